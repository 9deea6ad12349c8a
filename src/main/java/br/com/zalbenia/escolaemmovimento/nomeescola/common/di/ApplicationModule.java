/*
 * Dagger module that exposes the Application as Context, exposes its Resources, and builds the
 * Calligraphy font configuration once per component.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.di;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import javax.inject.Singleton;

import br.com.zalbenia.escolaemmovimento.colegiosaomiguel.R;

import dagger.Module;
import dagger.Provides;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Provides what comes from the application itself.
 */
@Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    /**
     * Context always resolves to the Application itself, so objects injected with it never hold an
     * activity.
     */
    @Provides
    Context provideContext() {
        return application;
    }

    @Provides
    Resources provideResources() {
        return application.getResources();
    }

    /**
     * Scoped to the component, so every injection gets the same config; fonts are looked up
     * through the fontPath attribute.
     */
    @Singleton
    @Provides
    CalligraphyConfig provideCalligraphyConfig() {
        return new CalligraphyConfig.Builder()
                .setFontAttrId(R.attr.fontPath)
                .build();
    }
}
