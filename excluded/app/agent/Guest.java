/*
 * Immutable value for one guest: a name and an email, each of which may be null, an int status and
 * an organizer flag. equals compares all four fields, and toString prints them in the order name,
 * email, status, organizer.
 */
package app.agent;

public final class Guest {
    public final String email;
    public final String name;
    public final boolean organizer;
    public final int status;

    /**
     * The constructor takes status first, which differs from the order that equals and toString
     * use.
     */
    public Guest(int status, String name, String email, boolean organizer) {
        this.name = name;
        this.email = email;
        this.status = status;
        this.organizer = organizer;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Guest)) {
            return false;
        }
        Guest guest = (Guest) obj;
        return K5.l_2.a(this.name, guest.name) && K5.l_2.a(this.email, guest.email) && this.status == guest.status && this.organizer == guest.organizer;
    }

    public final int hashCode() {
        String str = this.name;
        // A null name or email counts as 0. Name's hash is multiplied by 31 and email's hash is
        // added, then status is mixed in and the organizer's Boolean hash is added.
        int hash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.email;
        return Boolean.hashCode(this.organizer) + m.j_2.b(this.status, (hash + (str2 != null ? str2.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Guest(name=");
        sb.append(this.name);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", organizer=");
        return l.a_2.k(sb, this.organizer, ")");
    }
}
