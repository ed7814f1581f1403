/*
 * The shared content comes from AppHelpers.extractShareContent as an e_2 whose a field holds the
 * URI list and whose b field holds the text.
 */
package dev.dalmedor.app;

import a1.d_2;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.support.AppHelpers;

import j2.e_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import v5.m_2;

/**
 * Share target: forwards the shared streams and text to MainActivity as a SEND_MULTIPLE intent, granting read
 * access to the streams through the clip data, and then finishes. Nothing is forwarded when the activity is
 * recreated from a saved state.
 */
public final class ShareTargetActivity extends Activity {
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        e_2 content = AppHelpers.extractShareContent(getIntent(), getPackageName());
        // The savedInstanceState check stops a recreated activity from forwarding the same share
        // again. A null content also leads straight to finish.
        if (savedInstanceState == null && content != null) {
            ArrayList shared = (ArrayList) content.a;
            // The list is copied into a typed ArrayList for putParcelableArrayListExtra.
            ArrayList<Uri> streams = new ArrayList<>(shared);
            Intent forwarded = new Intent(Intent.ACTION_SEND_MULTIPLE, null, this, MainActivity.class)
                    .putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams)
                    .putExtra(Intent.EXTRA_TEXT, (String) content.b)
                    .addFlags(872415232);
            Uri lead = (Uri) m_2.F0(shared);
            // The ClipData starts with lead and gains one item per URI yielded by m_2.z0(shared,
            // 1). When lead is null, neither the clip nor the extra flag is set.
            if (lead != null) {
                ClipData clip = ClipData.newRawUri(null, lead);
                Iterator<Uri> it = ((List<Uri>) m_2.z0(shared, 1)).iterator();
                while (it.hasNext()) {
                    clip.addItem(new ClipData.Item((Uri) it.next()));
                }
                forwarded.setClipData(clip);
                forwarded.addFlags(1);
            }
            // A failed launch is passed to d_2.h rather than thrown, so finish() below still runs.
            try {
                startActivity(forwarded);
            } catch (Throwable th) {
                d_2.h(th);
            }
        }
        // Runs on every path, whether or not anything was forwarded.
        finish();
    }
}
