/*
 * Volley request that sends a JSON object as its body and delivers the parsed JSON reply to
 * listener, or any failure to errorListener; it adds no behaviour of its own to JsonObjectRequest.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.utils.components;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * A request to the app's API with a JSON body and a JSON answer.
 */
public class ApiRequest extends JsonObjectRequest {

    public ApiRequest(int method, String url, JSONObject params,
                      Response.Listener<JSONObject> listener,
                      Response.ErrorListener errorListener) {
        super(method, url, params, listener, errorListener);
    }
}
