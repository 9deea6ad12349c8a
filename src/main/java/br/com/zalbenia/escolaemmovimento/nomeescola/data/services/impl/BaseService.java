package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.impl;

/**
 * Base of the services that reach the app's API.
 */
public abstract class BaseService {
}
