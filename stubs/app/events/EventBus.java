// Stand-in for a library's listener list (renamed): listeners are called under lock.
package app.events;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class EventBus {
    public final Object lock = new Object();
    public final ArrayList listeners = new ArrayList();
}
