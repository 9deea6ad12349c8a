/*
 * Gives static access to the component's builder, so callers never name DaggerAppComponent
 * directly.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.common.component;

/**
 * Hands out the builder that Dagger generates for AppComponent.
 */
public final class AppComponentBuilder {

    private AppComponentBuilder() {
    }

    public static AppComponent.Builder builder() {
        return DaggerAppComponent.builder();
    }
}
