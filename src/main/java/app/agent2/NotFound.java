/*
 * Carries a name that did not resolve together with the known list it was checked against. The
 * list is accepted as a List but kept in an Object field. Equality uses each value's own equals,
 * and the hash is name hash * 31 + known hash.
 */
package app.agent2;

import java.util.List;

public final class NotFound {
    public final String name;
    public final Object known;

    public NotFound(String name, List known) {
        this.name = name;
        this.known = known;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotFound)) {
            return false;
        }
        NotFound other = (NotFound) obj;
        if (!this.name.equals(other.name)) {
            return false;
        }
        if (!this.known.equals(other.known)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.known.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "NotFound(name=" + this.name + ", known=" + this.known + ")";
    }
}
