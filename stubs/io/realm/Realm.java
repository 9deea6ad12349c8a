// Stand-in for Realm, whose native library exists only for Android devices, not for the JVM that
// Robolectric runs on. It keeps the context and the default configuration it is given.
package io.realm;

import android.content.Context;

public class Realm {

    private static Context applicationContext;

    private static RealmConfiguration defaultConfiguration;

    public static void init(Context context) {
        // Only stores the context: no native library is loaded, and unlike the real Realm.init no
        // default configuration is set, so getDefaultConfiguration stays null until one is given.
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        // Accepts null, which the real method rejects with IllegalArgumentException.
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }
}
