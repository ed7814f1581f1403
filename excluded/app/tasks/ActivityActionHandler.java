/*
 * Routes two-argument callbacks from MainActivity to its view model, with kind choosing the
 * action: answering a run request, replying to a contact or choice pick, attaching a view, sending
 * a message, updating the saved car devices, enabling a routine or renaming an item. Every branch
 * casts its two arguments to the types that action expects and returns the unit value. The view
 * model is fetched from the activity on each call instead of being kept in a field.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.talvalix.text.ConnectionInfo;
import app.prefs.PreferenceStore;
import app.ui.AgentUiState;
import app.voice.ContactPickRequest;
import app.voice.MiriActionRunner;
import app.voice.MiriChoicePick;
import app.voice.MiriChoiceTool;
import app.voice.Option;

import dev.dalmedor.app.MainActivity;

import java.util.LinkedHashSet;
import java.util.List;

public final class ActivityActionHandler implements J5.e_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityActionHandler(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v5.u_2 emptyList = v5.u_2.a;
        u5.z_2 unit = u5.z_2.a;
        final MainActivity mainActivity = this.activity;
        // kind is fixed at construction; any value other than 0 to 6 falls through to the rename
        // branch.
        switch (this.kind) {
            case 0:
                final String requestId = (String) obj;
                final boolean booleanValue = ((Boolean) obj2).booleanValue();
                int i = MainActivity.visibleActivityCount;
                K5.l_2.e(requestId, "requestId");
                AgentViewModel viewModel = mainActivity.getViewModel();
                // The request id and the boolean answer go straight to the run coordinator, with
                // nothing else touched.
                viewModel.container.getRunCoordinator().resolveRequest(requestId, booleanValue);
                return unit;
            case 1:
                final ContactPickRequest pick = (ContactPickRequest) obj;
                final Option option = (Option) obj2;
                int i2 = MainActivity.visibleActivityCount;
                K5.l_2.e(pick, "pick");
                K5.l_2.e(option, "option");
                AgentViewModel viewModel2 = mainActivity.getViewModel();
                // Only answer if the pick belongs to the selected session and is still pending
                if (K5.l_2.a(viewModel2.selectedId.getValue(), pick.session)) {
                    MiriActionRunner interactionController = viewModel2.container.interactionController;
                    interactionController.getClass();
                    // The pick is cleared from the choice state before the reply is sent. The
                    // option's reply text is then sent with an empty attachment list.
                    interactionController.choiceState.i(pick, null);
                    viewModel2.sendMessage(option.reply, emptyList);
                }
                return unit;
            case 2:
                final MiriChoicePick pick2 = (MiriChoicePick) obj;
                final String answer = (String) obj2;
                int i3 = MainActivity.visibleActivityCount;
                K5.l_2.e(pick2, "pick");
                K5.l_2.e(answer, "answer");
                AgentViewModel viewModel3 = mainActivity.getViewModel();
                // This is the same session guard as the contact branch, so a choice pick from a
                // session that is not selected is ignored.
                if (K5.l_2.a(viewModel3.selectedId.getValue(), pick2.session)) {
                    MiriChoiceTool sessionState = viewModel3.container.getSessionState();
                    sessionState.getClass();
                    // The pick is cleared from the session state, then the typed answer is sent as
                    // an ordinary message with no attachments.
                    sessionState.pickState.i(pick2, null);
                    viewModel3.sendMessage(answer, emptyList);
                }
                return unit;
            case 3:
                final ViewGroup view = (ViewGroup) obj;
                final Context screen = (Context) obj2;
                int i4 = MainActivity.visibleActivityCount;
                K5.l_2.e(view, "view");
                K5.l_2.e(screen, "screen");
                AgentViewModel viewModel4 = mainActivity.getViewModel();
                // The view and context are handed to the request dispatcher unchanged.
                viewModel4.container.requestDispatcher.attachView(view, screen);
                return unit;
            case 4:
                final String text = (String) obj;
                final List attachments = (List) obj2;
                int i5 = MainActivity.visibleActivityCount;
                K5.l_2.e(text, "text");
                K5.l_2.e(attachments, "attachments");
                // The agent service is started before the message is sent, on every send.
                mainActivity.startAgentService();
                AgentViewModel viewModel5 = mainActivity.getViewModel();
                viewModel5.sendMessage(text, attachments);
                return unit;
            case 5:
                final String address = (String) obj;
                final boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                int i6 = MainActivity.visibleActivityCount;
                K5.l_2.e(address, "address");
                AgentViewModel viewModel6 = mainActivity.getViewModel();
                PreferenceStore preferenceStore = viewModel6.driveStore;
                // The boolean picks which of two set helpers combines the saved devices with the
                // address. The resulting LinkedHashSet is then written back under the car_devices
                // key.
                LinkedHashSet carDevices = booleanValue2 ? v5.E.A(preferenceStore.getCarDevices(), address) : v5.E.w(preferenceStore.getCarDevices(), address);
                preferenceStore.getClass();
                ((SharedPreferences) preferenceStore.prefs).edit().putStringSet("car_devices", carDevices).apply();
                Y5.V_2 uiState;
                Object value;
                // Retry until the new car device list is applied atomically to the UI state
                do {
                    uiState = viewModel6.uiState;
                } while (!uiState.i(value = uiState.getValue(), AgentUiState.copy((AgentUiState) value, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false, null, false, null, false, false, false, null, null, false, false, false, false, false, preferenceStore.getCarDevices(), false, 0, false, null, null, false, null, null, null, null, false, false, false, false, null, null, null, null, null, false, false, false, null, null, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, false, -1, -65, -1, 1023)));
                return unit;
            case 6:
                final String id = (String) obj;
                final boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                int i7 = MainActivity.visibleActivityCount;
                K5.l_2.e(id, "id");
                AgentViewModel viewModel7 = mainActivity.getViewModel();
                AgentRuntime agentRuntime = viewModel7.container;
                Object obj3;
                try {
                    ConnectionInfo routine = agentRuntime.getRoutineScheduler().store.setEnabled(id, booleanValue3);
                    // A null routine from setEnabled skips both scheduling and cancelling, but the
                    // calendar refresh below still runs.
                    if (routine != null) {
                        if (booleanValue3) {
                            agentRuntime.getRoutineScheduler().schedule(routine);
                        } else {
                            agentRuntime.getRoutineScheduler().cancel(id);
                        }
                    }
                    obj3 = unit;
                } catch (Throwable th) {
                    // Any throwable from the store or the scheduler is kept as a value instead of
                    // propagating, so the error report and refresh below always run.
                    obj3 = a1.d_2.h(th);
                }
                Throwable error = u5.m_2.a(obj3);
                // When there is an error, its message is reported, or a fixed string resource when
                // the message is null.
                if (error != null) {
                    String message = error.getMessage();
                    viewModel7.reportError(message == null ? viewModel7.getString(2131755863) : message);
                }
                // Calendar state is refreshed after success and failure alike.
                viewModel7.refreshCalendarState();
                return unit;
            default:
                final String id2 = (String) obj;
                final String title = (String) obj2;
                int i8 = MainActivity.visibleActivityCount;
                K5.l_2.e(id2, "id");
                K5.l_2.e(title, "title");
                AgentViewModel viewModel8 = mainActivity.getViewModel();
                // The rename runs as a task launched on the view model, not inline in this
                // callback.
                viewModel8.launchTask(new RenameTask(viewModel8, id2, title, null));
                return unit;
        }
    }
}
