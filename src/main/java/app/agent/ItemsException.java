/*
 * Exception whose only payload is a list of items, handed to whoever catches it.
 */
package app.agent;

import java.util.ArrayList;

public final class ItemsException extends Exception {
    public final ArrayList items;

    public ItemsException(ArrayList items) {
        this.items = items;
    }
}
