/*
 * Keeps the Context it is built with; GpsTrackerServiceImpl takes an instance as its location
 * source.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import android.content.Context;

/**
 * Source of the device's location for the GPS tracker.
 */
public class GpsSource {

    private final Context context;

    public GpsSource(Context context) {
        this.context = context;
    }
}
