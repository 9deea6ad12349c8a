/*
 * Parses an agenda list reply into an EventList and hands each element to EventParser.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.parsers;

import java.util.ArrayList;
import java.util.List;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.exceptions.DataException;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.lists.EventList;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.event.Event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventListParser {

    private EventListParser() {
    }

    /**
     * Reads the events under "eventos", in their order.
     */
    public static EventList parse(JSONObject json) throws JSONException, DataException {
        DataException.check(json);
        // Throws JSONException when "eventos" is missing or is not an array; an empty array yields
        // an empty list, and one bad element fails the whole parse.
        JSONArray array = json.getJSONArray("eventos");
        List<Event> events = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // EventParser repeats the error check on each element, so an element that carries
            // "erro" raises DataException.
            events.add(EventParser.parse(array.getJSONObject(i)));
        }

        EventList eventList = new EventList();
        eventList.setEvents(events);
        return eventList;
    }
}
