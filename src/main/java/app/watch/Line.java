package app.watch;

import java.util.Objects;

/**
 * One line of the transcript sent to the watch; done marks a line that no longer changes.
 */
public final class Line {
    public final String role;
    public final String text;
    public final boolean done;

    /** Fills role and text with "" where the matching bit of mask is set. */
    public Line(int mask, String role, String text) {
        // Bit 1 blanks role and bit 2 blanks text; done is always false here. For example, mask 3
        // gives role "" and text "", and mask 0 keeps both.
        this((mask & 1) != 0 ? "" : role, (mask & 2) != 0 ? "" : text, false);
    }

    public Line(String role, String text, boolean done) {
        this.role = role;
        this.text = text;
        this.done = done;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Line)) {
            return false;
        }
        Line other = (Line) o;
        if (!Objects.equals(role, other.role)) {
            return false;
        }
        if (!Objects.equals(text, other.text)) {
            return false;
        }
        return done == other.done;
    }

    @Override
    public final int hashCode() {
        // Requires role and text to be non-null, whereas equals compares them with Objects.equals.
        // The result combines role, then text, then done.
        int result = (role.hashCode() * 31 + text.hashCode()) * 31;
        return Boolean.hashCode(done) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Line(role=").append(role).append(", text=").append(text).append(", done=")
                .append(done).append(")").toString();
    }
}
