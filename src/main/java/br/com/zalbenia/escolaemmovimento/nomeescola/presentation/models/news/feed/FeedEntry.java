/*
 * Feed entry with no state beyond NewsEntry; the tests fetch its status through the comunicacao
 * API.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.feed;

import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.NewsEntry;

public class FeedEntry extends NewsEntry {

    public FeedEntry(int id, String summary, String date) {
        super(id, summary, date);
    }
}
