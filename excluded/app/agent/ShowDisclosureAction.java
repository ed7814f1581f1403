/*
 * Shows the accessibility disclosure on the captured activity, but only when this action is
 * enabled and the disclosure is neither flagged in the current UI state nor stored as accepted.
 * invoke builds a fresh instance through create and runs the body at once. The body never
 * suspends, so the caller gets Unit back after at most one showDisclosure call.
 */
package app.agent;

import app.ui.AgentUiState;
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

public final class ShowDisclosureAction extends SuspendLambda implements Function2 {
    public final MainActivity activity;
    public final boolean enabled;

    public ShowDisclosureAction(MainActivity mainActivity, Continuation continuation, boolean z) {
        super(2, continuation);
        enabled = z;
        activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        boolean z = enabled;
        return new ShowDisclosureAction(activity, continuation, z);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowDisclosureAction showDisclosureAction = (ShowDisclosureAction)
        create((CoroutineScope) obj, (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        showDisclosureAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // When disabled, both checks are skipped and nothing is shown.
        if (enabled) {
            int activityCount = MainActivity.visibleActivityCount;
            MainActivity mainActivity = activity;
            // Reads the view model's current AgentUiState snapshot; if a11yDisclosure is already
            // true, no preference lookup is made.
            if (!((AgentUiState) ((MutableStateFlow)
                          mainActivity.getViewModel().uiStateView.state).getValue()).a11yDisclosure) {
                // The stored "accepted" value must equal exactly "full:3". A missing value gives
                // null and a value such as "full:2" differs, so both show the disclosure. areEqual
                // copes with the null.
                if (!Intrinsics.areEqual(mainActivity.getApplicationContext()
                                         .getSharedPreferences("a11y_disclosure", 0)
                                         .getString("accepted", null),
                                         "full".concat(":3"))) {
                    mainActivity.showDisclosure();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
