/*
 * Robolectric test that boots the application and checks the state start-up leaves behind: fonts,
 * crash reporting, Firebase, Realm, the notification preference and the Dagger graph.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common;

import android.preference.PreferenceManager;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.FirebaseApp;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import br.com.zalbenia.escolaemmovimento.nomeescola.common.component.AppComponent;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.migration.DatabaseMigration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DefaultApplicationTest {

    @Test
    public void startsItsGraphAndLibraries() {
        // Robolectric has already created the application from the manifest and run onCreate, so
        // every check below reads state left by start-up.
        DefaultApplication application = (DefaultApplication) RuntimeEnvironment.getApplication();

        assertNotNull(application.calligraphyConfig);
        // The injected config must be the very one Calligraphy holds, which proves that injection
        // and registration used the same instance.
        assertSame(application.calligraphyConfig, CalligraphyConfig.get());
        assertNotNull(Fabric.getKit(Crashlytics.class));
        // Firebase and Realm must both have been initialised with the application itself.
        assertSame(application, FirebaseApp.getInstance().getApplicationContext());
        assertSame(application, Realm.getApplicationContext());
        RealmConfiguration configuration = Realm.getDefaultConfiguration();
        // The default Realm configuration must use the expected file name, schema version 19 and
        // DatabaseMigration; raising the schema version means changing this check too.
        assertEquals("br.com.zalbenia.escolaemmovimento.colegiosaomigueldatabase.realm",
                configuration.getRealmFileName());
        assertEquals(19L, configuration.getSchemaVersion());
        assertTrue(configuration.getMigration() instanceof DatabaseMigration);
        // The default passed here is false, so this check passes only if start-up stored true
        // under "notifications".
        assertTrue(PreferenceManager.getDefaultSharedPreferences(application)
                .getBoolean("notifications", false));

        AppComponent component = application.getAppComponent();
        // getAppComponent must keep returning the same graph rather than building a new one on
        // each call.
        assertSame(component, application.getAppComponent());
        assertNotNull(component.gpsTrackerService());
    }
}
