/*
 * Dagger module that wires the data layer. A singleton local database source feeds the singleton
 * RepositoryDataSource, which backs the remote adapter and the login service. Those two, plus the
 * singleton Cache, build an OkHttpClient. That client and the singleton Gson build a Retrofit,
 * which the GPS tracker service receives along with a GPS source. Methods marked @Singleton yield
 * one instance per component; the others run again on every injection, so each GpsTrackerService
 * gets its own GpsSource, OkHttpClient and Retrofit.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.di;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Singleton;

import br.com.zalbenia.escolaemmovimento.colegiosaomiguel.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.LocalDataSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.impl.DatabaseDataSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.GpsSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.GsonFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.Repository;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RepositoryDataSource;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.RetrofitFactory;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.Cache;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.LoginService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.network.http.RemoteAdapter;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl.GpsTrackerServiceImpl;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@Module
public class AppModule {
    @Singleton
    @Provides
    LocalDataSource provideDataSource() {
        // One DatabaseDataSource is shared through the component, so RepositoryDataSource and
        // every other consumer see the same local store.
        return new DatabaseDataSource();
    }

    @Singleton
    @Provides
    RemoteAdapter provideRemoteAdapter(RepositoryDataSource dataSource) {
        return new RemoteAdapter(dataSource);
    }

    @Singleton
    @Provides
    LoginService provideLoginService(RepositoryDataSource dataSource, Context context) {
        // The login service takes its base path from the string resource base_api_pre_login, not
        // from the Retrofit built below.
        String component = context.getResources().getString(R.string.base_api_pre_login);
        return new LoginService(dataSource, component);
    }

    @Singleton
    @Provides
    RepositoryDataSource provideRepositoryDataSource(Context context,
                                                     LocalDataSource localDataSource) {
        return new RepositoryDataSource(context, localDataSource);
    }

    @Provides
    GpsSource provideGpsSource(Context context) {
        return new GpsSource(context);
    }

    @Provides
    GpsTrackerService provideGpsTrackerService(GpsSource gpsSource,
                                               Retrofit retrofit,
                                               RepositoryDataSource repositoryDataSource,
                                               Resources resources) {
        // The tracker's API path comes from the string resource api_gps_tracker and is passed as
        // the last constructor argument.
        return new GpsTrackerServiceImpl(gpsSource, repositoryDataSource, retrofit,
                resources.getString(R.string.api_gps_tracker));
    }

    /**
     * Unscoped, so every Retrofit request gets a new client from Repository.create, though its
     * three inputs are singletons shared across all clients.
     */
    @Provides
    OkHttpClient provideRepository(RemoteAdapter remoteAdapter, LoginService loginService, Cache cache) {
        return Repository.create(remoteAdapter, loginService, cache);
    }

    /**
     * Each Retrofit is built from the shared gson and a freshly provided OkHttpClient.
     */
    @Provides
    Retrofit provideRetrofitService(Gson gson, OkHttpClient repository) {
        return RetrofitFactory.create(gson, repository);
    }

    @Singleton
    @Provides
    Cache provideCache(Context context) {
        return new Cache();
    }

    @Singleton
    @Provides
    Gson provideGson() {
        return GsonFactory.create();
    }
}
