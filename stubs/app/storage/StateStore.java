// Stand-in for a library's saved-state store (renamed); members as its callers use them.
package app.storage;

import android.util.LongSparseArray;

public class StateStore {
    public LongSparseArray restored;
}
