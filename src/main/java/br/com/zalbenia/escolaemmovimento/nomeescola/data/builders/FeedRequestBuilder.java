/*
 * Builds comunicacao request bodies keyed by a feed entry's int id under "idMensagem"; the update
 * body is the status body plus the answer.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.builders;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bodies of the comunicacao API's requests about a feed entry.
 */
public final class FeedRequestBuilder {

    private FeedRequestBuilder() {
    }

    public static JSONObject buildStatusRequest(String token, int entryId) throws JSONException {
        return new JSONObject()
                .put("token", token)
                .put("idMensagem", entryId);
    }

    /**
     * A null answer removes "resposta", which leaves a body identical to the status request.
     */
    public static JSONObject buildStatusUpdateRequest(String token, int entryId, String answer)
            throws JSONException {
        return buildStatusRequest(token, entryId).put("resposta", answer);
    }
}
