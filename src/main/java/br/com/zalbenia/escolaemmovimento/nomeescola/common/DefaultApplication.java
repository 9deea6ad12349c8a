/*
 * Sets up process-wide services when the app process starts. onCreate builds the dependency
 * component and injects the font configuration into this object. It then starts crash reporting,
 * fonts, default preferences, the Realm database and Firebase in turn. getAppComponent builds the
 * component lazily and keeps it in a field, so this class and any later caller share the same
 * instance. Injection must come before initCalligraphy, since calligraphyConfig stays null until
 * then.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.multidex.MultiDexApplication;

import javax.inject.Inject;

import br.com.zalbenia.escolaemmovimento.colegiosaomiguel.R;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponentBuilder;
import br.com.zalbenia.escolaemmovimento.nomeescola.common.di.ApplicationModule;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.migration.DatabaseMigration;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class DefaultApplication extends MultiDexApplication {

    /**
     * Implements every activity lifecycle callback with an empty body.
     */
    private class EmptyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    /**
     * Filled by getAppComponent().inject(this) in onCreate and read only by initCalligraphy.
     */
    @Inject
    CalligraphyConfig calligraphyConfig;

    private AppComponent appComponent;

    private void initCalligraphy() {
        CalligraphyConfig.initDefault(calligraphyConfig);
    }

    public AppComponent getAppComponent() {
        // Built on the first call and reused afterwards; the module receives this application
        // instance.
        if (appComponent == null) {
            ApplicationModule applicationModule = new ApplicationModule(this);

            appComponent = AppComponentBuilder
                    .builder()
                    .module(applicationModule)
                    .build();
        }

        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getAppComponent().inject(this);

        Fabric.with(this, new Crashlytics());

        initCalligraphy();
        // With readAgain false, the defaults from R.xml.preferences are written only if they have
        // not been applied before, so values the user has changed are kept.
        PreferenceManager.setDefaultValues(getApplicationContext(),
                R.xml.preferences, false);
        registerActivityLifecycleCallbacks(new EmptyActivityLifecycleCallbacks());

        // Realm.init must come before setDefaultConfiguration, which is why it is the first Realm
        // call here.
        Realm.init(getApplicationContext());
        // When the stored file has a lower schema version than the one set here, Realm runs
        // DatabaseMigration when the database is opened.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("br.com.zalbenia.escolaemmovimento.colegiosaomigueldatabase.realm")
                .schemaVersion(19L)
                .migration(new DatabaseMigration())
                .build());

        FirebaseApp.initializeApp(getApplicationContext());

        // habilita a depuração remota do WebView quando o app é debuggable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT &&
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ) {
            // The KITKAT check is needed because this static method exists only from that API
            // level on.
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }
}
