/*
 * Reads and writes the answer status of a news entry on the school API, and keeps a local copy of
 * the result. fetchItemStatus and updateItemStatus each choose an endpoint and a request body by
 * whether the entry is a FeedEntry. Each sends a POST through the shared RequestManager under a
 * fixed tag. On success, storeAnswer saves the entry before the caller's listener gets the parsed
 * status; any JSON, data or network failure goes to the ExceptionListener instead.
 * cancelItemRequests drops pending requests of both kinds by those tags.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.config.Constants;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.builders.FeedRequestBuilder;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.builders.RequestBuilder;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.exceptions.DataException;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.listeners.ExceptionListener;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.managers.RequestManager;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.managers.Storage;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.parsers.EntryStatusParser;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.parsers.UpdateStatusParser;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.interfaces.EntryStatusService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.interfaces.EntryStore;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.User;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.NewsEntry;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.feed.FeedEntry;
import br.com.zalbenia.escolaemmovimento.nomeescola.utils.StringUtils;
import br.com.zalbenia.escolaemmovimento.nomeescola.utils.components.ApiRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryStatusServiceImpl extends BaseService implements EntryStatusService {

    /**
     * Receives every entry through saveAnswer, even when its answer is empty.
     */
    private Storage storage;

    private RequestManager requestManager;

    /**
     * Written under the answer and update keys, but only when storeAnswer sees a non-empty answer.
     */
    private EntryStore entryStore;

    public EntryStatusServiceImpl(Storage storage, RequestManager requestManager,
                                  EntryStore entryStore) {
        this.storage = storage;
        this.requestManager = requestManager;
        this.entryStore = entryStore;
    }

    @Override
    public void fetchItemStatus(final User user, final NewsEntry entry,
                                final Response.Listener<String> listener,
                                final ExceptionListener exceptionListener) {
        String url = null;

        JSONObject params = null;
        try {
            // Feed entries go to the communication endpoints and pass the numeric id. Every other
            // entry is treated as an event and sends its id as a string.
            if (entry instanceof FeedEntry){
                params = FeedRequestBuilder
                        .buildStatusRequest(user.getToken(), entry.getId());
                 url = "https://school.example/api/comunicacao/BuscarStatusMensagem";
            } else {
                params = RequestBuilder
                        .buildEventRequest(user.getToken(), Integer.toString(entry.getId()));
                url  = "https://school.example/api/agenda/BuscarStatusEvento";
            }
        } catch (JSONException e) {
            exceptionListener.onExceptionResponse(e);
        }

        ApiRequest request = new ApiRequest(Request.Method.POST,
                url,
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The parsed status is set on the entry before storeAnswer runs, so
                            // the stored copy carries the new answer. The listener is called only
                            // after storage.
                            String status = EntryStatusParser.parseStatus(response);
                            entry.setAnswer(status);
                            storeAnswer(user, entry);
                            listener.onResponse(status);
                        } catch (JSONException | DataException e) {
                            exceptionListener.onExceptionResponse(e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        exceptionListener.onExceptionResponse(error);
                    }
                }
        );

        // The tag lets cancelItemRequests drop this request. The last argument is 20 seconds
        // converted to 20000 milliseconds.
        requestManager.add(request, "REQUEST_ITEM_STATUS",
                (int) TimeUnit.SECONDS.toMillis(20L));
    }

    private void storeAnswer(User user, NewsEntry entry) {
        storage.saveAnswer(user,entry);

        // An empty answer returns here, after saveAnswer has already run, so the entry store is
        // written only for entries that have an answer.
        if (StringUtils.isEmpty(entry.getAnswer())) {
            return;
        }

        // Store runs before update. Any exception from either is printed and swallowed, so the
        // caller's listener still receives the status.
        try {
            entryStore.store(user, entry, Constants.ENTRY_ANSWER_KEY);
            entryStore.update(user, entry, Constants.ENTRY_UPDATE_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void cancelItemRequests() {
        // Clears both fetches and updates, since each method tags its requests with one of these
        // two names.
        requestManager.cancelAll("REQUEST_ITEM_STATUS");
        requestManager.cancelAll("UPDATE_ITEM_STATUS");
    }

    @Override
    public void updateItemStatus(final User user, final NewsEntry entry,
                                 final Response.Listener<String> listener,
                                 final ExceptionListener exceptionListener) {
        String url = null;

        JSONObject params = null;
        try {
            if (entry instanceof FeedEntry){
                // The answer already set on the entry is what gets sent, so the caller must set it
                // before calling.
                params = FeedRequestBuilder
                        .buildStatusUpdateRequest(user.getToken(), entry.getId(), entry.getAnswer());
                url = "https://school.example/api/comunicacao/AtualizarStatusMensagem";
            } else {
                params = RequestBuilder
                        .buildStatusUpdateRequest(user.getToken(),
                                Integer.toString(entry.getId()), entry.getAnswer());
                url = "https://school.example/api/agenda/AtualizarStatusEvento";
            }
        } catch (JSONException e) {
            exceptionListener.onExceptionResponse(e);
        }

        ApiRequest request = new ApiRequest(Request.Method.POST,
                url,
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Unlike the fetch, this does not change the entry from the response.
                            // The locally set answer is stored as it is, and the parsed status
                            // only goes to the listener.
                            String status = UpdateStatusParser.parseStatus(response);
                            storeAnswer(user, entry);
                            listener.onResponse(status);
                        } catch (JSONException | DataException e) {
                            exceptionListener.onExceptionResponse(e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        exceptionListener.onExceptionResponse(error);
                    }
                }
        );

        // 30 seconds, or 30000 milliseconds, under the update tag that cancelItemRequests also
        // clears.
        requestManager.add(request, "UPDATE_ITEM_STATUS",
                (int) TimeUnit.SECONDS.toMillis(30L));
    }
}
