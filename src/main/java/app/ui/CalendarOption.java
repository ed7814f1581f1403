/*
 * An immutable calendar choice made of an id and a label, compared by value on both fields;
 * elsewhere only its id is passed on when it is selected.
 */
package app.ui;

public final class CalendarOption {
    public final String id;
    public final String label;

    public CalendarOption(String id, String label) {
        super();
        J5.l_2.e(id, "id");
        J5.l_2.e(label, "label");
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarOption)) {
            return false;
        }
        CalendarOption that = (CalendarOption) other;
        String otherId = that.id;
        // Two options are equal only when both their id and their label match.
        if (!J5.l_2.a(this.id, otherId)) {
            return false;
        }
        return J5.l_2.a(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // Boxing the int and hashing the Integer gives back the same int, so id "a" (97) and label
        // "b" (98) hash to 97 * 31 + 98 = 3105.
        return Integer.valueOf(this.id.hashCode() * 31 + this.label.hashCode()).hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        return O3.l_2.p(sb.append("CalendarOption(id=").append(this.id).append(", label="), this.label, ")");
    }
}
