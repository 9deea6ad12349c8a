/*
 * Key names and prefixes for SharedPreferences; Storage.userKey appends the user's e-mail to a
 * prefix to name that user's own preferences file.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.config;

public final class Constants {

    /** Prefix of the per-user preferences that hold the user's events. */
    public static final String EVENTS_PREFIX = "events_";

    public static final String EVENTS_KEY = "events";

    /** Prefix of the per-user preferences that hold each entry's answer by entry id. */
    public static final String ENTRY_ANSWER_KEY = "entry_answer_";

    /** Prefix of the per-user preferences that hold when each entry's answer was last updated. */
    public static final String ENTRY_UPDATE_KEY = "entry_update_";

    private Constants() {
    }
}
