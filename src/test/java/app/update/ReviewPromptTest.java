package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReviewPromptTest {
    @Test
    public void countsMomentsAndKeepsTheFirstTime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ReviewPrompt.recordVisit(context);
        SharedPreferences prefs = context.getSharedPreferences("play_review", 0);
        long first = prefs.getLong("first_at", 0L);
        assertTrue(first > 0L);
        Thread.sleep(5);
        ReviewPrompt.recordVisit(context);
        assertEquals(2, prefs.getInt("moments", 0));
        assertEquals(first, prefs.getLong("first_at", 0L));
    }
}
