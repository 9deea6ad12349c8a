/*
 * Bundles the Context and the LocalDataSource that the HTTP adapter, the login service and the GPS
 * tracker service are built with; both are fixed at construction.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import android.content.Context;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.LocalDataSource;

/**
 * The data the network layer works with: the app context and its local data.
 */
public class RepositoryDataSource {

    private final Context context;

    private final LocalDataSource localDataSource;

    public RepositoryDataSource(Context context, LocalDataSource localDataSource) {
        this.context = context;
        this.localDataSource = localDataSource;
    }
}
