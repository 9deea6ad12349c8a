// Stand-in for FirebaseApp, whose served package needs jars no registry serves here. It only keeps
// the context the app initializes it with.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp initializeApp(Context context) {
        // Stores the context as given, without reading app options from resources as the real
        // initializeApp does.
        instance = new FirebaseApp(context);
        return instance;
    }

    /**
     * Returns null before initializeApp, where the real FirebaseApp.getInstance throws
     * IllegalStateException.
     */
    public static FirebaseApp getInstance() {
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
