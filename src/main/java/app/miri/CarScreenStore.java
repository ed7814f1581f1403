/*
 * Process-wide holder of the car-screen offer: store starts at a zero-count, all-false offer, load
 * replaces it once from the "miri_car_screen" preferences, and storeFlow wraps store for readers.
 */
package app.miri;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/** Persisted Miri car-screen decisions, loaded once from the shared preferences. */
public final class CarScreenStore {

    public static final CarScreenStore INSTANCE = new CarScreenStore();
    public static final X5.V_2 store = X5.K_2.b(new CarScreenOffer(0, false, false, false));
    public static final X5.F storeFlow = new X5.F(store);
    public static volatile boolean loaded;

    public final synchronized void load(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // loaded is set only after store is updated, so if reading the preferences throws, a later
        // call tries again; synchronized keeps two first calls from loading twice.
        if (loaded) {
            return;
        }
        // Mode 0 is private mode; missing keys fall back to false and 0, which match the initial
        // offer.
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("miri_car_screen", 0);
        X5.V_2 mutableStateFlow = store;
        boolean should_show = preferences.getBoolean("projected", false);
        boolean offered = preferences.getBoolean("seen", false);
        boolean declined = preferences.getBoolean("declined", false);
        int notices = preferences.getInt("notices", 0);
        CarScreenOffer carScreenOffer = new CarScreenOffer(notices, should_show, offered, declined);
        mutableStateFlow.getClass();
        mutableStateFlow.k(null, carScreenOffer);
        loaded = true;
    }
}
