/*
 * Orders PairedDevice objects by their name fields, comparing them through a5.i2_2.k.
 */
package app.tasks;

import app.ui.PairedDevice;

import java.util.Comparator;

public final class LabelComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return a5.i2_2.k(((PairedDevice) obj).name, ((PairedDevice) obj2).name);
    }
}
