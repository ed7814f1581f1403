package dev.dalmedor.app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import dev.dalmedor.app.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentReturnActivityTest {
    /** The return from the web checkout brings the existing MainActivity to the front. */
    @Test
    public void checkoutReturnBringsMainActivityToFront() {
        Application app = RuntimeEnvironment.getApplication();
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/payment/return"));

        PaymentReturnActivity activity = Robolectric.buildActivity(PaymentReturnActivity.class, back).create().get();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(new ComponentName(app, MainActivity.class), started.getComponent());
        int front = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(front, started.getFlags() & front);
        assertTrue(activity.isFinishing());
    }
}
