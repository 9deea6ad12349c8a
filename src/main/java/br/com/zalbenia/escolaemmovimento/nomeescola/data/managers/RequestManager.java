/*
 * Process-wide Volley queue: getInstance creates it once from the application context, callers add
 * tagged requests, and cancelAll drops every pending request with a given tag.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.managers;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Sends requests through the app's one Volley queue, tagged so they can be cancelled together.
 */
public class RequestManager {

    private static RequestManager instance;

    private final RequestQueue requestQueue;

    private RequestManager(Context context) {
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized, so two first calls cannot build two queues; the context passed on later calls
     * is ignored.
     */
    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    public void add(Request<?> request, String tag) {
        request.setTag(tag);
        requestQueue.add(request);
    }

    /**
     * Replaces the retry policy so each attempt waits timeoutMs while keeping Volley's default
     * retry count and backoff multiplier; the request is then tagged and queued as in the
     * two-argument add.
     */
    public void add(Request<?> request, String tag, int timeoutMs) {
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        add(request, tag);
    }

    public void cancelAll(String tag) {
        requestQueue.cancelAll(tag);
    }
}
