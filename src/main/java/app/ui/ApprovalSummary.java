/*
 * Immutable value that pairs an ApprovalHeadline with a w5.b_2 of lines; its equality, hash and
 * text are all built from both fields.
 */
package app.ui;

import java.util.Objects;

public final class ApprovalSummary {
    public final ApprovalHeadline headline;
    public final w5.b_2 lines;

    public ApprovalSummary(ApprovalHeadline headline2, w5.b_2 lines2) {
        // Only lines goes through K5.l_2.e. headline gets no check here and may be null, which
        // equals and hashCode both handle.
        K5.l_2.e(lines2, "lines");
        this.headline = headline2;
        this.lines = lines2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApprovalSummary)) {
            return false;
        }
        ApprovalSummary approvalSummary = (ApprovalSummary) obj;
        ApprovalHeadline otherHeadline = approvalSummary.headline;
        // Headlines are compared with equals and lines through K5.l_2.a, and both must match.
        if (!Objects.equals(this.headline, otherHeadline) || !K5.l_2.a(this.lines, approvalSummary.lines)) {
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
