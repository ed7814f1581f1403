/*
 * One-argument lambda that takes an item index, reads items at that index and returns null. All
 * six branches do the same thing, so variant changes nothing that can be observed.
 */
package app.ui;

import java.util.List;

import J5.m_2;
import I5.c_2;

public final class PageSnapshot extends m_2 implements c_2 {
    public final int variant;
    public final List items;

    public PageSnapshot(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.variant) {
            case 0 -> {
                // Unboxes through Number, so any boxed numeric type is accepted and converted to
                // int.
                int index = ((Number) obj).intValue();
                // The item is read and discarded; the only effect of this call is
                // IndexOutOfBoundsException when the index is out of range.
                this.items.get(index);
                return null;
            }
            case 1 -> {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 2 -> {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 3 -> {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            case 4 -> {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            default -> {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
        }
    }

}
