/*
 * Marks a turn that ended and carries only whether it was verified. Equality, hashing and the text
 * form all depend on that one flag, so two instances with the same flag are interchangeable.
 */
package app.talvalix.text;

/** A turn that finished. */
public final class DoneResult implements TurnResult {
    public final boolean verified;

    public DoneResult(boolean verified) {
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoneResult)) {
            return false;
        }
        DoneResult doneResult = (DoneResult) obj;
        if (!K5.l_2.a(null, null)) {
            return false;
        }
        return this.verified == doneResult.verified;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals, which compares only the flag.
        return Boolean.hashCode(this.verified);
    }

    @Override
    public final String toString() {
        return l.a_2.k(new StringBuilder("Done(note=null, verified="), this.verified, ")");
    }
}
