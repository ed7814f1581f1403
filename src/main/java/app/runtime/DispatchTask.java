/*
 * Dispatches a parameterless invoke() to one of thirty behaviours chosen by the kind fixed at
 * construction, each acting on the inherited receiver field b. Every case casts b to the type it
 * expects (BatchWriter, MemoryStore, RoutineScheduler, MainViewModel or MainActivity), so the kind
 * and the bound object must match or invoke fails with ClassCastException. Most cases return
 * t5.z_2.a; cases 2 to 5 return a value computed from the receiver. A kind outside 0 to 28,
 * negative ones included, reaches the default branch, which treats b as a MainViewModel.
 */
package app.runtime;

import a11y.A11yCommand;
import agent.a11y.ServiceConstants;
import app.agent.AgentRuntime;
import app.agent.MainViewModel;
import app.agent.StateAwaiter;
import app.agent3.Browsing;
import app.agent3.Origin;
import app.agent3.TransformFunction;
import assist.AssistantCheck;
import memory.MemoryStore;
import agent.phone.task.MiriToolPolicy;
import agent.phone.task.PhoneStateStore;
import agent.phone.task.StopWebTask;
import agent.phone.task.WhatsAppController;
import app.miri.RoutineScheduler;
import app.tasks.TaskRunnable;
import app.ui.AgentUiState;
import app.ui.ShowcaseRequest;
import app.audio.SpeechRecognizerController;
import app.audio.RecognizerAction;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.FileProvider;

import dev.dalmedor.app.MainActivity;

import java.io.File;
import java.time.LocalDate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

// Runs the bound function reference selected by kind.
public final class DispatchTask extends J5.j_2 implements I5.a_2 {
    /**
     * Chosen once in the constructor and never changed, so one instance always runs the same
     * branch.
     */
    public final int kind;

    /**
     * Passes the arguments to the superclass in a different order (i, i2, cls, obj, str, str2) and
     * keeps only i3 for itself.
     */
    public DispatchTask(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                BatchWriter batchWriter = (BatchWriter) this.b;
                // Reset runs before flush on the same writer.
                batchWriter.reset();
                batchWriter.flush();
                return t5.z_2.a;
            case 1:
                ((BatchWriter) this.b).drain();
                return t5.z_2.a;
            case 2:
                // Behaves the same as case 4: both return the store's learning flag.
                return ((MemoryStore) this.b).isLearningEnabled();
            case 3:
                MemoryStore memoryStore2 = (MemoryStore) this.b;
                k6.w_2 result;
                // Holds the store's monitor for the whole snapshot, so the search, the preference
                // load and the clock reading happen in one synchronized block.
                synchronized (memoryStore2) {
                    // The empty query's result supplies both the preferences object and the
                    // learning_enabled value copied further down.
                    k6.w_2 jsonObjectSearch = memoryStore2.search("");
                    k6.w_2 jsonObject = k6.m_2.j((k6.l_2) u5.A_2.D("preferences", jsonObjectSearch));
                    // The timestamp entry is used only when it is a k6.w_2; any other value passes
                    // null to EntryComparator.
                    Object updatedAt = memoryStore2.loadPreferences().get("_miri_updated_at");
                    k6.w_2 jsonObject2 = updatedAt instanceof k6.w_2 ? (k6.w_2) updatedAt : null;
                    LinkedHashMap mapMapOf = new LinkedHashMap<>();
                    Iterable entries = (Iterable) jsonObject.a.entrySet();
                    int iLength = 0;
                    // Takes facts in comparator order while they fit in a 6000-character budget.
                    for (Map.Entry entry : (List<Map.Entry>) u5.m_2.C0(new EntryComparator(jsonObject2, 5), entries)) {
                        String str = (String) entry.getKey();
                        k6.l_2 jsonElement2 = (k6.l_2) entry.getValue();
                        // Each kept entry costs its key length plus the value's text length plus
                        // 8; with 5990 already used, a 3-character key and a 10-character value
                        // give 6011 and are skipped, while a 1-character key and value give
                        // exactly 6000 and are kept.
                        int length = str.length() + jsonElement2.toString().length() + 8 + iLength;
                        // A skipped entry does not stop the loop, so later, smaller entries can
                        // still fit and the kept set need not be a prefix of the sorted order.
                        if (length <= 6000) {
                            mapMapOf.put(str, jsonElement2);
                            iLength = length;
                        }
                    }
                    k6.x_2 jsonObjectBuilder = new k6.x_2();
                    // captured_at is whatever the store's clock function returns at snapshot time,
                    // cast to Number.
                    Z1.y_2.x(jsonObjectBuilder, "captured_at", (Number) memoryStore2.clock.invoke());
                    jsonObjectBuilder.b("learning_enabled", (k6.l_2) u5.A_2.D("learning_enabled", jsonObjectSearch));
                    // complete is true only when no entry was dropped, found by comparing the kept
                    // count with the total count.
                    Z1.y_2.w(jsonObjectBuilder, "complete", mapMapOf.size() == jsonObject.a.size());
                    Z1.y_2.x(jsonObjectBuilder, "total_facts", jsonObject.a.size());
                    jsonObjectBuilder.b("preferences", new k6.w_2(mapMapOf));
                    result = jsonObjectBuilder.a();
                }
                return result;
            case 4:
                return ((MemoryStore) this.b).isLearningEnabled();
            case 5:
                return ((RoutineScheduler) this.b).canScheduleExactAlarms();
            case 6:
                // getClass() on the controller acts as a null check before RecognizerAction kind 2
                // is handed to runOnMainThread.
                SpeechRecognizerController audioFocus = ((MainViewModel) this.b).appContainer.getSpeech();
                audioFocus.getClass();
                audioFocus.runOnMainThread(new RecognizerAction(audioFocus, 2));
                return t5.z_2.a;
            case 7:
                MainViewModel agentViewModel = (MainViewModel) this.b;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = agentViewModel.uiState;
                Object value2;
                // Retries the compare-and-set until no other writer changed the state between the
                // read and the write, so a concurrent update is never overwritten.
                do {
                    value2 = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value2, AgentUiState.copy$default((AgentUiState) value2, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false, null, false, null, false, false, false, null, null, false, false, false, false, false, null, false, 0, false, null, null, false, null, null, null, null, false, false, null, null, false, false, false, null, null, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, -16385, -1, -1, 15)));
                // The single browser is wrapped in a one-element list, and TransformFunction(0) is
                // applied only when its current control is Origin.USER.
                Iterator it = java.util.Collections.singletonList(agentViewModel.appContainer.getBrowser()).iterator();
                while (it.hasNext()) {
                    app.agent3.CheckCoroutine browsingState = (app.agent3.CheckCoroutine) it.next();
                    if (((Browsing) browsingState.getState().getValue()).control == Origin.USER) {
                        TransformFunction transformFunction = new TransformFunction(0);
                        browsingState.update(transformFunction);
                    }
                }
                return t5.z_2.a;
            case 8:
                int i2 = MainActivity.visibleActivityCount;
                dev.dalmedor.app.MainActivitySupportKt.openAccessibilitySettings((MainActivity) this.b);
                return t5.z_2.a;
            case 9:
                int i3 = MainActivity.visibleActivityCount;
                MainActivity mainActivity = (MainActivity) this.b;
                // The accessibility command is sent first, and the stored acceptance value is then
                // compared with "full:3".
                mainActivity.getViewModel().updateState(new A11yCommand(7));
                if (!J5.l_2.a(mainActivity.getApplicationContext().getSharedPreferences("a11y_disclosure", 0).getString("accepted", null), "full".concat(":3")) && ((X5.V_2) ServiceConstants.statusFlow).getValue() != null) {
                    throw new ClassCastException();
                }
                return t5.z_2.a;
            case 10:
                int i4 = MainActivity.visibleActivityCount;
                MainActivity mainActivity2 = (MainActivity) this.b;
                mainActivity2.getClass();
                // Screens are tried in list order, with general settings as the last fallback.
                List listD = u5.n_2.I(new Intent[]{new Intent("android.settings.VOICE_INPUT_SETTINGS"), new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS"), new Intent("android.settings.SETTINGS")});
                Iterator it2 = listD.iterator();
                int i5 = 0;
                // Leaves i5 at the index of the first intent tryStart accepted, or at -1 when
                // every attempt failed.
                while (true) {
                    if (!it2.hasNext()) {
                        i5 = -1;
                        break;
                    }
                    if (mainActivity2.tryStart((Intent) it2.next(), false)) {
                        break;
                    }
                    i5++;
                }
                // If nothing could be opened, an error string is shown through the view model
                // instead of a hint.
                if (i5 < 0) {
                    MainViewModel viewModel = mainActivity2.getViewModel();
                    String string = mainActivity2.getString(2131756021);
                    J5.l_2.d(string, "getString(...)");
                    viewModel.showError(string);
                } else if (!AssistantCheck.INSTANCE.isDefaultAssistant(mainActivity2)) {
                    // A hint is shown only when a screen opened and the app is not the default
                    // assistant; the message resource depends on whether i5 equals
                    // u5.n_2.H(listD).
                    int i6 = i5 == u5.n_2.H(listD) ? 2131755821 : 2131755820;
                    Context applicationContext = mainActivity2.getApplicationContext();
                    String string2 = applicationContext.getString(2131755046);
                    // String 2131755046 is inserted as the format argument of the chosen message.
                    String string3 = applicationContext.getString(i6, string2);
                    J5.l_2.b(string3);
                    Looper mainLooper = Looper.getMainLooper();
                    // Posting to a Handler on the main looper makes the TaskRunnable run on the
                    // main thread whatever thread invoke ran on.
                    new Handler(mainLooper).post(new TaskRunnable(6, applicationContext, string3));
                }
                return t5.z_2.a;
            case 11:
                int i7 = MainActivity.visibleActivityCount;
                MainActivity mainActivity3 = (MainActivity) this.b;
                mainActivity3.getClass();
                Uri uriParse = Uri.parse("package:" + mainActivity3.getPackageName());
                // The package: URI restricts the exemption request to this app.
                Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", uriParse);
                t5.z_2 unit2 = t5.z_2.a;
                Object obj;
                try {
                    mainActivity3.startActivity(intent);
                    obj = unit2;
                } catch (Throwable th) {
                    // Any Throwable from the first request is wrapped by Z1.c_2.m instead of
                    // propagating.
                    obj = Z1.c_2.m(th);
                }
                // When t5.m_2.a finds a failure, the app details page is opened as a fallback; a
                // failure there is also caught and discarded, so this case never throws from
                // startActivity.
                if (t5.m_2.a(obj) != null) {
                    try {
                        Uri uriParse2 = Uri.parse("package:" + mainActivity3.getPackageName());
                        mainActivity3.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uriParse2));
                    } catch (Throwable th2) {
                        Z1.c_2.m(th2);
                    }
                }
                return unit2;
            case 12:
                MainViewModel agentViewModel2 = (MainViewModel) this.b;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = agentViewModel2.uiState;
                Object value4;
                do {
                    value4 = mutableStateFlow3.getValue();
                } while (!mutableStateFlow3.compareAndSet(value4, AgentUiState.copy$default((AgentUiState) value4, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false, null, false, null, false, false, false, null, null, false, false, false, false, false, null, false, 0, false, null, null, false, null, null, null, null, false, false, null, null, false, false, false, null, null, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, -1073741825, -1, -1, 15)));
                return t5.z_2.a;
            case 13:
                app.agent.MainViewModelCommandsKt.closeFullVersionOffer((MainViewModel) this.b);
                return t5.z_2.a;
            case 14:
                int i8 = MainActivity.visibleActivityCount;
                MainActivity mainActivity4 = (MainActivity) this.b;
                mainActivity4.getClass();
                // 0 is the platform's granted result: with fine location held, data is refreshed
                // directly; otherwise both fine and coarse location are requested together.
                if (a1.a_2.checkSelfPermission(mainActivity4, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    mainActivity4.getViewModel().refreshLocationData();
                } else {
                    mainActivity4.getLocationPermissions().launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, null);
                }
                return t5.z_2.a;
            case 15:
                int i9 = MainActivity.visibleActivityCount;
                ((MainActivity) this.b).openOverlayPermission();
                return t5.z_2.a;
            case 16:
                int i10 = MainActivity.visibleActivityCount;
                MainActivity mainActivity5 = (MainActivity) this.b;
                mainActivity5.getClass();
                // The camera folder in the cache is created if needed and emptied before each
                // capture, so earlier capture files are removed.
                File file = new File(mainActivity5.getCacheDir(), "camera");
                file.mkdirs();
                File[] fileArrListFiles = file.listFiles();
                // listFiles returns null when the directory cannot be listed, so the delete loop
                // is guarded.
                if (fileArrListFiles != null) {
                    for (File file2 : fileArrListFiles) {
                        file2.delete();
                    }
                }
                // A random UUID name gives each capture its own file and URI.
                File file3 = new File(file, UUID.randomUUID() + ".jpg");
                // The target file is recorded before launching and reset to null if no camera
                // activity exists, so a failed launch leaves no photo recorded.
                mainActivity5.setCameraPhoto(file3);
                try {
                    e.h_2 activityLauncher = e.h_2.of(mainActivity5.getCaptureLauncher());
                    // getUriForFile needs a FileProvider registered under the package name plus
                    // ".files"; otherwise it throws, and that exception is not caught here.
                    Uri uriForFile = FileProvider.getUriForFile(mainActivity5, mainActivity5.getPackageName() + ".files", file3);
                    J5.l_2.d(uriForFile, "getUriForFile(...)");
                    activityLauncher.D(uriForFile, null);
                } catch (ActivityNotFoundException unused) {
                    mainActivity5.setCameraPhoto(null);
                    MainViewModel viewModel2 = mainActivity5.getViewModel();
                    String string4 = mainActivity5.getString(2131755055);
                    J5.l_2.d(string4, "getString(...)");
                    viewModel2.showError(string4);
                }
                return t5.z_2.a;
            case 17:
                app.agent.MainViewModelCommandsKt.openWhatsApp((MainViewModel) this.b);
                return t5.z_2.a;
            case 18:
                MainViewModel agentViewModel3 = (MainViewModel) this.b;
                agentViewModel3.refreshPermissions();
                // Permissions are refreshed synchronously before StateAwaiter is launched.
                U5.D_2.y(androidx.lifecycle.V_2.i(agentViewModel3), null, null, new StateAwaiter(agentViewModel3, null), 3);
                return t5.z_2.a;
            case 19:
                PhoneStateStore phoneStateStore = ((MainViewModel) this.b).appContainer.getSettingsStore().store;
                // Today's local date as a string is the key stored in invite_days.
                String string5 = LocalDate.now().toString();
                J5.l_2.d(string5, "toString(...)");
                phoneStateStore.getClass();
                // The whole read-modify-write runs under the store's lock, and nothing happens
                // once invite_retired is already true.
                synchronized (phoneStateStore.lock) {
                    if (!phoneStateStore.prefs.getBoolean("invite_retired", false)) {
                        SharedPreferences prefs = phoneStateStore.prefs;
                        Set inviteDays = u5.w_2.a;
                        // The default set is used when the key is absent, and also when
                        // getStringSet returns null.
                        Set<String> stringSet = prefs.getStringSet("invite_days", inviteDays);
                        if (stringSet != null) {
                            inviteDays = stringSet;
                        }
                        t5.j_2 pair;
                        // With days {A, B}, a new day C is added and the invite stays active; a
                        // fourth day D then finds three days stored and retires the invite without
                        // storing D; a repeat of a stored day changes nothing.
                        if (inviteDays.contains(string5)) {
                            pair = new t5.j_2(inviteDays, Boolean.FALSE);
                        } else if (inviteDays.size() >= 3) {
                            pair = new t5.j_2(inviteDays, Boolean.TRUE);
                        } else {
                            LinkedHashSet plusSet = u5.E.h0(inviteDays, string5);
                            pair = new t5.j_2(plusSet, Boolean.FALSE);
                        }
                        Set set = (Set) pair.a;
                        boolean zBooleanValue = (Boolean) pair.b;
                        // Writes and refreshes state only when the set grew or retirement turned
                        // on, so repeat calls on the same day cost no write.
                        if (!J5.l_2.a(set, inviteDays) || zBooleanValue) {
                            phoneStateStore.prefs.edit().putStringSet("invite_days", set).putBoolean("invite_retired", zBooleanValue).apply();
                            phoneStateStore.refreshState();
                        }
                    }
                }
                return t5.z_2.a;
            case 20:
                PhoneStateStore phoneStateStore2 = ((MainViewModel) this.b).appContainer.getSettingsStore().store;
                // Uses the same lock as case 19, so forced retirement cannot interleave with that
                // update.
                synchronized (phoneStateStore2.lock) {
                    phoneStateStore2.prefs.edit().putBoolean("invite_retired", true).apply();
                    phoneStateStore2.refreshState();
                }
                return t5.z_2.a;
            case 21:
                t5.z_2 unit3 = t5.z_2.a;
                MainViewModel agentViewModel4 = (MainViewModel) this.b;
                Context context = app.agent.MainViewModelCommandsKt.appContext(agentViewModel4);
                Object obj2;
                try {
                    R5.m_2 linkPattern = MiriToolPolicy.phonePattern;
                    String string6 = context.getString(2131756404);
                    J5.l_2.d(string6, "getString(...)");
                    // The link is built from string 2131756404 by
                    // MiriToolPolicy.buildWhatsAppLink.
                    Uri uriParse3 = Uri.parse(MiriToolPolicy.buildWhatsAppLink(string6));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an activity
                    // from a context that is not an activity.
                    context.startActivity(new Intent("android.intent.action.VIEW", uriParse3).addFlags(268435456));
                    obj2 = unit3;
                } catch (Throwable th5) {
                    obj2 = Z1.c_2.m(th5);
                }
                // Any Throwable in building the link or starting the activity shows error
                // 2131756371, not only a missing handler.
                if (t5.m_2.a(obj2) != null) {
                    agentViewModel4.showError(agentViewModel4.getLocalizedString(2131756371));
                }
                return unit3;
            case 22:
                int i13 = MainActivity.visibleActivityCount;
                ((MainActivity) this.b).openBackgroundStart();
                return t5.z_2.a;
            case 23:
                MainViewModel agentViewModel5 = (MainViewModel) this.b;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = agentViewModel5.uiState;
                Object value5;
                do {
                    value5 = mutableStateFlow4.getValue();
                } while (!mutableStateFlow4.compareAndSet(value5, AgentUiState.copy$default((AgentUiState) value5, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false, null, false, null, false, false, false, null, null, false, false, false, false, false, null, false, 0, false, null, null, false, null, null, null, null, false, false, null, null, false, false, false, null, null, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, -1, -1, -8388609, 15)));
                return t5.z_2.a;
            case 24:
                MainViewModel agentViewModel6 = (MainViewModel) this.b;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5 = agentViewModel6.uiState;
                Object value6;
                do {
                    value6 = mutableStateFlow5.getValue();
                } while (!mutableStateFlow5.compareAndSet(value6, AgentUiState.copy$default((AgentUiState) value6, null, null, null, null, null, null, null, null, null, null, null, 0, false, false, null, false, null, null, null, false, null, false, null, false, null, false, false, false, null, null, false, false, false, false, false, null, false, 0, false, null, null, false, null, null, null, null, false, false, null, null, false, false, false, null, null, false, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, false, null, null, null, null, null, null, null, null, null, false, null, null, false, null, null, false, -1, -1, -16777217, 15)));
                return t5.z_2.a;
            case 25:
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow6 = ((MainViewModel) this.b).appContainer.speechChannel;
                // A fresh elapsedRealtimeNanos timestamp gives each request a different argument;
                // MutableStateFlow skips a value equal to its current one.
                ShowcaseRequest showcaseRequest = new ShowcaseRequest(SystemClock.elapsedRealtimeNanos());
                mutableStateFlow6.getClass();
                mutableStateFlow6.setValue(showcaseRequest);
                return t5.z_2.a;
            case 26:
                int i11 = MainActivity.visibleActivityCount;
                ((MainActivity) this.b).requestNotifications();
                return t5.z_2.a;
            case 27:
                int i12 = MainActivity.visibleActivityCount;
                dev.dalmedor.app.MainActivitySupportKt.openNotificationAccess((MainActivity) this.b);
                return t5.z_2.a;
            case 28:
                ((MainViewModel) this.b).stopGeneration();
                return t5.z_2.a;
            default:
                // When the browser is running and its chat matches "whatsapp-web" under R5.w_2.P,
                // StopWebTask is launched in the WhatsApp controller's graph scope; otherwise
                // generation stops as in case 28.
                MainViewModel agentViewModel8 = (MainViewModel) this.b;
                app.tasks.AgentRuntime appContainer = agentViewModel8.appContainer;
                Browsing browsing = (Browsing) appContainer.getBrowser().getState().getValue();
                String chat;
                if (browsing.running && (chat = browsing.chat) != null && R5.w_2.P(chat, "whatsapp-web", false)) {
                    WhatsAppController settingsStore = appContainer.getSettingsStore();
                    U5.D_2.y(settingsStore.graph.scope, null, null, new StopWebTask(settingsStore, null), 3);
                } else {
                    agentViewModel8.stopGeneration();
                }
                return t5.z_2.a;
        }
    }
}
