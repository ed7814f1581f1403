/*
 * Runs once per click on a wheel row. It moves scrollState to the row index, then calls onSelect
 * with that row's item unless the item passes K5.l_2.a against selectedValue.
 */
package app.ui;

import java.util.ArrayList;

/**
 * Click handler reused for each wheel item row. Stores the row index in the
 * wheel state and reports the row's item when it differs from the current value.
 */
public final class SelectItemAction implements J5.a_2 {
    public final int index;
    public final ArrayList items;
    public final String selectedValue;
    public final J5.c_2 onSelect;
    public final N.f0_2 scrollState;

    public SelectItemAction(int index, ArrayList items, String selectedValue, J5.c_2 onSelect, N.f0_2 scrollState) {
        this.index = index;
        this.items = items;
        this.selectedValue = selectedValue;
        this.onSelect = onSelect;
        this.scrollState = scrollState;
    }

    @Override
    public Object invoke() {
        ArrayList wheelItems = this.items;
        J5.c_2 onSelect = this.onSelect;
        int index = this.index;
        // This runs before the comparison, so scrollState moves even when the item is already
        // selected. Example: items [a, b, c], index 1 and selectedValue b lead to this call only.
        scrollState.i(index);
        if (!K5.l_2.a(wheelItems.get(index), selectedValue)) {
            onSelect.invoke(wheelItems.get(index));
        }
        return u5.z_2.a;
    }
}
