/*
 * Agenda events, kept locally per user and handled remotely through the API. The load, add, append
 * and delete methods work with a Context and a User. The request methods send a token and report
 * an Event to the Volley listener, or report a failure to the ExceptionListener.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.interfaces;

import android.content.Context;

import java.util.List;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.listeners.ExceptionListener;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.models.events.requests.EventPayload;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.User;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.event.Event;

import com.android.volley.Response;

public interface EventService {

    List<Event> loadEvents(Context context, User user);

    void addEvent(Context context, User user, Event event);

    /**
     * Unlike addEvent, this is declared to throw, so callers must handle a failed append.
     */
    void appendEvent(Context context, User user, Event event) throws Exception;

    void deleteEvent(Context context, User user, Event event);

    void requestEvent(String token, String entryId, Response.Listener<Event> listener,
                      ExceptionListener exceptionListener);

    /**
     * The tests expect the added event to come back as the first event of the list the API
     * returns.
     */
    void requestAddEvent(String token, EventPayload eventPayload, Response.Listener<Event> listener,
                         ExceptionListener exceptionListener);

    void requestEditEvent(String token, EventPayload eventPayload, Response.Listener<Event> listener,
                          ExceptionListener exceptionListener);

    void requestDeleteEvent(String token, EventPayload eventPayload,
                            Response.Listener<Event> listener, ExceptionListener exceptionListener);

    void cancelEventRequest();
}
