// Stand-in for the emoji2 BackgroundDefaultLoader load task (renamed): it runs on the loader's single-thread executor
// (kind 0). No downloadable emoji font provider exists here, so there is no metadata to load; it shuts the
// single-use executor down as the real task does when loading ends.
package A1;

public final class j_2 implements Runnable {
    public final g_2 a;
    public final M5.a_2 b;
    public final java.util.concurrent.ThreadPoolExecutor c;
    public final int d;

    public j_2(g_2 loader, M5.a_2 callback, java.util.concurrent.ThreadPoolExecutor executor, int kind) {
        this.a = loader;
        this.b = callback;
        this.c = executor;
        this.d = kind;
    }

    @Override
    public void run() {
        c.shutdown();
    }
}
