/*
 * OkHttp interceptor that Repository adds to the API client; it forwards each request to the rest
 * of the chain unchanged and returns the response as is.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http;

import java.io.IOException;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RepositoryDataSource;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes each API call on to the server.
 */
public class RemoteAdapter implements Interceptor {

    private final RepositoryDataSource dataSource;

    public RemoteAdapter(RepositoryDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
