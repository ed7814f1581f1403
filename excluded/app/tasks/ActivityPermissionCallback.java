/*
 * Receives activity-result callbacks for MainActivity, with kind selecting which launcher's result
 * arrived: picked files, a camera capture, single permission grants or multi-permission result
 * maps. Most permission branches first refresh the view model's permission state, then either
 * continue the action that asked for the permission or report an error. The voice branch reads and
 * clears request fields the activity stored before launching, and the camera branch does the same
 * with its file.
 */
package app.tasks;

import android.content.Intent;
import android.net.Uri;

import dev.dalmedor.app.MainActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class ActivityPermissionCallback implements e.c_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityPermissionCallback(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override
    public final void g(Object obj) {
        MainActivity activity = this.activity;
        // Kinds 0 and 9 behave identically: a non-empty URI list is imported as one task and an
        // empty list does nothing.
        switch (this.kind) {
            case 0:
                List uris = (List) obj;
                int i = MainActivity.visibleActivityCount;
                K5.l_2.e(uris, "uris");
                if (!uris.isEmpty()) {
                    AgentViewModel viewModel = activity.getViewModel();
                    viewModel.launchTask(new ImportUrisTask(uris, viewModel, null));
                    return;
                }
                return;
            case 1:
                boolean photoTaken = ((Boolean) obj).booleanValue();
                // The file is taken and the field cleared before the result is checked, so a later
                // capture never sees this file.
                File file = activity.cameraPhotoFile;
                activity.cameraPhotoFile = null;
                if (file != null) {
                    // A cancelled capture or an empty file is deleted instead of imported; for
                    // example, photoTaken true with a length of 0 still deletes.
                    if (!photoTaken || file.length() <= 0) {
                        file.delete();
                        return;
                    } else {
                        AgentViewModel viewModel2 = activity.getViewModel();
                        viewModel2.launchTask(new ImportPhotoTask(viewModel2, file, null));
                        return;
                    }
                }
                return;
            case 2:
                ((Boolean) obj).getClass();
                int i2 = MainActivity.visibleActivityCount;
                activity.getViewModel().refreshPermissions();
                return;
            case 3:
                boolean granted = ((Boolean) obj).booleanValue();
                int i3 = MainActivity.visibleActivityCount;
                activity.getViewModel().refreshPermissions();
                // Consume the pending voice request so it runs at most once
                boolean voiceStartPending = activity.voiceStartPending;
                activity.voiceStartPending = false;
                String session = activity.pendingSession;
                activity.pendingSession = null;
                String say = activity.pendingSay;
                activity.pendingSay = null;
                boolean muted = activity.pendingMuted;
                activity.pendingMuted = false;
                boolean mediaOutput = activity.pendingMediaOutput;
                activity.pendingMediaOutput = false;
                boolean voiceToggle = activity.pendingVoiceToggle;
                activity.pendingVoiceToggle = false;
                // On a grant the agent service starts first. A toggle request then wins over a
                // pending voice start, and with neither pending the generic voice-or-text start
                // runs.
                if (granted) {
                    activity.startAgentService();
                    if (voiceToggle) {
                        activity.getViewModel().toggleVoice();
                        return;
                    } else if (voiceStartPending) {
                        activity.getViewModel().startVoiceChat(session, say, muted, mediaOutput);
                        return;
                    } else {
                        activity.getViewModel().startVoiceOrText();
                        return;
                    }
                } else if (voiceToggle) {
                    activity.getViewModel().toggleVoice();
                    return;
                } else {
                    AgentViewModel viewModel3 = activity.getViewModel();
                    String string = activity.getString(2131756207);
                    K5.l_2.d(string, "getString(...)");
                    viewModel3.reportError(string);
                    return;
                }
            case 4:
                boolean granted4 = ((Boolean) obj).booleanValue();
                int i4 = MainActivity.visibleActivityCount;
                activity.getViewModel().refreshPermissions();
                if (granted4) {
                    // A grant resumes the deferred step, and a denial reports a fixed error.
                    activity.getViewModel().continueAfterPermission();
                    return;
                }
                AgentViewModel viewModel4 = activity.getViewModel();
                String string2 = activity.getString(2131755572);
                K5.l_2.d(string2, "getString(...)");
                viewModel4.reportError(string2);
                return;
            case 5:
                boolean granted5 = ((Boolean) obj).booleanValue();
                int i5 = MainActivity.visibleActivityCount;
                activity.getViewModel().refreshPermissions();
                if (granted5) {
                    // The current voice mode is re-applied once the permission is granted.
                    activity.setVoiceMode(activity.voiceMode);
                    return;
                }
                AgentViewModel viewModel5 = activity.getViewModel();
                String string3 = activity.getString(2131756209);
                K5.l_2.d(string3, "getString(...)");
                viewModel5.reportError(string3);
                return;
            case 6:
                Map it = (Map) obj;
                int i6 = MainActivity.visibleActivityCount;
                K5.l_2.e(it, "it");
                activity.getViewModel().refreshCalendarState();
                // The hint is shown when either fine or background location is missing;
                // checkSelfPermission returns 0 only for a granted permission.
                if (a1.a_2.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0 || a1.a_2.checkSelfPermission(activity, "android.permission.ACCESS_BACKGROUND_LOCATION") != 0) {
                    activity.showAppSettingsHint();
                }
                // Routines are rescheduled after every result, granted or not, with false as the
                // argument.
                activity.getViewModel().container.getRoutineScheduler().reschedule(false);
                return;
            case 7:
                Map results = (Map) obj;
                int i7 = MainActivity.visibleActivityCount;
                K5.l_2.e(results, "results");
                activity.getViewModel().refreshPermissions();
                activity.getViewModel().refreshCalendarState();
                // When the map holds READ_CALENDAR, the test is whether calendar was denied;
                // otherwise the test is whether neither fine nor coarse location is held. For
                // example, {READ_CALENDAR=false} enters the block, while a map without that key
                // enters only when both location checks are non-zero.
                if (results.containsKey("android.permission.READ_CALENDAR")
                        ? !K5.l_2.a(results.get("android.permission.READ_CALENDAR"), Boolean.TRUE)
                        : a1.a_2.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0
                        && a1.a_2.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
                    // Permanently denied permissions can only be granted from the app's settings page
                    for (Object permission : results.keySet()) {
                        // If any requested permission may still show a rationale, the system
                        // dialog can ask again, so the settings page is not opened.
                        if (activity.shouldShowRequestPermissionRationale((String) permission)) {
                            return;
                        }
                    }
                    // This opens the app's own details screen in system settings, with true passed
                    // through to tryStartActivity.
                    activity.tryStartActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName())), true);
                }
                return;
            case 8:
                Map results2 = (Map) obj;
                int i8 = MainActivity.visibleActivityCount;
                K5.l_2.e(results2, "results");
                activity.getViewModel().refreshPermissions();
                boolean anyDenied = false;
                // The loop stops at the first false grant; a map where every value is true returns
                // without any further action.
                for (Object value : results2.values()) {
                    if (!((Boolean) value).booleanValue()) {
                        anyDenied = true;
                        break;
                    }
                }
                if (!anyDenied) {
                    return;
                }
                // Every requested key is checked, including granted ones. The settings screen
                // opens only when none of them may show a rationale.
                for (Object permission2 : results2.keySet()) {
                    if (activity.shouldShowRequestPermissionRationale((String) permission2)) {
                        return;
                    }
                }
                activity.tryStartActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.getPackageName())), true);
                return;
            case 9:
                List uris2 = (List) obj;
                int i9 = MainActivity.visibleActivityCount;
                K5.l_2.e(uris2, "uris");
                if (!uris2.isEmpty()) {
                    AgentViewModel viewModel9 = activity.getViewModel();
                    viewModel9.launchTask(new ImportUrisTask(uris2, viewModel9, null));
                    return;
                }
                return;
            case 10:
                boolean granted10 = ((Boolean) obj).booleanValue();
                int i10 = MainActivity.visibleActivityCount;
                activity.getViewModel().refreshPermissions();
                if (granted10) {
                    return;
                }
                // A denial shows the settings hint. A grant needs nothing beyond the refresh
                // above.
                activity.showAppSettingsHint();
                return;
            default:
                ((Boolean) obj).getClass();
                int i11 = MainActivity.visibleActivityCount;
                // The Bluetooth device list is reloaded whatever the result; any kind above 10
                // lands here.
                activity.updateBluetoothDevices();
                return;
        }
    }
}
