/*
 * Turns events into the agenda API's JSON, using the same field names EventListParser and
 * EventParser read, so serialized lists can be parsed back.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.builders;

import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.lists.EventList;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.event.Event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes events in the form the agenda API sends them, which EventListParser reads back.
 */
public final class EventListSerializer {

    private EventListSerializer() {
    }

    /**
     * Keeps the list order; an empty list gives {"eventos": []}, which EventListParser reads back
     * as an empty list.
     */
    public static JSONObject serialize(EventList eventList) throws JSONException {
        JSONArray events = new JSONArray();
        for (Event event : eventList.getEvents()) {
            events.put(serialize(event));
        }
        return new JSONObject().put("eventos", events);
    }

    /**
     * A null answer leaves the "resposta" field out.
     */
    public static JSONObject serialize(Event event) throws JSONException {
        // Event(5, "Aula", "d") with no answer becomes {"id":5,"sumario":"Aula","data":"d"}; the
        // "data" field holds the date string.
        return new JSONObject()
                .put("id", event.getId())
                .put("sumario", event.getSummary())
                .put("data", event.getDate())
                .put("resposta", event.getAnswer());
    }
}
