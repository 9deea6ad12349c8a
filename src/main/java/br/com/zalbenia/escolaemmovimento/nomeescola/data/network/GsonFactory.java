/*
 * Returns a new default-configured Gson on each call, with no custom adapters or naming policy.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import com.google.gson.Gson;

public final class GsonFactory {

    private GsonFactory() {
    }

    public static Gson create() {
        return new Gson();
    }
}
