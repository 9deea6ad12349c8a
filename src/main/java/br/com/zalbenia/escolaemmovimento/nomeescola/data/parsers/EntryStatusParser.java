/*
 * Reads the answer from a status reply after checking it for an API error.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.parsers;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.exceptions.DataException;

import org.json.JSONException;
import org.json.JSONObject;

public final class EntryStatusParser {

    private EntryStatusParser() {
    }

    /**
     * The answer the user gave to the entry, empty when there is none yet.
     */
    public static String parseStatus(JSONObject json) throws JSONException, DataException {
        DataException.check(json);
        // optString yields an empty string when "resposta" is absent, so callers see "" both when
        // there is no answer and when the answer is empty.
        return json.optString("resposta");
    }
}
