package app.agent3;

import java.util.ArrayList;

/** Carries the items that failed. */
public final class FailedItemsException extends Exception {
    public final ArrayList items;

    public FailedItemsException(ArrayList items) {
        // No message is set; the failed items travel only in this list.
        this.items = items;
    }
}
