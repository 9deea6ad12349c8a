// Stand-in for Fabric, which no registry serves here. It only keeps the kits the app starts it with.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private static Object[] kits = {};

    /**
     * Ignores the context and starts no kit; a second call replaces the earlier kits.
     */
    public static void with(Context context, Object... startedKits) {
        kits = startedKits;
    }

    public static <T> T getKit(Class<T> type) {
        for (Object kit : kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        // This is also the result before with is ever called, where the real Fabric throws
        // IllegalStateException.
        return null;
    }
}
