/*
 * Wraps an ArrayList as a JsonValue whose equality and hash come straight from the list, so
 * element order matters; toString labels it TextList.
 */
package app.agent2;

import java.util.ArrayList;

public final class JsonArray implements JsonValue {
    public final ArrayList values;

    public JsonArray(ArrayList values) {
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonArray)) {
            return false;
        }
        return this.values.equals(((JsonArray) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "TextList(values=" + this.values + ")";
    }
}
