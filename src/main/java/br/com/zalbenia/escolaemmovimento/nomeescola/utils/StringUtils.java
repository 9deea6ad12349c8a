/*
 * Wraps TextUtils.isEmpty: true for null and for a zero-length string, false for anything else,
 * including whitespace.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.utils;

import android.text.TextUtils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }
}
