/*
 * Display model for one list row. Its constructor stores the id, label, detail and enabled state
 * and precomputes displayText.
 */
package app.agent;

public final class ListItemModel {
    public final String detail;
    public final String displayText;
    public final boolean enabled;
    public final String id;

    public ListItemModel(String id, String label, String badge, String detail, boolean enabled) {
        K5.l_2.e(id, "id");
        this.id = id;
        this.name = label;
        this.enabled = enabled;
        this.detail = detail;
        // Appends the badge to the label unless it is blank or the same text.
        this.displayText = (!S5.p_2.H0(badge) && !badge.equals(label)) ? P1.a_2.k(label, " \u00b7 ", badge) : label;
    }

    /**
     * Holds the label exactly as given, without the badge.
     */
    public final String name;
}
