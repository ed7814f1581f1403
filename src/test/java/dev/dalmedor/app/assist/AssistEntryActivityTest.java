package dev.dalmedor.app.assist;

import app.voice.DriveMode;
import app.voice.WakeWordSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import app.voice2.VoiceUtilsKt;

import dev.dalmedor.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssistEntryActivityTest {
    /**
     * An assist press opens MainActivity with START_VOICE only; a voice command (headset or
     * car button) also carries the drive state and finishes the trampoline.
     */
    @Test
    public void assistAndVoiceCommandOpenMainActivityWithVoiceStart() {
        Application app = RuntimeEnvironment.getApplication();

        AssistEntryActivity assist = Robolectric.buildActivity(AssistEntryActivity.class,
                new Intent(Intent.ACTION_ASSIST)).create().get();
        Intent forwarded = shadowOf(app).getNextStartedActivity();
        assertNotNull(forwarded);
        assertEquals(new ComponentName(app, MainActivity.class), forwarded.getComponent());
        assertTrue(forwarded.getBooleanExtra("dev.dalmedor.app.extra.START_VOICE", false));
        assertFalse(forwarded.hasExtra("dev.dalmedor.app.extra.DRIVE"));
        assertTrue(assist.isFinishing());

        AssistEntryActivity command = Robolectric.buildActivity(AssistEntryActivity.class,
                new Intent(Intent.ACTION_VOICE_COMMAND)).create().get();
        Intent drive = shadowOf(app).getNextStartedActivity();
        assertNotNull(drive);
        assertEquals(new ComponentName(app, MainActivity.class), drive.getComponent());
        assertTrue(drive.getBooleanExtra("dev.dalmedor.app.extra.START_VOICE", false));
        // The drive state forwarded is the app's current one (process-wide, so read it here).
        boolean driving = ((WakeWordSettings) ((Y5.V_2) DriveMode.stateHolder).getValue()).describe();
        assertTrue(drive.hasExtra("dev.dalmedor.app.extra.DRIVE"));
        assertEquals(driving, drive.getBooleanExtra("dev.dalmedor.app.extra.DRIVE", !driving));
        assertTrue(VoiceUtilsKt.carAudioActive);
        assertTrue(command.isFinishing());
    }
}
