/*
 * Mutable holder of events that starts as an empty list; setEvents keeps the given list itself, so
 * getEvents returns whatever was last set, null included.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.lists;

import java.util.ArrayList;
import java.util.List;

import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.event.Event;

public class EventList {

    private List<Event> events = new ArrayList<>();

    public List<Event> getEvents() {
        return events;
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }
}
