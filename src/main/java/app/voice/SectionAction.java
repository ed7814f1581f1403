/*
 * A PlacesAction naming a section by id; two instances are equal exactly when their ids are equal,
 * the hash is the id's hash, and toString prints Section(id=...).
 */
package app.voice;

public final class SectionAction extends PlacesAction {
    public final String id;

    public SectionAction(String id) {
        super();
        K5.l_2.e(id, "id");
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SectionAction) && K5.l_2.a(this.id, ((SectionAction) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    public final String toString() {
        return P1.a_2.p(new StringBuilder("Section(id="), this.id, ")");
    }
}
