/*
 * Reads the "status" of an update reply after the error check; getString throws JSONException when
 * the key is absent, so a reply such as {} fails instead of yielding an empty status.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.parsers;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.exceptions.DataException;

import org.json.JSONException;
import org.json.JSONObject;

public final class UpdateStatusParser {

    private UpdateStatusParser() {
    }

    /**
     * The status the API gives for an accepted update.
     */
    public static String parseStatus(JSONObject json) throws JSONException, DataException {
        DataException.check(json);
        return json.getString("status");
    }
}
