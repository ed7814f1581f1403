// Stand-in for a library's state restore step (renamed): hands the saved entries to the store.
package app.storage;

import android.util.LongSparseArray;

public final class StateRestorer {
    private StateRestorer() {}
    public static void restore(StateStore store, LongSparseArray saved) {
        synchronized (store) { store.restored = saved; }
    }
}
