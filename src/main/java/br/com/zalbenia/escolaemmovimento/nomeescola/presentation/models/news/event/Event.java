/*
 * Agenda entry with no state beyond NewsEntry; the agenda parsers and builders work with this
 * type.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.event;

import br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news.NewsEntry;

public class Event extends NewsEntry {

    public Event(int id, String summary, String date) {
        super(id, summary, date);
    }
}
