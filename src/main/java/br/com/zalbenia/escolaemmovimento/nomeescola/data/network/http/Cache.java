/*
 * In-memory CookieJar keyed by host name; nothing it holds survives the process.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies the server sets, per host, for as long as the process lives.
 */
public class Cache implements CookieJar {

    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
        // Each reply's cookies replace the list held for its host; the copy keeps later changes to
        // received out of the map.
        cookies.put(url.host(), new ArrayList<>(received));
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> stored = cookies.get(url.host());
        // A host that has never been seen gets an empty list, so OkHttp sends no Cookie header to
        // it.
        return stored != null ? stored : new ArrayList<Cookie>();
    }
}
