/*
 * Holds an optional SearchJob and SearchOptions, selected by a bit mask, and a callback that
 * starts null and can be set later. For example, i = 3 leaves both fields null, i = 1 keeps only
 * secondary, and i = 0 keeps both.
 */
package app.agent;

import app.talvalix.text.SearchJob;
import app.talvalix.text.SearchOptions;
import l6.w_2;

public final class BriefingText {
    public final SearchJob primary;
    public final SearchOptions secondary;
    public w_2 callback;

    /** Bit 1 of {@code i} drops {@code primary}, bit 2 drops {@code secondary}. */
    public BriefingText(SearchJob primary, SearchOptions secondary, int i) {
        SearchJob primary2;
        primary2 = (i & 1) != 0 ? null : primary;
        secondary = (i & 2) != 0 ? null : secondary;
        this.primary = primary2;
        this.secondary = secondary;
        this.callback = null;
    }
}
