/*
 * Value type for one guest of a calendar event: name, email, an int status and an organizer flag.
 * equals and hashCode cover all four fields, and name and email may be null.
 */
package app.agent3;

import J5.Intrinsics;
import l.HashCombiner;
import m.HashCodes;

/** A guest of a calendar event. */
public final class Guest {
    public final String name;
    public final String email;
    public final int status;
    public final boolean organizer;

    /**
     * status comes first in the parameter list but is stored third, so callers must pass arguments
     * in the parameter order and not the field order.
     */
    public Guest(int status, String name, String email, boolean organizer) {
        this.name = name;
        this.email = email;
        this.status = status;
        this.organizer = organizer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Guest)) {
            return false;
        }
        Guest guest = (Guest) other;
        if (!Intrinsics.a(name, guest.name)) {
            return false;
        }
        if (!Intrinsics.a(email, guest.email)) {
            return false;
        }
        // status is compared as a raw int, so two guests differ whenever their codes differ.
        if (status != guest.status) {
            return false;
        }
        return organizer == guest.organizer;
    }

    @Override
    public final int hashCode() {
        // A null name or email adds 0, so two guests with both fields null and the same status and
        // flag hash alike.
        int result = (name == null ? 0 : name.hashCode()) * 31;
        int withEmail = (result + (email != null ? email.hashCode() : 0)) * 31;
        int withStatus = HashCodes.b(status, withEmail, 31);
        // organizer is added last without a further multiply by 31.
        return Boolean.hashCode(organizer) + withStatus;
    }

    @Override
    public final String toString() {
        return HashCombiner.i(new StringBuilder("Guest(name=").append(name).append(", email=").append(email)
                .append(", status=").append(status).append(", organizer="), organizer, ")");
    }
}
