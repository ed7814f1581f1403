/*
 * Reacts to a change of an on/off setting held in a state holder. When the holder currently reads
 * true, the new value is false, and WebsiteUpdater is not yet initialized, it loads the manifest
 * and records an attempt in preferences. It then updates the shared update state atomically. In
 * every case, it finally stores the new value in the holder so the next run compares against it.
 */
package app.agent;

import android.content.Context;
import android.content.SharedPreferences;

import app.update.WebsiteUpdateState;
import app.update.website.WebsiteUpdater;
import dev.dalmedor.app.MainActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WebsiteUpdateAction extends SuspendLambda implements I5.e_2 {
    public final MainActivity activity;
    public final boolean enabled;
    public final boolean force;
    public final N.b0_2 setting;

    /**
     * Parameter order is enabled, activity, force, holder, completion; create passes the captured
     * values back in that same order.
     */
    public WebsiteUpdateAction(boolean enabled, MainActivity mainActivity,
                        boolean z, N.b0_2 mutableState, Continuation completion) {
        super(2, completion);
        this.force = z;
        this.enabled = enabled;
        activity = mainActivity;
        setting = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> completion) {
        boolean z = this.force;
        N.b0_2 mutableState = this.setting;
        return new WebsiteUpdateAction(enabled, activity, z, mutableState, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebsiteUpdateAction websiteUpdateAction = (WebsiteUpdateAction) create((CoroutineScope) obj, (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        websiteUpdateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        N.b0_2 mutableState = setting;
        // The holder's previous value is read before it is overwritten below.
        boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
        boolean z = enabled;
        // Example: a holder reading true with enabled false takes this branch. A repeat call then
        // finds false in the holder and skips it.
        if (zBooleanValue && !z) {
            WebsiteUpdater websiteUpdater = WebsiteUpdater.INSTANCE;
            Context context = activity;
            Intrinsics.checkNotNullParameter(context, "context");
            MutableStateFlow mutableStateFlow = WebsiteUpdater.stateFlow;
            // The branch does nothing when WebsiteUpdater.initialized is already true.
            if (!WebsiteUpdater.initialized) {
                // The manifest is loaded through the application context rather than the activity
                // itself.
                Context applicationContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                websiteUpdater.loadManifest(applicationContext);
                SharedPreferences sharedPreferences = context.getSharedPreferences("website_update", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefs(...)");
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                editorEdit.putBoolean("tried", true);
                // apply writes the "tried" flag asynchronously, so the call does not block on
                // disk.
                editorEdit.apply();
                // The compare-and-set loop rereads and retries if another writer changed the state
                // between the read and the set, so no concurrent update is lost.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    WebsiteUpdateState current = (WebsiteUpdateState) value;
                    if (mutableStateFlow.compareAndSet(value, WebsiteUpdateState.copy(current, null, null, null, false,
                            0L, true, 31))) {
                        break;
                    }
                }
            }
        }
        ((Boolean) mutableState.getValue()).booleanValue();
        // The new value is stored whether or not the branch ran, so the transition fires at most
        // once per change.
        mutableState.setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
