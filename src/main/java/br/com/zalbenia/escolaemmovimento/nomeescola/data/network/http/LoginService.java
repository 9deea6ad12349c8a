/*
 * OkHttp authenticator that Repository installs on the API client; because authenticate always
 * returns null, OkHttp never retries and returns the 401 reply as the call's result.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RepositoryDataSource;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers the server's authentication challenges. It holds no credentials to retry with, so a
 * rejected call is given up.
 */
public class LoginService implements Authenticator {

    private final RepositoryDataSource dataSource;

    private final String component;

    public LoginService(RepositoryDataSource dataSource, String component) {
        this.dataSource = dataSource;
        this.component = component;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        return null;
    }
}
