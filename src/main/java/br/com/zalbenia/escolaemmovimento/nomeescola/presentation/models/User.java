/*
 * Signed-in user: the e-mail names the user's preference files in Storage, and the token goes into
 * request bodies under "token".
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.presentation.models;

public class User {

    private final String email;
    private final String token;

    public User(String email, String token) {
        this.email = email;
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public String getToken() {
        return token;
    }
}
