// Stand-in for the Crashlytics kit, which no registry serves here. It reports nothing.
package com.crashlytics.android;

/**
 * Unlike the real kit, this class has no static methods such as logException.
 */
public class Crashlytics {
}
