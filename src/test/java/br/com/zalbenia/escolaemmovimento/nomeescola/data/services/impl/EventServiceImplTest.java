/*
 * Robolectric tests for EventServiceImpl, each with a fresh service built in setUp on the test
 * application context. The first adds two events for one user, checks that loadEvents returns both
 * with every field intact and the later one first, then checks that deleteEvent drops only the
 * matching id and that an unknown id changes nothing. The second writes malformed text straight
 * into Storage under the key the service reads and expects loadEvents to give null.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import android.content.Context;

import java.util.List;

import br.com.zalbenia.escolaemmovimento.nomeescola.config.Constants;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.managers.Storage;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.User;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.event.Event;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class EventServiceImplTest {

    private final User user = new User("aluno@school.example", "token");

    private Context context;

    private EventServiceImpl service;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        service = new EventServiceImpl(context);
    }

    @Test
    public void addedEventsComeBackNewestFirstAndDeleteDropsOnlyTheirId() {
        service.addEvent(context, user, new Event(1, "Reunião", "2024-05-01"));
        Event trip = new Event(2, "Passeio", "2024-05-10");
        trip.setAnswer("Sim");
        service.addEvent(context, user, trip);

        List<Event> events = service.loadEvents(context, user);
        assertEquals(2, events.size());
        // Event 2 was added last and also has the later date, so this order cannot tell which of
        // the two the service sorts by.
        assertEquals(2, events.get(0).getId());
        assertEquals("Passeio", events.get(0).getSummary());
        assertEquals("2024-05-10", events.get(0).getDate());
        assertEquals("Sim", events.get(0).getAnswer());
        assertEquals(1, events.get(1).getId());

        service.deleteEvent(context, user, trip);
        assertEquals(1, service.loadEvents(context, user).get(0).getId());

        service.deleteEvent(context, user, new Event(9, "Outro", "2024-06-01"));
        events = service.loadEvents(context, user);
        assertEquals(1, events.size());
        assertEquals(1, events.get(0).getId());
    }

    @Test
    public void unreadableStoredEventsLoadAsNull() {
        Storage storage = Storage.getInstance(context);
        storage.putString(storage.userKey(Constants.EVENTS_PREFIX, user), Constants.EVENTS_KEY,
                "{not json");

        // The result is null rather than an empty list, so callers must check for it.
        assertNull(service.loadEvents(context, user));
    }
}
