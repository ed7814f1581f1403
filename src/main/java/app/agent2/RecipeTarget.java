/*
 * Immutable, serializable description of a target, given by an optional role, label and
 * resourceId, a match-mode string and an occurrence index. The seen-mask constructor fills every
 * absent field with a default: null strings, match "exact", occurrence 0. The direct constructor
 * takes occurrence first and checks only match with J5.l_2.e. All five fields take part in equals,
 * hashCode and toString.
 */
package app.agent2;

@f6.e_2
public final class RecipeTarget {
    public static final RecipeTargetCompanion Companion = new RecipeTargetCompanion();
    public final String role;
    public final String label;
    public final String match;
    public final String resourceId;
    public final int occurrence;

    // Deserialization constructor: each bit of `seen` marks a field that was present.
    public /* synthetic */ RecipeTarget(int seen, String role, String label, String match, String resourceId, int occurrence) {

        // Bits 1, 2, 4, 8 and 16 mark role, label, match, resourceId and occurrence in that order.
        // No field is required, so seen 0 yields all defaults, and seen 5 keeps only role and
        // match.
        if ((seen & 1) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }

        if ((seen & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

        // An absent match becomes "exact", not null.
        if ((seen & 4) == 0) {
            this.match = "exact";
        } else {
            this.match = match;
        }

        if ((seen & 8) == 0) {
            this.resourceId = null;
        } else {
            this.resourceId = resourceId;
        }

        // occurrence falls back to 0 when bit 16 is clear.
        if ((seen & 16) == 0) {
            this.occurrence = 0;
        } else {
            this.occurrence = occurrence;
        }
    }

    /**
     * The parameter order differs from the field order: occurrence comes first here but last in
     * the fields and in the seen-mask constructor, so check call sites when reordering.
     */
    public RecipeTarget(int occurrence, String role, String label, String match, String resourceId) {

        J5.l_2.e(match, "match");
        this.role = role;
        this.label = label;
        this.match = match;
        this.resourceId = resourceId;
        this.occurrence = occurrence;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.agent2.RecipeTarget)) {
            return false;
        }
        app.agent2.RecipeTarget other = (app.agent2.RecipeTarget) o;
        String role = other.role;
        if (!J5.l_2.a(this.role, role)) {
            return false;
        }
        String label = other.label;
        if (!J5.l_2.a(label, this.label)) {
            return false;
        }
        if (!J5.l_2.a(match, other.match)) {
            return false;
        }
        String resourceId = other.resourceId;
        if (!J5.l_2.a(resourceId, this.resourceId)) {
            return false;
        }
        return occurrence == other.occurrence;
    }


    @Override
    public final int hashCode() {
        String role = this.role;
        // role and label contribute 0 when null. match is passed to B.b_2.a with the running
        // value. resourceId, also 0 when null, is added and the sum is multiplied by 31 before
        // occurrence is added.
        int result = (role == null ? 0 : role.hashCode()) * 31;
        String label = this.label;
        int hash123 = B.b_2.a((result + (label == null ? 0 : label.hashCode())) * 31, 31, this.match);
        String resourceId = this.resourceId;
        return Integer.hashCode(occurrence) + ((hash123 + (resourceId != null ? resourceId.hashCode() : 0)) * 31);
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecipeTarget(role=");
        sb.append(role);
        sb.append(", label=");
        sb.append(label);
        sb.append(", match=");
        sb.append(match);
        sb.append(", resourceId=");
        sb.append(resourceId);
        sb.append(", occurrence=");
        return B.b_2.i(sb, occurrence, ")");
    }

}
