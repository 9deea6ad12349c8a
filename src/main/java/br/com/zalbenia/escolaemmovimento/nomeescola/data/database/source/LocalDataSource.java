package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source;

/**
 * The app's local data.
 */
public interface LocalDataSource {
}
