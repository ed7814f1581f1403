package dev.dalmedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void numberedAndNamedStringsResolveThroughTheContext() {
        Context context = RuntimeEnvironment.getApplication();
        // The push channel's name, which the code asks for by number.
        assertEquals(R.string.agent_application_push_channel_name, 2131755849);
        assertFalse(context.getString(2131755849).isEmpty());
        assertEquals("Couldn't start Miri in the background: now",
                context.getString(R.string.miri_startup_driving_not_started, "now"));
    }
}
