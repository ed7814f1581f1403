package dev.dalmedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidx.activity.compose.ActivityContent;
import app.agent.MainViewModel;
import app.agent.RoutineStore;
import app.agent2.Routine;
import app.talvalix.text.ConnectionInfo;
import app.talvalix.text.PlaceEventType;
import app.tasks.AgentRuntime;
import app.ui.AgentUiActions;
import app.ui.AgentUiState;
import app.ui.ThemeMode;
import app.voice.WakeMode;
import dev.dalmedor.app.miri.MiriWakeWordService;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * AndroidX keeps the first Application its view-model factory saw for the whole process; each Robolectric test
     * has a new one, so the wake-word settings (written through the view model, read through the activity's
     * application) would land in two stores. One application per test, as on a device.
     */
    @org.junit.Before
    public void oneApplicationPerTest() throws Exception {
        java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // A user who has been through the welcome once: signed out, the main screen shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("ui", Context.MODE_PRIVATE).edit().putBoolean("welcome_done", true).commit();
    }

    /**
     * Settings open from the screen's action, and turning chat recall off saves the "ui" pref the agent
     * runtime reads (chat_recall, default true) and updates the screen state. In the stand-in frame the settings
     * sheet shows only its section rows, not the switch, so the switch's own callback is called.
     */
    @Test
    public void chatRecallSwitchSavesThePref() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        N.Frames frames = ActivityContent.of(activity);
        AgentUiActions actions = activity.actions();

        actions.onOpenSettings.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        N.ComposeNode screen = frames.frame();
        assertTrue(activity.getViewModel().uiState.getValue().isSettingsOpen);
        assertNotNull(screen.print(), screen.find("Permissions"));

        assertTrue(activity.getViewModel().uiState.getValue().chatRecall);
        actions.onChatRecallChanged.invoke(false);
        shadowOf(Looper.getMainLooper()).idle();
        frames.frame();

        assertFalse(((android.app.Application) activity.getViewModel().getApplication()).getSharedPreferences("ui", Context.MODE_PRIVATE).getBoolean("chat_recall", true));
        assertFalse(activity.getViewModel().uiState.getValue().chatRecall);
    }

    private static AgentUiState state(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getViewModel().uiState.getValue();
    }

    private static boolean listed(MainActivity activity, String routineId) {
        for (Object routine : state(activity).routines) if (((Routine) routine).id.equals(routineId)) return true;
        return false;
    }

    /**
     * The other settings: the theme is saved; "Hey Miri" always on starts the wake-word service and off
     * stops it; car devices and car audio are saved (car audio asks for Bluetooth access first); a routine is
     * listed, switched off and deleted.
     */
    @Test
    public void settingsSaveThePrefsAndStartOrStopServices() {
        AgentApplication current = (AgentApplication) RuntimeEnvironment.getApplication();
        shadowOf(current).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Signed in with the backend chosen, so the wake word may listen.
        current.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit();
        current.getSharedPreferences("codex_backend", 0).edit().putString("mode", "REMOTE").putInt("choice_version", 1).commit();
        current.container = new AgentRuntime(current);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        MainViewModel vm = activity.getViewModel();
        Application app = vm.getApplication();
        AgentUiActions actions = activity.actions();
        actions.onOpenSettings.invoke();

        actions.onAppThemeChanged.invoke(ThemeMode.DARK);
        assertEquals("DARK", app.getSharedPreferences("ui", 0).getString("app_theme", null));
        assertEquals(ThemeMode.DARK, state(activity).appTheme);

        while (shadowOf(current).getNextStartedService() != null) { }
        actions.onWakeWordModeChanged.invoke(WakeMode.ALWAYS);
        assertEquals("ALWAYS", app.getSharedPreferences("miri_wake_word", 0).getString("mode", null));
        Intent started = shadowOf(current).getNextStartedService();
        assertNotNull(started);
        assertEquals(MiriWakeWordService.class.getName(), started.getComponent().getClassName());
        actions.onWakeWordModeChanged.invoke(WakeMode.OFF);
        assertEquals(WakeMode.OFF, state(activity).wakeWordMode);
        Intent stopped = shadowOf(current).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(MiriWakeWordService.class.getName(), stopped.getComponent().getClassName());

        SharedPreferences drive = app.getSharedPreferences("miri_drive", 0);
        actions.onCarDeviceChanged.invoke("00:11:22:33:44:55", true);
        assertEquals(Collections.singleton("00:11:22:33:44:55"), drive.getStringSet("car_devices", null));
        assertTrue(state(activity).carDevices.contains("00:11:22:33:44:55"));
        actions.onCarAudioChanged.invoke(true);
        assertTrue(drive.getBoolean("car_audio", false));
        assertTrue(state(activity).carAudio);
        assertEquals(Arrays.asList(Manifest.permission.BLUETOOTH_CONNECT),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));

        RoutineStore routines = vm.appContainer.getRoutineScheduler().getRoutineStore();
        routines.save(new ConnectionInfo("settings-r1", "Water plants", PlaceEventType.TIME, "Water the plants", "08:00",
                Collections.emptySet(), null, null, null, null, null, false, null, false, true, null, true, null));
        controller.pause().resume();
        assertTrue(listed(activity, "settings-r1"));
        actions.onRoutineEnabledChanged.invoke("settings-r1", false);
        long end = System.currentTimeMillis() + 10_000;
        while (routines.findRoutine("settings-r1").enabled && System.currentTimeMillis() < end) state(activity);
        assertFalse(routines.findRoutine("settings-r1").enabled);
        actions.onRoutineDeleted.invoke("settings-r1");
        assertNull(routines.findRoutine("settings-r1"));
        assertFalse(listed(activity, "settings-r1"));
    }

    /**
     * The wake word's status line: the service's start shows as listening in the screen state, a microphone
     * Android silenced (the audio monitor's flag) shows as busy, and the service's stop takes both down.
     */
    @Test
    public void wakeWordStatusFollowsTheService() {
        AgentApplication current = (AgentApplication) RuntimeEnvironment.getApplication();
        shadowOf(current).grantPermissions(Manifest.permission.RECORD_AUDIO);
        current.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit();
        current.getSharedPreferences("codex_backend", 0).edit().putString("mode", "REMOTE").putInt("choice_version", 1).commit();
        current.container = new AgentRuntime(current);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.actions().onWakeWordModeChanged.invoke(WakeMode.ALWAYS);
        org.robolectric.android.controller.ServiceController<MiriWakeWordService> service =
                Robolectric.buildService(MiriWakeWordService.class).create();
        awaitState(activity, "listening", s -> s.wakeWordListening);
        assertFalse(state(activity).wakeWordMicrophoneBusy);
        MiriWakeWordService.micSilenced.setValue(true);
        try {
            awaitState(activity, "microphone busy", s -> s.wakeWordMicrophoneBusy);
        } finally {
            MiriWakeWordService.micSilenced.setValue(false);
        }
        service.destroy();
        awaitState(activity, "stopped", s -> !s.wakeWordListening && !s.wakeWordMicrophoneBusy);
        activity.actions().onWakeWordModeChanged.invoke(WakeMode.OFF);
    }

    private static void awaitState(MainActivity activity, String what, java.util.function.Predicate<AgentUiState> test) {
        long end = System.currentTimeMillis() + 10_000;
        while (!test.test(state(activity))) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + ": " + state(activity));
            // The service's listening loop lets the media flag settle on the main looper's clock first.
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /** The button whose first text is label. */
    private static N.ComposeNode button(N.ComposeNode screen, String label) {
        N.ComposeNode[] hit = {null};
        screen.walk(n -> { if (hit[0] == null && n.onClick != null && !n.texts().isEmpty() && n.texts().get(0).equals(label)) hit[0] = n; });
        assertNotNull(screen.print(), hit[0]);
        return hit[0];
    }

    /** Settings > Driving: each tap on the Always / While driving / Off selector sets the wake word's mode. */
    @Test
    public void drivingSelectorSetsTheWakeWordMode() {
        AgentApplication current = (AgentApplication) RuntimeEnvironment.getApplication();
        shadowOf(current).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        N.Frames frames = ActivityContent.of(activity);
        activity.actions().onOpenSettings.invoke();
        settingsRow(frames.frame(), "Permissions").click();
        button(frames.frame(), "Voice and audio").click();
        button(frames.frame(), "Driving").click();
        String[] labels = {"Always", "Off", "While driving"};
        WakeMode[] modes = {WakeMode.ALWAYS, WakeMode.OFF, WakeMode.DRIVING};
        for (int i = 0; i < labels.length; i++) {
            button(frames.frame(), labels[i]).click();
            assertEquals(modes[i], state(activity).wakeWordMode);
            assertEquals(modes[i].name(), activity.getViewModel().getApplication().getSharedPreferences("miri_wake_word", 0).getString("mode", null));
        }
    }

    private static N.ComposeNode settingsRow(N.ComposeNode screen, String title) {
        N.ComposeNode[] row = {null};
        screen.walk(n -> { if (row[0] == null && "SettingsRow".equals(n.type) && n.texts().get(0).equals(title)) row[0] = n; });
        assertNotNull(screen.print(), row[0]);
        return row[0];
    }

    /**
     * Every sheet the settings screen opens draws: the settings sheet, its section rows (the permissions
     * row counting the steps still to do) and the update card under them, in the dark and the light theme (the palette the theme provides), the sections its agent and
     * permissions rows open in place of the rows, and the workspace files that its workspace row opens.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void everySettingsSheetDrawsThroughTheScreensActions() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        N.Frames frames = ActivityContent.of(activity);
        AgentUiActions actions = activity.actions();
        actions.onOpenSettings.invoke();
        // The permissions row counts the steps its page lists as still to do (a fresh phone grants none of them).
        int missing = 0;
        for (Object row : app.ui.AppStateUtils.setupRows(state(activity))) {
            app.agent2.SetupRow setup = (app.agent2.SetupRow) row;
            if (app.ui.PermissionScreensKt.permissionTypes.contains(setup.item) && setup.state != app.agent2.SetupState.DONE) missing++;
        }
        assertTrue(missing > 1);
        N.ComposeNode permissions = settingsRow(frames.frame(), "Permissions");
        assertTrue(permissions.print(), permissions.texts().contains(activity.getResources().getQuantityString(2131623951, missing, missing)));
        for (ThemeMode theme : new ThemeMode[] {ThemeMode.DARK, ThemeMode.LIGHT}) {
            actions.onAppThemeChanged.invoke(theme);
            assertEquals(theme, state(activity).appTheme);
            // The agent row opens the general step (its model section first), the permissions row the setup
            // screen (the setup cards); closing the sheet leaves the section, reopening shows the rows.
            String[][] sections = {{"Agent", activity.getString(2131755890)}, {"Permissions", activity.getString(2131755942)}};
            for (String[] section : sections) {
                settingsRow(frames.frame(), section[0]).click();
                N.ComposeNode opened = frames.frame();
                assertTrue(state(activity).isSettingsOpen);
                assertTrue(opened.print(), opened.texts().contains(section[1]));
                assertFalse(opened.print(), opened.texts().contains(section[0]));
                actions.onCloseSettings.invoke();
                frames.frame();
                actions.onOpenSettings.invoke();
            }
        }
        settingsRow(frames.frame(), "Workspace").click();
        N.ComposeNode files = frames.frame();
        assertTrue(files.print(), state(activity).isWorkspaceOpen);
    }
}
