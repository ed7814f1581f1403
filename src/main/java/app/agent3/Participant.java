package app.agent3;

import J5.Intrinsics;
import O3.StringBuilders;

/** An option shown to the user, with the text it is displayed as. */
public final class Participant {
    public final String id;
    public final String name;
    public final boolean primary;
    public final String email;
    public final String displayName;

    public Participant(String id, String name, String subtitle, String email, boolean primary) {
        Intrinsics.e(id, "id");
        this.id = id;
        this.name = name;
        this.primary = primary;
        this.email = email;
        // Name and subtitle join with a middle dot, e.g. "Team · Work". A subtitle equal to the
        // name is dropped, leaving the name alone.
        this.displayName = !R5.p_2.g0(subtitle) && !subtitle.equals(name) ? StringBuilders.k(name, " \u00b7 ", subtitle) : name;
    }
}
