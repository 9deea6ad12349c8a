/*
 * Exception for API replies that carry an "erro" field; the parsers call check before they read
 * anything else.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.exceptions;

import org.json.JSONObject;

/**
 * The API answered, but with an error.
 */
public class DataException extends Exception {

    public DataException(String message) {
        super(message);
    }

    /**
     * Throws when the API's answer reports an error under "erro".
     */
    public static void check(JSONObject response) throws DataException {
        // For {"erro": "Evento não encontrado"}, the message becomes that text; a reply without
        // the key passes through unchanged.
        if (response.has("erro")) {
            throw new DataException(response.optString("erro"));
        }
    }
}
