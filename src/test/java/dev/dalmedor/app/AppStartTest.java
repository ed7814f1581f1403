package dev.dalmedor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.activity.compose.ActivityContent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /** The launcher start: the application builds its container, the activity composes the main screen. */
    @Test
    public void launcherStartShowsTheMainScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AgentApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        N.Frames frames = ActivityContent.of(activity);
        assertNotNull(frames);
        N.ComposeNode screen = frames.frame();
        assertFalse(screen.print(), screen.texts().isEmpty());
    }
}
