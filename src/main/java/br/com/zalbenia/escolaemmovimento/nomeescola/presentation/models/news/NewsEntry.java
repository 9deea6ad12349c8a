/*
 * Base of events and feed entries: the id, summary and date are fixed at construction, while the
 * answer stays null until set and may change later. Storage keys stored answers by the int id.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models.news;

/**
 * An entry of the news the user receives, with the answer the user gave to it.
 */
public abstract class NewsEntry {

    private final int id;
    private final String summary;
    private final String date;
    private String answer;

    protected NewsEntry(int id, String summary, String date) {
        this.id = id;
        this.summary = summary;
        this.date = date;
    }

    public int getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    public String getDate() {
        return date;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
