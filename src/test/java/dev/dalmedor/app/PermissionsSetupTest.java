package dev.dalmedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import app.ui.AgentUiActions;
import app.ui.AgentUiState;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionsSetupTest {
    private static AgentUiState state(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getViewModel().uiState.getValue();
    }

    /** The one settings screen the action started (earlier starts are drained first by the caller). */
    private static Intent opened(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /**
     * A grant tap of the setup list asks for the runtime permission, and once granted the setup state
     * shows it on resume; overlay, exact alarms, notification access and battery open their system screens.
     */
    @Test
    public void grantTapsAskForPermissionsAndOpenTheirSettings() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        AgentUiActions actions = activity.actions();
        assertFalse(state(activity).whatsapp.granted.contains("contacts"));
        assertFalse(state(activity).permissions.microphone);

        actions.onWhatsAppPermission.invoke("contacts");
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(asked);
        assertEquals(Collections.singletonList(Manifest.permission.READ_CONTACTS), Arrays.asList(asked.requestedPermissions));

        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.RECORD_AUDIO);
        controller.pause().resume();
        assertTrue(state(activity).whatsapp.granted.contains("contacts"));
        assertTrue(state(activity).permissions.microphone);

        while (shadowOf(activity).getNextStartedActivity() != null) { }
        actions.onOpenOverlayPermission.invoke();
        Intent overlay = opened(activity);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        assertEquals("package:" + app.getPackageName(), overlay.getDataString());

        actions.onWhatsAppPermission.invoke("exact_alarm");
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, opened(activity).getAction());

        actions.onOpenNotificationAccess.invoke();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_DETAIL_SETTINGS, opened(activity).getAction());

        actions.onAllowBackgroundRun.invoke();
        Intent battery = opened(activity);
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:" + app.getPackageName(), battery.getDataString());
    }
}
