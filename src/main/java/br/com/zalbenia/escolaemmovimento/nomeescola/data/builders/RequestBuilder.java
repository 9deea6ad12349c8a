/*
 * Builds agenda request bodies: a lookup or status update carries the event id as a string under
 * "idEvento", and an add, edit or delete carries the whole event.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.builders;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.models.events.requests.EventPayload;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bodies of the agenda API's requests.
 */
public final class RequestBuilder {

    private RequestBuilder() {
    }

    public static JSONObject buildEventRequest(String token, String eventId) throws JSONException {
        return new JSONObject()
                .put("token", token)
                .put("idEvento", eventId);
    }

    public static JSONObject buildStatusUpdateRequest(String token, String eventId, String answer)
            throws JSONException {
        // Adds "resposta" to the lookup body; with token "abc123", id "8" and answer "Vou", the
        // body is {"token":"abc123","idEvento":"8","resposta":"Vou"}.
        return buildEventRequest(token, eventId).put("resposta", answer);
    }

    /**
     * The body of an add, edit or delete: the token and the event it is about.
     */
    public static JSONObject buildRequest(String token, EventPayload eventPayload)
            throws JSONException {
        // The event is nested under "evento" in EventListSerializer's form, so its summary sits at
        // evento.sumario.
        return new JSONObject()
                .put("token", token)
                .put("evento", EventListSerializer.serialize(eventPayload.getEvent()));
    }
}
