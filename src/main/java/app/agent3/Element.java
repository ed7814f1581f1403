/*
 * Immutable id, role and label triple with equality and hashing over all three fields. The
 * constructor passes id and role to J5.l_2.e, and label may be null.
 */
package app.agent3;

public final class Element {

    public final String id;

    public final String role;

    public final String label;

    public Element(String id, String role, String label) {
        J5.l_2.e(id, "id");
        J5.l_2.e(role, "role");
        this.id = id;
        this.role = role;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Element)) {
            return false;
        }
        Element el = (Element) obj;
        return J5.l_2.a(this.id, el.id) && J5.l_2.a(this.role, el.role) && J5.l_2.a(this.label, el.label);
    }

    @Override
    public final int hashCode() {
        // A null label contributes 0, so two Elements with the same id and role and null labels
        // hash alike, as equals requires.
        return (this.label == null ? 0 : this.label.hashCode()) + B.b_2.a(this.id.hashCode() * 31, 31, this.role);
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("Element(id=");
        b.append(this.id);
        b.append(", role=");
        b.append(this.role);
        b.append(", label=");
        return O3.l_2.p(b, this.label, ")");
    }
}
