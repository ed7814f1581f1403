// Stand-in for com.google.firebase.auth.AuthCredential.
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    public final String idToken;

    public AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() { return provider; }
    public String getSignInMethod() { return provider; }
}
