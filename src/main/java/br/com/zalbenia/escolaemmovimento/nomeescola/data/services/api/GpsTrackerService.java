package br.com.zalbenia.escolaemmovimento.nomeescola.data.services.api;

/**
 * Sends the device's location to the GPS tracker API.
 */
public interface GpsTrackerService {
}
