package dev.dalmedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShareTargetActivityTest {
    /** A share is forwarded to MainActivity as SEND_MULTIPLE with a ClipData read grant. */
    @Test
    public void sharedStreamsAndTextAreForwardedToMainActivityWithReadGrant() {
        Application app = RuntimeEnvironment.getApplication();
        Uri photo = Uri.parse("content://media.example/photo/1");
        Uri doc = Uri.parse("content://docs.example/doc/2");
        Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(photo, doc)))
                .putExtra(Intent.EXTRA_TEXT, "  look at these  ")
                .setType("*/*");

        ShareTargetActivity activity = Robolectric.buildActivity(ShareTargetActivity.class, share).create().get();

        Intent forwarded = shadowOf(app).getNextStartedActivity();
        assertNotNull(forwarded);
        assertEquals(new ComponentName(app, MainActivity.class), forwarded.getComponent());
        assertEquals(Intent.ACTION_SEND_MULTIPLE, forwarded.getAction());
        assertEquals(Arrays.asList(photo, doc), forwarded.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
        assertEquals("look at these", forwarded.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue((forwarded.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(2, forwarded.getClipData().getItemCount());
        assertEquals(photo, forwarded.getClipData().getItemAt(0).getUri());
        assertEquals(doc, forwarded.getClipData().getItemAt(1).getUri());
        assertTrue(activity.isFinishing());
    }

    /** A single SEND of text only is forwarded as SEND_MULTIPLE too, without a clip or grant. */
    @Test
    public void sharedTextAloneIsForwardedWithoutGrant() {
        Application app = RuntimeEnvironment.getApplication();
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "hello").setType("text/plain");

        Robolectric.buildActivity(ShareTargetActivity.class, share).create();

        Intent forwarded = shadowOf(app).getNextStartedActivity();
        assertNotNull(forwarded);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, forwarded.getAction());
        assertEquals("hello", forwarded.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(null, forwarded.getClipData());
        assertEquals(0, forwarded.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
