package dev.dalmedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import androidx.activity.compose.ActivityContent;
import app.agent.MainViewModel;
import app.ui.AgentUiState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityIntentsTest {
    private static Intent main() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    private static AgentUiState state(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getViewModel().uiState.getValue();
    }

    /** OPEN_ROUTINE focuses that routine firing, at start and on a new intent. */
    @Test
    public void openRoutineFocusesTheFiring() {
        Intent intent = main().putExtra("dev.dalmedor.app.extra.OPEN_ROUTINE", "firing-1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        assertEquals("firing-1", state(controller.get()).routineFocus);

        controller.newIntent(main().putExtra("dev.dalmedor.app.extra.OPEN_ROUTINE", "firing-2"));
        assertEquals("firing-2", state(controller.get()).routineFocus);
    }

    /** The links.example/open/browser link opens the in-app browser panel; another path does not. */
    @Test
    public void browserLinkOpensTheBrowserPanel() {
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/open/other"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, other).setup();
        assertFalse(state(controller.get()).isBrowserOpen);

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/open/browser"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertTrue(state(controller.get()).isBrowserOpen);
    }

    /** OPEN_CHAT from a task notification selects that chat. */
    @Test
    public void openChatSelectsTheChat() {
        Intent intent = main().putExtra("dominapp.number.next.OPEN_CHAT", "chat-7");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals("chat-7", state(activity).activeSessionId);
    }

    /** QUICK_START=TYPE puts the composer into typing. */
    @Test
    public void quickStartOpensTheComposer() {
        Intent intent = main().putExtra("dev.dalmedor.app.extra.QUICK_START", "TYPE");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertNotNull(state(activity).composerLaunch);
    }

    /** CAR_SCREEN_GUIDE opens the car-screen guide. */
    @Test
    public void carScreenGuideExtraOpensTheGuide() {
        Intent intent = main().putExtra("dev.dalmedor.app.extra.CAR_SCREEN_GUIDE", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(state(activity).carScreenGuide);
    }

    /** "New chat" on the screen creates a new chat and selects it. */
    @Test
    public void newChatOnTheScreenCreatesAChat() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main()).setup().get();
        N.Frames frames = ActivityContent.of(activity);
        N.ComposeNode screen = frames.frame();
        String before = state(activity).activeSessionId;
        N.ComposeNode button = screen.find("New chat");
        assertNotNull(screen.print(), button);
        button.click();
        shadowOf(Looper.getMainLooper()).idle();
        frames.frame();
        AgentUiState after = state(activity);
        assertNotNull(after.activeSessionId);
        assertNotEquals(before, after.activeSessionId);
    }
}
