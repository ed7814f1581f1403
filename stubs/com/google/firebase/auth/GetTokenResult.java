// Stand-in for com.google.firebase.auth.GetTokenResult: an ID token and its expiry.
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;
    private final long expirationTimestamp;

    public GetTokenResult(String token, long expirationTimestampSeconds) {
        this.token = token;
        this.expirationTimestamp = expirationTimestampSeconds;
    }

    public String getToken() { return token; }
    public long getExpirationTimestamp() { return expirationTimestamp; }
}
