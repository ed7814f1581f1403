/*
 * Receives the main activity's activity-results for permission requests, media pickers and camera
 * capture, with kind choosing how the result object is read. Boolean kinds carry one permission or
 * capture outcome, kinds 4 and 5 carry a map from permission names to grant flags, and kinds 7 and
 * 9 carry a list of picked URIs. Most kinds refresh the view model's environment status first,
 * then continue the flow the request served or show an error. Kind 1 and the default kind read
 * one-shot fields left on the activity before the request was launched, and clear them here.
 */
package app.agent;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import dev.dalmedor.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One instance is made per registration; kind must match the launcher's contract, because the
 * result is cast without checking.
 */
public final class PermissionResultHandler implements ActivityResultCallback {
    public final int kind;
    public final MainActivity activity;

    public PermissionResultHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        final MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                ((Boolean) obj).getClass();
                int visibleCount = MainActivity.visibleActivityCount;
                mainActivity.viewModel().refreshEnvironmentStatus();
                break;
            }
            case 1: {
                boolean granted = ((Boolean) obj).booleanValue();
                int visibleCount = MainActivity.visibleActivityCount;
                mainActivity.viewModel().refreshEnvironmentStatus();
                // All three pending fields are read and cleared before branching, so each is used
                // at most once, even when the permission was denied.
                boolean unlock = mainActivity.pendingUnlock;
                mainActivity.pendingUnlock = false;
                String key = mainActivity.pendingKey;
                mainActivity.pendingKey = null;
                String value = mainActivity.pendingValue;
                mainActivity.pendingValue = null;
                if (granted) {
                    mainActivity.dismissOverlay();
                    AgentViewModel viewModel = mainActivity.viewModel();
                    // With no pending unlock, a grant starts a fresh conversation; with one, the
                    // saved key and value, either of which may be null, go to requestUnlock.
                    if (!unlock) {
                        viewModel.startNewConversation();
                    } else {
                        viewModel.requestUnlock(key, value);
                    }
                } else {
                    AgentViewModel viewModel = mainActivity.viewModel();
                    String string = mainActivity.getString(2131756083);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    viewModel.showError(string);
                }
                break;
            }
            case 2: {
                boolean granted = ((Boolean) obj).booleanValue();
                int visibleCount = MainActivity.visibleActivityCount;
                mainActivity.viewModel().refreshEnvironmentStatus();
                if (granted) {
                    mainActivity.viewModel().dismissBanner();
                } else {
                    AgentViewModel viewModel = mainActivity.viewModel();
                    String string = mainActivity.getString(2131755453);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    viewModel.showError(string);
                }
                break;
            }
            case 3: {
                boolean granted = ((Boolean) obj).booleanValue();
                int visibleCount = MainActivity.visibleActivityCount;
                mainActivity.viewModel().refreshEnvironmentStatus();
                if (granted) {
                    // Runs the action stored on the activity before the permission request.
                    mainActivity.launchPending(mainActivity.pendingAction);
                } else {
                    AgentViewModel viewModel = mainActivity.viewModel();
                    String string = mainActivity.getString(2131756085);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    viewModel.showError(string);
                }
                break;
            }
            case 4: {
                Map map = (Map) obj;
                int visibleCount = MainActivity.visibleActivityCount;
                Intrinsics.checkNotNullParameter(map, "it");
                mainActivity.viewModel().refreshCalendarAndLocation();
                // Location settings are shown if either fine or background location is still
                // missing (0 is PERMISSION_GRANTED); the location controller is then deactivated
                // in every case.
                if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.ACCESS_FINE_LOCATION") != 0 || ContextCompat.checkSelfPermission(mainActivity, "android.permission.ACCESS_BACKGROUND_LOCATION") != 0) {
                    mainActivity.showLocationSettings();
                }
                mainActivity.viewModel().appContainer.locationController().setActive(false);
                break;
            }
            case 5: {
                Map results = (Map) obj;
                int visibleCount = MainActivity.visibleActivityCount;
                Intrinsics.checkNotNullParameter(results, "results");
                mainActivity.viewModel().refreshEnvironmentStatus();
                Iterable values = results.values();
                // An empty result map skips all handling.
                if (!(values instanceof Collection) || !((Collection) values).isEmpty()) {
                    // nothing to do when every permission was granted
                    Iterator valueIterator = values.iterator();
                    boolean anyDenied = false;
                    while (valueIterator.hasNext()) {
                        if (!((Boolean) valueIterator.next()).booleanValue()) {
                            anyDenied = true;
                            break;
                        }
                    }
                    if (!anyDenied) {
                        return;
                    }
                    // only send the user to the app settings when no rationale can be shown any more
                    Iterable keys = results.keySet();
                    if (!(keys instanceof Collection) || !((Collection) keys).isEmpty()) {
                        Iterator keyIterator = keys.iterator();
                        while (keyIterator.hasNext()) {
                            // If any requested permission can still show a rationale, the method
                            // returns without redirecting. Example: {CAMERA=false} with no
                            // rationale available opens app settings, while {CAMERA=true} returns
                            // at the denial check.
                            if (mainActivity.shouldShowRequestPermissionRationale((String) keyIterator.next())) {
                                return;
                            }
                        }
                    }
                    mainActivity.startActivitySafely(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + mainActivity.getPackageName())), true);
                }
                break;
            }
            case 6: {
                boolean granted = ((Boolean) obj).booleanValue();
                int visibleCount = MainActivity.visibleActivityCount;
                mainActivity.viewModel().refreshEnvironmentStatus();
                if (!granted) {
                    mainActivity.showLocationSettings();
                }
                break;
            }
            case 7: {
                List list = (List) obj;
                int visibleCount = MainActivity.visibleActivityCount;
                Intrinsics.checkNotNullParameter(list, "uris");
                // An empty list, as from a canceled picker, uploads nothing; kind 9 handles its
                // list the same way.
                if (!list.isEmpty()) {
                    AgentViewModel viewModel = mainActivity.viewModel();
                    viewModel.launchInScope(new AgentViewModel$uploadPhotos$1(list, viewModel, null));
                }
                break;
            }
            case 8: {
                ((Boolean) obj).getClass();
                int visibleCount = MainActivity.visibleActivityCount;
                // The grant flag is ignored, and watchers restart whatever the outcome.
                mainActivity.restartWatchers();
                break;
            }
            case 9: {
                List list = (List) obj;
                int visibleCount = MainActivity.visibleActivityCount;
                Intrinsics.checkNotNullParameter(list, "uris");
                if (!list.isEmpty()) {
                    AgentViewModel viewModel = mainActivity.viewModel();
                    viewModel.launchInScope(new AgentViewModel$uploadPhotos$1(list, viewModel, null));
                }
                break;
            }
            default: {
                boolean saved = ((Boolean) obj).booleanValue();
                // The pending photo is taken and cleared before the check, so a later capture does
                // not see it.
                File file = mainActivity.pendingPhoto;
                mainActivity.pendingPhoto = null;
                if (file != null) {
                    // Uploads only when the camera reported success and the file is non-empty;
                    // File.length() returns 0 for a missing file, so a missing file also takes the
                    // delete path.
                    if (saved && file.length() > 0) {
                        AgentViewModel viewModel = mainActivity.viewModel();
                        viewModel.launchInScope(new AgentViewModel$capturePhoto$1(viewModel, file, null));
                    } else {
                        file.delete();
                    }
                }
                break;
            }
        }
    }
}
