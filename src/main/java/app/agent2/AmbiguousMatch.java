/*
 * Holds a name together with its candidates as a value whose equality and hash cover both fields.
 */
package app.agent2;

import java.util.ArrayList;

public final class AmbiguousMatch {
    public final String name;
    public final ArrayList candidates;

    public AmbiguousMatch(String name, ArrayList candidates) {
        this.name = name;
        this.candidates = candidates;
    }

    /**
     * name must not be null, because equals and hashCode call its methods. candidates are compared
     * with ArrayList.equals, so element order matters.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AmbiguousMatch)) {
            return false;
        }
        AmbiguousMatch ambiguousMatch = (AmbiguousMatch) obj;
        if (!this.name.equals(ambiguousMatch.name)) {
            return false;
        }
        return this.candidates.equals(ambiguousMatch.candidates);
    }

    public final int hashCode() {
        return this.candidates.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "Ambiguous(name=" + this.name + ", candidates=" + this.candidates + ")";
    }
}
