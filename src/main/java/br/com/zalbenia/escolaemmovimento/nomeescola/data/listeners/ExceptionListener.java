/*
 * Callback through which services hand back a request failure, such as a DataException.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.listeners;

public interface ExceptionListener {

    void onExceptionResponse(Exception exception);
}
