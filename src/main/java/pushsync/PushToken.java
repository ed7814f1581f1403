/*
 * The device's push registration as stored in the "miri_push" preferences: the registration token
 * that the messaging service or the start-up token fetch wrote there, and whether a push can be
 * shown now (permission, app notifications and the miri_push channel). AppHelpers.loadPushToken
 * builds it; the same value is the body of miri/push/register and part of the context snapshot,
 * and the screen keeps the last one it registered to notice a change.
 */
package pushsync;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;

import java.util.LinkedHashMap;
import java.util.Map;

import text.TextPattern;

public final class PushToken {
    /** A registration token: letters, digits and the separators FCM uses, of a sane length. */
    public static final TextPattern TOKEN_PATTERN = new TextPattern("[A-Za-z0-9_:\\-]{20,4096}");

    public final String token;
    public final boolean enabled;

    public PushToken(String token, boolean enabled) {
        if (token == null) {
            throw new NullPointerException("token");
        }
        this.token = token;
        this.enabled = enabled;
    }

    public final String getToken() {
        return this.token;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    /**
     * {"pushToken": token, "notifications": enabled}. Merged flat into the context snapshot, the
     * "notifications" key replaces the bare permission with whether a push can really be shown.
     */
    public final JsonObject toJson() {
        Map<String, JsonElement> fields = new LinkedHashMap<>();
        fields.put("pushToken", JsonElementKt.JsonPrimitive(this.token));
        fields.put("notifications", JsonElementKt.JsonPrimitive(Boolean.valueOf(this.enabled)));
        return new JsonObject(fields);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushToken)) {
            return false;
        }
        PushToken that = (PushToken) other;
        return this.enabled == that.enabled && this.token.equals(that.token);
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode() * 31 + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The token itself is kept out of logs.
        return "PushToken(token=" + this.token.length() + " chars, enabled=" + this.enabled + ")";
    }
}
