/*
 * Manages school calendar events in two ways: POST requests to the agenda API, and a per-user
 * event list cached as JSON in Storage. The request methods build a body from the token and send
 * it through the RequestManager singleton under a per-operation tag. They hand the parsed Event,
 * or any failure, to the caller's listeners, and they do not touch the cache. The cache methods
 * read the stored string with fetchEvents, rebuild the list, serialize it with EventListSerializer
 * and write it back under the same user key. loadEvents, addEvent and deleteEvent wrap those
 * methods and swallow their exceptions.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import br.com.zalbenia.escolaemmovimento.nomeescola.config.Constants;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.builders.EventListSerializer;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.builders.RequestBuilder;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.exceptions.DataException;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.listeners.ExceptionListener;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.managers.RequestManager;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.managers.Storage;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.parsers.EventListParser;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.parsers.EventParser;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.interfaces.EventService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.models.events.requests.EventPayload;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.User;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.lists.EventList;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.event.Event;
import br.com.zalbenia.escolaemmovimento.nomeescola.utils.components.ApiRequest;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EventServiceImpl extends BaseService implements EventService{


    /**
     * Used to reach the RequestManager singleton; the cache methods instead use the context they
     * are passed.
     */
    private Context context;
    private Storage storage;

    public EventServiceImpl(Context context) {
        this.context = context;
        this.storage = Storage.getInstance(context);
    }


    /**
     * Returns null when the stored JSON cannot be parsed, which callers can tell apart from the
     * empty list fetchEvents gives when nothing is stored.
     */
    @Override
    public List<Event> loadEvents(Context context, User user) {
        try {
            return this.fetchEvents(context, user);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (DataException e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * Any failure while appending is printed and dropped, so the caller cannot tell whether the
     * event was cached.
     */
    @Override
    public void addEvent(Context context, User user, Event event){
        try {
            this.appendEvent(context, user, event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void requestEvent(String token, String entryId, final Response.Listener<Event> listener,
                             final ExceptionListener exceptionListener) {

        JSONObject params = null;

        try {
            params = RequestBuilder.buildEventRequest(token, entryId);
        } catch (JSONException e) {
            exceptionListener.onExceptionResponse(e);
        }

        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                "https://school.example/api/agenda/BuscarDetalhesEvento",
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The response is logged only after the listener has run without a
                            // parse error.
                            listener.onResponse(EventParser.parse(response));
                            Log.d("Event Response", response.toString());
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

        // Any earlier detail request still pending under this tag is cancelled before the new one
        // is queued, so only the latest one reports back.
        cancelEventRequest();

        RequestManager requestManager =  RequestManager.getInstance(context);
        requestManager.add(request, "REQUEST_EVENT");
    }





    @Override
    public void requestAddEvent(String token, EventPayload eventPayload, final Response.Listener<Event> listener,
                                final ExceptionListener exceptionListener) {
        JSONObject params = null;
        String url = null;
        try {
            // Add, edit and delete all build their body from the token and payload this way. They
            // differ only in endpoint and request tag.
            params = RequestBuilder.buildRequest(token, eventPayload);
            url = "https://school.example/api/Agenda/AdicionarEvento";
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                url,
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The server answers with an event list, and only its first element
                            // reaches the listener. An empty list makes get(0) throw
                            // IndexOutOfBoundsException, which this catch does not cover.
                            EventList eventList = EventListParser.parse(response);
                            listener.onResponse(eventList.getEvents().get(0));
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

        RequestManager requestManager =  RequestManager.getInstance(context);
        requestManager.add(request, "REQUEST_ADD_EVENT");
    }

    /**
     * Reads this user's cached JSON, keyed by userKey(EVENTS_PREFIX, user) and EVENTS_KEY, and
     * parses it with EventListParser. A missing or empty string yields a new empty ArrayList
     * rather than null. Malformed JSON throws JSONException to the caller.
     */
    public List<Event> fetchEvents(Context context, User user)
            throws JSONException, DataException {
        Storage storage = Storage.getInstance(context);
        String jsonString = storage.getString(storage.userKey(Constants.EVENTS_PREFIX, user),
                Constants.EVENTS_KEY);

        List<Event> events = new ArrayList<>();

        if(!TextUtils.isEmpty(jsonString)){
            JSONObject json = new JSONObject(jsonString);
            EventList eventsData = EventListParser.parse(json);
            events = eventsData.getEvents();
        }

        return events;
    }

    /**
     * Exceptions from removeEvent, including parse errors, are printed and dropped.
     */
    @Override
    public void deleteEvent(Context context, User user,Event event) {
        try {
            this.removeEvent(context,user,event);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestEditEvent(String token, EventPayload eventPayload, final Response.Listener<Event> listener,
                                 final ExceptionListener exceptionListener) {
        JSONObject params = null;
        String url = null;
        try {
            // Same body as requestAddEvent; only the endpoint and the REQUEST_EDIT_EVENT tag
            // differ.
            params = RequestBuilder.buildRequest(token, eventPayload);
            url = "https://school.example/api/Agenda/EditarEvento";
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                url,
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            EventList eventList = EventListParser.parse(response);
                            listener.onResponse(eventList.getEvents().get(0));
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

        RequestManager requestManager =  RequestManager.getInstance(context);
        requestManager.add(request, "REQUEST_EDIT_EVENT");
    }

    @Override
    public void appendEvent(Context context, User user, Event event) throws Exception {
        Storage storage = Storage.getInstance(context);
        List<Event> events = new ArrayList<>();
        // The new event goes first, followed by the stored ones. For example, stored [A, B] plus C
        // becomes [C, A, B]. No id check is made, so appending an event that is already cached
        // stores it twice.
        events.add(event);

        // Each fetchEvents call reads and parses storage again, so this line and the next parse
        // the stored JSON up to three times.
        if(fetchEvents(context,user) != null && !fetchEvents(context,user).isEmpty()) {
            events.addAll(fetchEvents(context, user));
        }

        EventList eventList = new EventList();
        eventList.setEvents(events);

        JSONObject json = EventListSerializer.serialize(eventList);
        // Overwrites the whole cached list with the rebuilt one.
        storage.putString(storage.userKey(Constants.EVENTS_PREFIX, user),
                Constants.EVENTS_KEY,
                json.toString());
    }


    @Override
    public void requestDeleteEvent(String token, EventPayload eventPayload,
                                   final Response.Listener<Event> listener,
                                   final ExceptionListener exceptionListener) {
        JSONObject params = null;
        String url = null;
        try {
            params = RequestBuilder.buildRequest(token, eventPayload);
            url = "https://school.example/api/Agenda/ExcluirEvento";
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiRequest request = new ApiRequest(
                Request.Method.POST,
                url,
                params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            EventList eventList = EventListParser.parse(response);
                            // As with add and edit, the reply is read as an event list and its
                            // first event is returned.
                            listener.onResponse(eventList.getEvents().get(0));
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

        RequestManager requestManager =  RequestManager.getInstance(context);
        requestManager.add(request, "REQUEST_DELETE_EVENT");

     }

    @Override
    public void cancelEventRequest() {
        RequestManager requestManager =  RequestManager.getInstance(context);
        // Cancels only detail requests; add, edit and delete use their own tags and keep running.
        requestManager.cancelAll("REQUEST_EVENT");
    }

    /**
     * Rebuilds the cached list, keeping each event whose getId differs from the given event's. For
     * example, stored ids 1, 2, 3 and an event with id 2 leave 1, 3. Every cached entry with that
     * id is dropped, and if none matches, the same list is written back.
     */
    public void removeEvent(Context context, User user, Event event) throws Exception {
        Storage storage = Storage.getInstance(context);
        List<Event> events = new ArrayList<>();

        List<Event> eventsToCompare = fetchEvents(context, user);

        for (Event eventToCompare : eventsToCompare) {
            if (eventToCompare.getId() != event.getId()){
                events.add(eventToCompare);
            }
        }

        EventList eventList = new EventList();
        eventList.setEvents(events);

        JSONObject json = EventListSerializer.serialize(eventList);

        // An empty cache yields an empty list, which is still serialized and written.
        storage.putString(storage.userKey(Constants.EVENTS_PREFIX, user),
                Constants.EVENTS_KEY,
                json.toString());
    }

}
