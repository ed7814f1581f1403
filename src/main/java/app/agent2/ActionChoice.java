/*
 * An immutable id and label pair. Both are checked non-null on construction, so equals and
 * hashCode use them without null guards.
 */
package app.agent2;

public final class ActionChoice {
    public final String id;
    public final String label;

    public ActionChoice(String id, String label) {
        J5.l_2.e(id, "id");
        J5.l_2.e(label, "label");
        this.id = id;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionChoice)) {
            return false;
        }
        ActionChoice candidate = (ActionChoice)other;
        if (!J5.l_2.a(id, candidate.id)) {
            return false;
        }
        return J5.l_2.a(label, candidate.label);
    }

    @Override
    public int hashCode() {
        // The hash combines as 31 times the id hash plus the label hash, which matches equals
        // comparing exactly these two fields.
        int result = id.hashCode();
        result = (31 * result) + label.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ActionChoice(id=" + id + ", label=" + label + ')';
    }
}
