/*
 * Write side of per-user entry storage: store keeps the entry's answer and update marks it as
 * changed, each under a key prefix; Storage implements both.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.interfaces;

import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.User;
import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.NewsEntry;

/**
 * Keeps a user's entries under a key.
 */
public interface EntryStore {

    void store(User user, NewsEntry entry, String key) throws Exception;

    void update(User user, NewsEntry entry, String key) throws Exception;
}
