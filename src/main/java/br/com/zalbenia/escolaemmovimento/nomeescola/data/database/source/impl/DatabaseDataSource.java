package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.impl;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.source.LocalDataSource;

/**
 * Local data kept in the app's database.
 */
public class DatabaseDataSource implements LocalDataSource {
}
