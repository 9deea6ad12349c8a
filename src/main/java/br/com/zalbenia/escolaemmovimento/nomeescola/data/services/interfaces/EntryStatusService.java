/*
 * Fetches and updates the user's answer to a news entry through the API. Results reach listener as
 * a String and failures reach exceptionListener; cancelItemRequests drops the calls that are still
 * pending.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.interfaces;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.listeners.ExceptionListener;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.User;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.NewsEntry;

import com.android.volley.Response;

public interface EntryStatusService {

    void fetchItemStatus(User user, NewsEntry entry, Response.Listener<String> listener,
                         ExceptionListener exceptionListener);

    void cancelItemRequests();

    void updateItemStatus(User user, NewsEntry entry, Response.Listener<String> listener,
                          ExceptionListener exceptionListener);
}
