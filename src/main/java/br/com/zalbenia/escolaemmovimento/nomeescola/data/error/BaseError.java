/*
 * Immutable error record: the code and detail describe the failure, and messageRes is the Android
 * string resource id of the user-facing text.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.error;

/**
 * An error with a code, a detail and the string resource of the text shown to the user.
 */
public abstract class BaseError {

    private final String code;
    private final String detail;
    private final int messageRes;

    public BaseError(String code, String detail, int messageRes) {
        this.code = code;
        this.detail = detail;
        this.messageRes = messageRes;
    }
}
