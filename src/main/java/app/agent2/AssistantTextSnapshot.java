/*
 * Immutable pair of a revision number and a text, compared by value. Two snapshots are equal only
 * when both the revision and the text match, and hashCode mixes both fields, so equal snapshots
 * hash alike.
 */
package app.agent2;

public final class AssistantTextSnapshot {
    public final long revision;
    public final String text;

    public AssistantTextSnapshot(long revision, String text) {
        this.revision = revision;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantTextSnapshot)) {
            return false;
        }
        AssistantTextSnapshot assistantTextSnapshot = (AssistantTextSnapshot) obj;
        if (this.revision != assistantTextSnapshot.revision) {
            return false;
        }
        return J5.l_2.a(this.text, assistantTextSnapshot.text);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier; for example, revision 1 contributes 31, which is then
        // added to the text's hash.
        return this.text.hashCode() + (Long.hashCode(this.revision) * 31);
    }

    @Override
    public final String toString() {
        return "AssistantTextSnapshot(revision=" + this.revision + ", text=" + this.text + ")";
    }
}
