/*
 * The items behind a chip row: the primary chip shows when primaryItems is not empty, the
 * secondary chip when secondaryItems is not empty.
 */
package settings;

import java.util.List;

public final class ChipRowState {
    public final List primaryItems;
    public final List secondaryItems;

    public ChipRowState(List primaryItems, List secondaryItems) {
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }
}
