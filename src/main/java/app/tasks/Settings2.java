/*
 * The signed-in session AuthService publishes in its state: the user's id (value) and the id token
 * stored at sign-in (token, null when none is stored). Signed out, the state holds null instead.
 */
package app.tasks;

public final class Settings2 {
    public final String value;
    public final String token;

    public Settings2(String value, String token) {
        this.value = value;
        this.token = token;
    }
}
