/*
 * Click callback that scrolls to a fixed index and passes the item found there to onSelect, unless
 * that item matches the selected string.
 */
package app.ui;

import java.util.ArrayList;

public final class SelectOnce implements I5.a_2 {

    public final int index;
    public final ArrayList items;
    public final String selected;
    public final I5.c_2 onSelect;
    public final N.e0_2 scrollState;

    public SelectOnce(int index, ArrayList items, String selected, I5.c_2 onSelect, N.e0_2 scrollState) {

        this.index = index;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {

        I5.c_2 callback;
        callback = onSelect;

        int position = index;
        // The scroll happens on every click, even when the item is already selected.
        scrollState.i(position);
        // onSelect runs only when the item differs from selected, so clicking the current item
        // does nothing beyond the scroll.
        if (!J5.l_2.a(items.get(position), selected)) {

            callback.invoke(items.get(position));
        }


        return t5.z_2.a;
    }
}
