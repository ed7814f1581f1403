/*
 * Routes two-argument callbacks from the main screen to the activity's view model, one branch per
 * callback id fixed at construction. Each branch casts its arguments, null-checks the object ones
 * with Intrinsics.e, then acts through activity.viewModel(): answering a pending choice, attaching
 * the overlay, toggling a car device, sending a message, toggling routine tracking, launching a
 * request job or answering a run request. Every branch returns Unit.
 */
package app.agent;

import android.content.Context;
import android.view.ViewGroup;

import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.R;

import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.agent2.Routine;
import app.miri.agent.LocalQuotaStore;
import app.miri.ChoiceOption;
import app.miri.ChoicePick;
import app.miri.ChoiceTool;
import app.miri.ContactPick;
import app.miri.NativeActionHandler;
import app.ui.AgentUiState;

public final class MainActivityCallbacks implements Function2 {
    /**
     * Fixed per instance: 0 to 6 select their own branch, and every other value falls through to
     * the run-coordinator reply in the default case.
     */
    public final int callbackId;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity activity, int i) {
        this.callbackId = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Id 0 is handled ahead of the switch; it mirrors case 1 but answers with the chosen
        // option's reply text instead of a free answer string.
        if (this.callbackId == 0) {
            ContactPick contactPick = (ContactPick) obj;
            ChoiceOption choiceOption = (ChoiceOption) obj2;
            int i = MainActivity.visibleActivityCount;
            Intrinsics.e(contactPick, "pick");
            Intrinsics.e(choiceOption, "option");
            AgentViewModel viewModel = this.activity.viewModel();
            // A pick for a session other than the one now selected is dropped silently, so an
            // answer arriving after the user switched sessions sends nothing.
            if (Intrinsics.a(viewModel.selectedSessionId.getValue(), contactPick.session)) {
                NativeActionHandler nativeActionHandler = viewModel.appContainer.interaction;
                // The pending contact choice is passed to i together with null before the reply
                // goes out, with u5.u_2.a in the attachments position of sendMessage.
                nativeActionHandler.pendingChoiceFlow.i(contactPick, null);
                viewModel.sendMessage(choiceOption.reply, u5.u_2.a);
            }
            return unit;
        }
        switch (this.callbackId) {
            case 1:
                ChoicePick choicePick = (ChoicePick) obj;
                String str = (String) obj2;
                int i2 = MainActivity.visibleActivityCount;
                Intrinsics.e(choicePick, "pick");
                Intrinsics.e(str, "answer");
                AgentViewModel viewModel2 = this.activity.viewModel();
                if (Intrinsics.a(viewModel2.selectedSessionId.getValue(), choicePick.session)) {
                    ChoiceTool c2 = viewModel2.appContainer.choiceTool();
                    // Same order as id 0: the choice tool's pick state is given the pick and null,
                    // then the answer text is sent.
                    c2.pickState.i(choicePick, null);
                    viewModel2.sendMessage(str, u5.u_2.a);
                }
                return unit;
            case 2:
                ViewGroup viewGroup = (ViewGroup) obj;
                Context context = (Context) obj2;
                int i3 = MainActivity.visibleActivityCount;
                Intrinsics.e(viewGroup, "view");
                Intrinsics.e(context, "screen");
                // Hands the supplied view group and context straight to the overlay; unlike the
                // choice branches, no session check applies.
                this.activity.viewModel().appContainer.overlay.attach(viewGroup, context);
                return unit;
            case 3:
                String str2 = (String) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                int i4 = MainActivity.visibleActivityCount;
                Intrinsics.e(str2, "address");
                AgentViewModel viewModel3 = this.activity.viewModel();
                LocalQuotaStore localQuotaStore = viewModel3.carModeStore;
                // The flag picks h0 or d0 applied to the current car-device set and the address;
                // the resulting set replaces the whole car_devices entry, and apply() writes it to
                // disk asynchronously.
                LinkedHashSet carDevices = booleanValue
                        ? u5.E.h0(localQuotaStore.getCarDevices(), str2)
                        : u5.E.d0(localQuotaStore.getCarDevices(), str2);
                localQuotaStore.preferences.edit().putStringSet("car_devices", carDevices).apply();
                // Retry until the state flow accepts the updated copy.
                X5.V_2 uiState;
                Object value;
                // The new UI state copies the current one with getCarDevices() read again after
                // the edit, so the screen shows what the store reports after the write.
                do {
                    uiState = viewModel3.uiState;
                } while (!uiState.i(value = uiState.getValue(), AgentUiState.copy((AgentUiState) value, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false, null, false, null, false, false, false, null, null, false, false, false, false, false, localQuotaStore.getCarDevices(), false, 0, false, null, null, false, null, null, null, null, false, false, null, null, false, false, false, null, null, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, -1, -65, -1, 15)));
                return unit;
            case 4:
                String str3 = (String) obj;
                List list = (List) obj2;
                int i5 = MainActivity.visibleActivityCount;
                Intrinsics.e(str3, "text");
                Intrinsics.e(list, "attachments");
                // Inputs are dismissed before the text and attachments are sent.
                this.activity.dismissInputs();
                this.activity.viewModel().sendMessage(str3, list);
                return unit;
            case 5:
                String str4 = (String) obj;
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                int i6 = MainActivity.visibleActivityCount;
                Intrinsics.e(str4, "id");
                AgentViewModel viewModel4 = this.activity.viewModel();
                AppContainer appContainer = viewModel4.appContainer;
                Object obj4;
                try {
                    // A null routine from setTracked skips both start and stop; turning tracking
                    // on starts from the returned routine, while turning it off stops by id alone.
                    Routine routine = appContainer.routineManager().repository.setTracked(str4, booleanValue2);
                    if (routine != null) {
                        if (booleanValue2) {
                            appContainer.routineManager().startTracking(routine);
                        } else {
                            appContainer.routineManager().stopTracking(str4);
                        }
                    }
                    obj4 = unit;
                } catch (Throwable th) {
                    obj4 = Z1.c_2.m(th);
                }
                // Any throwable from the block is shown as an error; when its message is null the
                // localized start_routine_tracking_failed_fallback string is used instead.
                Throwable exceptionOrNull = t5.m_2.a(obj4);
                if (exceptionOrNull != null) {
                    String message = exceptionOrNull.getMessage();
                    if (message == null) {
                        message = viewModel4.getLocalizedString(R.string.start_routine_tracking_failed_fallback);
                    }
                    viewModel4.showError(message);
                }
                // Calendar and location are refreshed whether tracking changed, failed or the
                // routine was null.
                viewModel4.refreshCalendarAndLocation();
                return unit;
            case 6:
                String str5 = (String) obj;
                String str6 = (String) obj2;
                int i7 = MainActivity.visibleActivityCount;
                Intrinsics.e(str5, "id");
                Intrinsics.e(str6, "title");
                AgentViewModel viewModel5 = this.activity.viewModel();
                // The id and title go to a SendRequestJob, built with a null continuation, which
                // launchInScope starts.
                viewModel5.launchInScope(new SendRequestJob(viewModel5, str5, str6, null));
                return unit;
            default:
                String str7 = (String) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                int i8 = MainActivity.visibleActivityCount;
                Intrinsics.e(str7, "requestId");
                // The request id and the boolean answer go straight to the run coordinator, with
                // no session check.
                this.activity.viewModel().appContainer.getRunCoordinator().respond(str7, booleanValue3);
                return unit;
        }
    }
}
