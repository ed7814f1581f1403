/*
 * Result that carries an extras map, with value equality, hashing and text form all taken from
 * that map. extras must be non-null, because hashCode and equals call methods on it.
 */
package app.agent2;

import java.util.Map;

public final class OkResult implements RuntimeResult {
    public final Object extras;

    public OkResult(Map extras) {
        this.extras = extras;
    }

    public String toString() {
        return "Ok(extras=" + this.extras + ")";
    }

    public int hashCode() {
        return this.extras.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OkResult && this.extras.equals(((OkResult) obj).extras);
    }
}
