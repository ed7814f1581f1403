// Stand-in for a library host keeping registered listeners (renamed); members as its callers use them.
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

public class ViewHost {
    public static int ID;

    public static final class Listeners {
        public final CopyOnWriteArrayList<ViewBinder> registered = new CopyOnWriteArrayList<>();
        public void register(ViewBinder binder) { registered.add(binder); }
    }

    public final Listeners listeners = new Listeners();
}
