/*
 * Keeps the car-screen notice state as a process-wide singleton. The state starts as an
 * all-default CarScreenOffer and is filled from shared preferences by the first load call. Callers
 * observe it through readonlyState.
 */
package app.voice;

import android.content.Context;
import android.content.SharedPreferences;
import app.miri.CarScreenOffer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Car-screen notice state, loaded once from shared preferences. */
public final class CarScreenNotices {

    private static final String PREF = "miri_car_screen";

    private static final String KEY_SEEN = "seen";
    private static final String KEY_DECLINED = "declined";

    private static final String KEY_NOTICES = "notices";
    public static final CarScreenNotices instance = new CarScreenNotices();
    /**
     * Set only inside the lock after the preferences have been read; volatile makes the change
     * visible to other threads.
     */
    public static volatile boolean initialized;

    /**
     * Holds a notice count of 0 and all flags false until load runs.
     */
    public static final MutableStateFlow<CarScreenOffer> stateFlow = StateFlowKt.MutableStateFlow(new CarScreenOffer(0, false, false, false));
    public static final StateFlow<CarScreenOffer> readonlyState = FlowKt.asStateFlow(stateFlow);

    public final void load(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Locking on the singleton makes concurrent first calls read the preferences once. Later
        // calls return without re-reading, so preference changes made afterwards are not picked up
        // here.
        synchronized (this) {
            if (!initialized) {
                // The application context avoids holding the caller's context, and mode 0 opens
                // the file privately.
                SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREF, 0);
                MutableStateFlow<CarScreenOffer> state = stateFlow;
                // Missing keys fall back to 0 and false, matching the initial state.
                CarScreenOffer carScreenOffer = new CarScreenOffer(sp.getInt(KEY_NOTICES, 0), sp.getBoolean("projected", false), sp.getBoolean(KEY_SEEN, false), sp.getBoolean(KEY_DECLINED, false));
                state.setValue(carScreenOffer);
                initialized = true;
            }
        }
    }
}
