// Stand-in for Crashlytics' serializable keys map (renamed): the metadata and a changed mark; publish
// clears the mark (nothing is persisted here).
package app.state;

import java.util.concurrent.atomic.AtomicMarkableReference;

public class StateHolder {
    public final AtomicMarkableReference<app.reports.ReportMetadata> state =
            new AtomicMarkableReference<>(new app.reports.ReportMetadata(), false);

    public void publish() {
        synchronized (this) {
            state.set(state.getReference(), false);
        }
    }
}
