/*
 * Records one review-prompt moment in the play_review preferences: the moments counter grows by
 * one per call, and first_at is written only while it still reads 0, so later calls leave it
 * unchanged.
 */
package app.update;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewPrompt {
    public static void recordVisit(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("play_review", 0);
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt("moments", sharedPreferences.getInt("moments", 0) + 1);
        // Remember when the first moment was recorded.
        if (sharedPreferences.getLong("first_at", 0L) == 0L) {
            edit.putLong("first_at", currentTimeMillis);
        }
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background, so the call does not block.
        edit.apply();
    }
}
