package app.agent2;

import java.util.List;

/** The copy function of the memory's History, under the file-class name its callers use. */
public final class HistoryKt {
    private HistoryKt() {
    }

    /** Bit 2 of mask keeps the old learning flag, bit 4 the old observations (as History.copy). */
    public static History copy(History history, boolean learning, List observations, int mask) {
        return History.copy(history, learning, observations, mask);
    }
}
