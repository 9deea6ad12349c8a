/*
 * Per-user string store over SharedPreferences. userKey names a file from a prefix and the user's
 * e-mail, and store and update each write one value per entry id into such a file. saveAnswer is
 * store under the answer prefix. update records a timestamp instead of the answer.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.managers;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.zalbenia.escolaemmovimento.nomeescola.config.Constants;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.services.interfaces.EntryStore;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.User;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.NewsEntry;

/**
 * Strings kept in the app's SharedPreferences, one preferences file per name. Android caches each
 * file, so every instance is a thin view over the same data.
 */
public class Storage implements EntryStore {

    private final Context context;

    /**
     * Holds the application context that getInstance passes in, so no instance keeps an activity
     * alive.
     */
    private Storage(Context context) {
        this.context = context;
    }

    public static Storage getInstance(Context context) {
        return new Storage(context.getApplicationContext());
    }

    /**
     * The name of the user's own preferences under the given prefix. Users are told apart by
     * e-mail.
     */
    public String userKey(String prefix, User user) {
        return prefix + user.getEmail();
    }

    /**
     * Returns null when the file or key holds no value.
     */
    public String getString(String name, String key) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a
     * getString right afterwards already sees the new value.
     */
    public void putString(String name, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).apply();
    }

    public void saveAnswer(User user, NewsEntry entry) {
        store(user, entry, Constants.ENTRY_ANSWER_KEY);
    }

    /**
     * Keeps the entry's answer by entry id in the user's preferences under key.
     */
    @Override
    public void store(User user, NewsEntry entry, String key) {
        // Entry 21 with answer "Ciente" is written as key "21" with value "Ciente"; a null answer
        // removes the key, because SharedPreferences treats a null string as removal.
        putString(userKey(key, user), Integer.toString(entry.getId()), entry.getAnswer());
    }

    /**
     * Marks the entry as updated now, by entry id in the user's preferences under key.
     */
    @Override
    public void update(User user, NewsEntry entry, String key) {
        // The value is the epoch time in milliseconds as a decimal string, and it is written
        // whatever the entry's answer is.
        putString(userKey(key, user), Integer.toString(entry.getId()),
                Long.toString(System.currentTimeMillis()));
    }
}
