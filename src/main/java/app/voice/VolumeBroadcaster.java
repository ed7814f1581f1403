/*
 * Holds a shared volume and pushes each change to registered listeners.
 */
package app.voice;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;
import kotlin.jvm.functions.Function1;

public abstract class VolumeBroadcaster {
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    public static volatile float volume = 1.0f;

    public static void setVolume(float f) {
        // The new value is passed through i2.f_2.s with bounds 0.5 and 2.0 before it is stored;
        // being volatile, it is visible to readers on other threads.
        volume = i2.f_2.s(f, 0.5f, 2.0f);
        // CopyOnWriteArraySet iterates a snapshot, so listeners added or removed during
        // notification do not disturb this loop.
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((Function1) it.next()).invoke(Float.valueOf(volume));
        }
    }
}
