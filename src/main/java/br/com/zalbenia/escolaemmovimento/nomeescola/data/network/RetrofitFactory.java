/*
 * Builds the Retrofit instance for the API from a given Gson and OkHttpClient.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.network;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {

    private RetrofitFactory() {
    }

    /**
     * Retrofit on the API root, converting with the given gson and calling through the given client.
     */
    public static Retrofit create(Gson gson, OkHttpClient client) {
        // The base URL ends in a slash, which Retrofit requires; relative endpoint paths resolve
        // under its api segment.
        return new Retrofit.Builder()
                .baseUrl("https://school.example/api/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(client)
                .build();
    }
}
