/*
 * Static factory for the API's OkHttpClient; RetrofitFactory takes such a client to send its
 * calls.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.Cache;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.LoginService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.RemoteAdapter;

import okhttp3.OkHttpClient;

public final class Repository {

    private Repository() {
    }

    /**
     * The HTTP client the API calls go through: the adapter intercepts each call, the login
     * service answers authentication challenges and the cache keeps the cookies.
     */
    public static OkHttpClient create(RemoteAdapter remoteAdapter, LoginService loginService,
                                      Cache cache) {
        // OkHttp runs the adapter on every call and consults the cookie jar before sending and
        // after each reply. It calls the authenticator only on a 401, and a null from the
        // authenticator hands that 401 back to the caller.
        return new OkHttpClient.Builder()
                .addInterceptor(remoteAdapter)
                .authenticator(loginService)
                .cookieJar(cache)
                .build();
    }
}
