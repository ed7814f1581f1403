package dev.dalmedor.app.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.service.voice.VoiceInteractionSession;
import dev.dalmedor.app.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssistantSessionTest {
    /** An assistant press shows the session, which draws nothing and opens MainActivity with START_VOICE. */
    @Test
    public void assistantPressOpensVoiceInMainActivity() {
        Application app = RuntimeEnvironment.getApplication();
        AgentVoiceInteractionSessionService service = Robolectric.setupService(AgentVoiceInteractionSessionService.class);
        VoiceInteractionSession session = service.onNewSession(null);
        while (shadowOf(app).getNextStartedActivity() != null) { }

        session.onShow(null, VoiceInteractionSession.SHOW_SOURCE_ASSIST_GESTURE);

        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("dev.dalmedor.app.extra.START_VOICE", false));
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        session.onDestroy();
    }
}
