package app.runtime;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects items and hands them to its sink in batches, as (List) -> Unit. reset drops what is
 * buffered; flush writes the buffered batch; drain writes until nothing is left (items added while
 * a batch is written go out too).
 */
public final class BatchWriter {
    private final ArrayList<Object> pending = new ArrayList<>();
    public final kotlin.jvm.functions.Function1 sink;

    public BatchWriter(kotlin.jvm.functions.Function1 sink) {
        this.sink = sink;
    }

    public final void add(Object item) {
        synchronized (this.pending) {
            this.pending.add(item);
        }
    }

    public final void reset() {
        synchronized (this.pending) {
            this.pending.clear();
        }
    }

    /** Writes the buffered items; false when there were none. */
    public final boolean flush() {
        List<Object> batch;
        synchronized (this.pending) {
            if (this.pending.isEmpty()) {
                return false;
            }
            batch = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        this.sink.invoke(batch);
        return true;
    }

    public final void drain() {
        while (flush()) {
        }
    }
}
