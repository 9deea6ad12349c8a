package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

/**
 * Base of the contracts that name the app's SQLite tables and columns.
 */
public abstract class BaseContract {
}
