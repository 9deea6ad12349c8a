/*
 * GpsTrackerService implementation holding a location source, the network layer's data source, a
 * Retrofit instance and a path string, all set once in the constructor.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.GpsSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RepositoryDataSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import retrofit2.Retrofit;

public class GpsTrackerServiceImpl implements GpsTrackerService {

    private final GpsSource gpsSource;
    private final RepositoryDataSource repositoryDataSource;
    private final Retrofit retrofit;
    private final String path;

    /**
     * Callers supply every collaborator and nothing is created here, so the Retrofit passed in
     * decides the base URL and the HTTP client.
     */
    public GpsTrackerServiceImpl(GpsSource gpsSource, RepositoryDataSource repositoryDataSource,
                                 Retrofit retrofit, String path) {
        this.gpsSource = gpsSource;
        this.repositoryDataSource = repositoryDataSource;
        this.retrofit = retrofit;
        this.path = path;
    }
}
