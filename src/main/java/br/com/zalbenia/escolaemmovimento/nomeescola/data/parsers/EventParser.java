/*
 * Builds one Event from an agenda event object once the API error check has passed.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.parsers;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.exceptions.DataException;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.event.Event;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventParser {

    private EventParser() {
    }

    public static Event parse(JSONObject json) throws JSONException, DataException {
        DataException.check(json);
        // A missing id throws JSONException; a missing sumario or data becomes an empty string.
        Event event = new Event(json.getInt("id"), json.optString("sumario"),
                json.optString("data"));
        // Unlike the summary and the date, an absent "resposta" leaves the answer null rather than
        // empty.
        event.setAnswer(json.optString("resposta", null));
        return event;
    }
}
