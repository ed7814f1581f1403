// Stand-in for datatransport's TransportRuntime (renamed). No transport backend is reachable here: the
// uploader only records which contexts were asked to upload.
package app.init;

import java.util.ArrayList;
import java.util.List;

public class Scheduler {
    private static final Scheduler INSTANCE = new Scheduler();
    public static Scheduler getInstance() { return INSTANCE; }

    public final Uploader queue = new Uploader();

    public static final class Uploader {
        public final List<Job> requested = new ArrayList<>();
        public synchronized void enqueue(Job job, int attempt) { requested.add(job); }
    }
}
