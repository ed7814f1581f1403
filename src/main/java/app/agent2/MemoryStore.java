package app.agent2;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * The personal memory (memory.MemoryStore) under the name the tools and the view model use, with
 * its learning state read and written as one History (version, learning switch, observations).
 */
public class MemoryStore extends memory.MemoryStore {
    public MemoryStore(Context context) {
        super(context);
    }

    public MemoryStore(File dataDir) {
        super(dataDir);
    }

    public MemoryStore(File dataDir, Function0 clock) {
        super(dataDir, clock);
    }

    /** The learning switch and the stored observations, oldest first. */
    public History loadMemory() {
        return new History(1, loadObservations(), isLearningEnabled());
    }

    public final History loadState() {
        return loadMemory();
    }

    /** Writes the learning switch and the observations of history. */
    public void saveMemory(History history) {
        Intrinsics.checkNotNullParameter(history, "history");
        writeLearningState(history.learning, history.observations);
    }
}
