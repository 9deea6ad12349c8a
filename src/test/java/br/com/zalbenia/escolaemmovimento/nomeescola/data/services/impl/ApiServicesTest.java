/*
 * Robolectric tests that drive the event and entry-status services over real HTTPS against a
 * MockWebServer. Each test then checks the parsed result, the request path and JSON body, and what
 * Storage holds afterwards. Both service callbacks write into result, and awaitResult pumps the
 * main looper until one of them arrives.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import android.content.Context;
import android.os.Looper;

import java.net.InetAddress;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.HttpsURLConnection;

import br.com.zalbenia.escolaemmovimento.nomeescola.config.Constants;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.exceptions.DataException;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.managers.RequestManager;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.managers.Storage;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.models.events.requests.EventPayload;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.User;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.NewsEntry;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.event.Event;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.feed.FeedEntry;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The services against a test HTTPS server that answers for school.example on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiServicesTest {

    /**
     * The token goes into the request bodies, and the e-mail names the preference files that
     * storedUnder reads.
     */
    private final User user = new User("aluno@school.example", "abc123");

    /**
     * The success and failure callbacks both store into this reference, so a test learns which one
     * fired from the type it gets back; JUnit builds a new instance per test, so it always starts
     * null.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    private MockWebServer server;

    private Context context;

    private Storage storage;

    @Before
    public void startServer() throws Exception {
        // A certificate issued for the API's host name lets the server's TLS handshake pass
        // hostname checks.
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName("school.example")
                .build();
        // Volley's connections use the default HttpsURLConnection socket factory, so trusting the
        // certificate here makes the app's requests accept the test server.
        HttpsURLConnection.setDefaultSSLSocketFactory(new HandshakeCertificates.Builder()
                .addTrustedCertificate(certificate.certificate())
                .build()
                .sslSocketFactory());
        server = new MockWebServer();
        // false means clients connect directly instead of through a CONNECT proxy tunnel.
        server.useHttps(new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build()
                .sslSocketFactory(), false);
        // Binding loopback port 443 makes HTTPS requests to the API's host on its default port
        // reach this server, provided that host resolves to this machine.
        server.start(InetAddress.getByName("127.0.0.1"), 443);

        context = RuntimeEnvironment.getApplication();
        storage = Storage.getInstance(context);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void eventDetailPostsTokenAndIdAndHandsOnTheParsedEvent() throws Exception {
        server.enqueue(json("{\"id\": 12, \"sumario\": \"Feira\", \"data\": \"2024-08-01\"}"));

        // The request should post {"token":"abc123","idEvento":"12"}, and the reply should parse
        // into event 12 with summary "Feira".
        new EventServiceImpl(context).requestEvent(user.getToken(), "12", result::set,
                result::set);

        // If the error callback fired instead, the cast throws ClassCastException; on a timeout
        // awaitResult returns null and the test fails at getId.
        Event event = (Event) awaitResult();
        assertEquals(12, event.getId());
        assertEquals("Feira", event.getSummary());
        RecordedRequest request = server.takeRequest();
        // Paths are compared exactly, including the case of the agenda segment, which differs
        // between this call and the add call.
        assertEquals("/api/agenda/BuscarDetalhesEvento", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        assertEquals("abc123", body.getString("token"));
        assertEquals("12", body.getString("idEvento"));
    }

    @Test
    public void addedEventIsTheFirstOfTheReturnedList() throws Exception {
        // The reply lists event 5 before event 4, so getting id 5 proves the service hands on the
        // first element, not the last.
        server.enqueue(json("{\"eventos\": [{\"id\": 5, \"sumario\": \"Aula\", \"data\": \"d\"},"
                + " {\"id\": 4, \"sumario\": \"Prova\", \"data\": \"d\"}]}"));

        new EventServiceImpl(context).requestAddEvent(user.getToken(),
                new EventPayload(new Event(0, "Aula", "d")), result::set, result::set);

        assertEquals(5, ((Event) awaitResult()).getId());
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/Agenda/AdicionarEvento", request.getPath());
        JSONObject body = new JSONObject(request.getBody().readUtf8());
        // The event sent in travels nested under "evento" in its serialized form.
        assertEquals("Aula", body.getJSONObject("evento").getString("sumario"));
    }

    @Test
    public void errorReplyReachesTheExceptionListener() throws Exception {
        // MockResponse answers with status 200 by default, so this failure has to come from the
        // "erro" check, not from HTTP.
        server.enqueue(json("{\"erro\": \"Evento não encontrado\"}"));

        new EventServiceImpl(context).requestEvent(user.getToken(), "3", result::set,
                result::set);

        Object error = awaitResult();
        assertTrue(error instanceof DataException);
        // The exception's message is the "erro" text verbatim.
        assertEquals("Evento não encontrado", ((DataException) error).getMessage());
    }

    @Test
    public void feedEntryStatusIsFetchedAndItsAnswerStored() throws Exception {
        server.enqueue(json("{\"resposta\": \"Ciente\"}"));
        FeedEntry entry = new FeedEntry(21, "Aviso", "2024-02-02");

        // The service should post to the comunicacao status path and pass the answer "Ciente" on.
        // It should then store that answer under entry 21 in the answer file and stamp entry 21 in
        // the update file.
        statusService().fetchItemStatus(user, entry, result::set, result::set);

        assertEquals("Ciente", awaitResult());
        assertEquals("/api/comunicacao/BuscarStatusMensagem", server.takeRequest().getPath());
        assertEquals("Ciente", storedUnder(Constants.ENTRY_ANSWER_KEY, entry));
        // Only the stamp's presence is checked, because its value is the current time in
        // milliseconds.
        assertNotNull(storedUnder(Constants.ENTRY_UPDATE_KEY, entry));
    }

    @Test
    public void eventUpdatePostsAndStoresTheEntryAnswer() throws Exception {
        server.enqueue(json("{\"status\": \"OK\"}"));
        Event event = new Event(8, "Festa", "2024-06-20");
        event.setAnswer("Vou");

        // The body carries the event's own answer, and that same answer ends up stored locally.
        statusService().updateItemStatus(user, event, result::set, result::set);

        assertEquals("OK", awaitResult());
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/agenda/AtualizarStatusEvento", request.getPath());
        assertEquals("Vou", new JSONObject(request.getBody().readUtf8()).getString("resposta"));
        assertEquals("Vou", storedUnder(Constants.ENTRY_ANSWER_KEY, event));
    }

    @Test
    public void emptyAnswerWritesNothingToTheEntryStore() throws Exception {
        // An empty "resposta" reaches the listener as "", but entry 30 must be left without an
        // update stamp.
        server.enqueue(json("{\"resposta\": \"\"}"));
        Event event = new Event(30, "Reunião", "2024-07-07");

        statusService().fetchItemStatus(user, event, result::set, result::set);

        assertEquals("", awaitResult());
        assertNull(storedUnder(Constants.ENTRY_UPDATE_KEY, event));
    }

    private EntryStatusServiceImpl statusService() {
        // The same Storage fills both the first and the last argument, so storedUnder reads
        // exactly what the service wrote.
        return new EntryStatusServiceImpl(storage, RequestManager.getInstance(context), storage);
    }

    private String storedUnder(String key, NewsEntry entry) {
        // Reads the value under the entry id in the file named by the prefix plus this user's
        // e-mail, and gets null when nothing was written.
        return storage.getString(storage.userKey(key, user), Integer.toString(entry.getId()));
    }

    private static MockResponse json(String body) {
        // Each reply is a 200 with a JSON content type and the given body.
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    private Object awaitResult() throws InterruptedException {
        // Polls for up to ten seconds. Each pass idles the main looper, where Volley delivers its
        // callbacks, then sleeps ten milliseconds so the network thread can make progress. Returns
        // null on timeout.
        long deadline = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }
}
