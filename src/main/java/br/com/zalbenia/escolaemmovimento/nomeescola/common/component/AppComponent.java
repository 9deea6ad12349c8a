/*
 * Dagger component that joins ApplicationModule and AppModule into one singleton-scoped graph,
 * injects the application and exposes the GPS tracker service.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.component;

import javax.inject.Singleton;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.DefaultApplication;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.di.AppModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.di.ApplicationModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api.GpsTrackerService;

import dagger.Component;

/**
 * The application's dependency graph, built once by DefaultApplication.
 */
@Singleton
@Component(modules = {ApplicationModule.class, AppModule.class})
public interface AppComponent {

    void inject(DefaultApplication application);

    GpsTrackerService gpsTrackerService();

    // ApplicationModule must be handed in through module() before build(), because it needs the
    // Application to be constructed; Dagger's build() throws IllegalStateException when it is
    // missing.
    @Component.Builder
    interface Builder {

        Builder module(ApplicationModule module);

        AppComponent build();
    }
}
