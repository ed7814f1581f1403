/*
 * Immutable value that pairs an ApprovalHeadline with a w5.b_2 of lines; its equality, hash and
 * text are all built from both fields.
 */
package app.ui;

import java.util.Objects;

public final class ApprovalSummary {
    public final ApprovalHeadline headline;
    public final w5.b_2 lines;

    public ApprovalSummary(ApprovalHeadline headline, w5.b_2 lines) {
        // Only lines goes through K5.l_2.e. headline gets no check here and may be null, which
        // equals and hashCode both handle.
        K5.l_2.e(lines, "lines");
        this.headline = headline;
        this.lines = lines;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApprovalSummary)) {
            return false;
        }
        ApprovalSummary other = (ApprovalSummary) obj;
        // Headlines are compared with equals and lines through K5.l_2.a, and both must match.
        if (!Objects.equals(this.headline, other.headline) || !K5.l_2.a(this.lines, other.lines)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds in the headline first: a headline hash of 2 and a lines hash of 5 give 2*31 + 5 =
        // 67.
        return this.lines.hashCode() + (Objects.hashCode(this.headline) * 31);
    }

    public final String toString() {
        return "ApprovalSummary(headline=" + this.headline + ", lines=" + this.lines + ")";
    }
}
