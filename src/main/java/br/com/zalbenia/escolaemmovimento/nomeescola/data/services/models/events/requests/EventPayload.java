/*
 * Wraps the one event that an add, edit or delete request carries; RequestBuilder.buildRequest
 * serializes it under "evento".
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.models.events.requests;

import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.event.Event;

/**
 * The event that an add, edit or delete request is about.
 */
public class EventPayload {

    private final Event event;

    public EventPayload(Event event) {
        this.event = event;
    }

    public Event getEvent() {
        return event;
    }
}
