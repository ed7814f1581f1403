/*
 * Builds the home-screen quick-start widget, whose three buttons open MainActivity in one of three
 * voice modes. createPendingIntent makes one launch intent per mode, bindClickIntents attaches
 * them to a layout's button ids, and createRemoteViews picks the layout. On Android 12+ both
 * narrow and wide layouts go to the launcher as a size map, so it switches between them itself. On
 * older releases the layout is chosen from the current minimum width and rebuilt whenever the
 * widget options change.
 */
package dev.dalmedor.app.widget;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SizeF;
import android.widget.RemoteViews;

import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.R;

/**
 * Home screen widget with three quick-start buttons for different input modes.
 * Uses responsive layout on Android 12+ and size-based layout switching on older versions.
 */
public final class QuickStartWidget extends AppWidgetProvider {

    public static PendingIntent createPendingIntent(Context context, app.input.VoiceMode mode) {
        // Each mode gets its own request code (4100 plus the ordinal), so the three PendingIntents
        // stay distinct. PendingIntent matching ignores extras, so with one shared code they would
        // collapse and FLAG_UPDATE_CURRENT would overwrite the extras.
        int requestCode = 4100 + mode.ordinal();
        // TALK sends a boolean start-voice extra, while every other mode sends its enum name as
        // the quick-start extra.
        if (mode == app.input.VoiceMode.TALK) {
            Intent intent = new Intent(context, MainActivity.class)
                    .putExtra("dev.dalmedor.app.extra.START_VOICE", true)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("dev.dalmedor.app.extra.QUICK_START", mode.name())
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Each RemoteViews carries its own click bindings, so this must run on every layout that is
     * built.
     */
    public static void bindClickIntents(RemoteViews views, Context context) {
        views.setOnClickPendingIntent(R.id.btn_voice, createPendingIntent(context, app.input.VoiceMode.TALK));
        views.setOnClickPendingIntent(R.id.btn_dictate, createPendingIntent(context, app.input.VoiceMode.DICTATE));
        views.setOnClickPendingIntent(R.id.btn_type, createPendingIntent(context, app.input.VoiceMode.TYPE));
    }

    @SuppressWarnings("unchecked")
    public static RemoteViews createRemoteViews(Context context, Bundle options) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Pair<SizeF, RemoteViews>[] pairs = new Pair[2];
            // Bind click intents to both layouts
            RemoteViews narrowViews = new RemoteViews(context.getPackageName(), R.layout.widget_quick_start_narrow);
            bindClickIntents(narrowViews, context);
            // Size-map keys are minimum sizes: the narrow layout applies from 0 dp and the wide
            // one from 200 dp of width, so a 180 dp widget gets narrow and a 250 dp widget gets
            // wide.
            pairs[0] = new Pair<>(new SizeF(0.0f, 0.0f), narrowViews);
            RemoteViews wideViews = new RemoteViews(context.getPackageName(), R.layout.widget_quick_start);
            bindClickIntents(wideViews, context);
            pairs[1] = new Pair<>(new SizeF(MAX_WIDGET_WIDTH_DP, 0.0f), wideViews);
            return new RemoteViews(MapsKt.mapOf(pairs));
        } else {
            // Pre-S: switch layout by width
            int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
            RemoteViews views;
            if (minWidth >= MAX_WIDGET_WIDTH_DP) {
                views = new RemoteViews(context.getPackageName(), R.layout.widget_quick_start);
                bindClickIntents(views, context);
            } else {
                views = new RemoteViews(context.getPackageName(), R.layout.widget_quick_start_narrow);
                bindClickIntents(views, context);
            }
            return views;
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each widget instance gets views built from its own size options.
        for (int appWidgetId : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            appWidgetManager.updateAppWidget(appWidgetId, createRemoteViews(context, options));
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // From Android 12 the size-mapped views adapt on their own, so only older releases need to
        // rebuild on resize.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            appWidgetManager.updateAppWidget(appWidgetId, createRemoteViews(context, newOptions));
        }
    }

    /**
     * Width threshold in dp between the narrow and wide layouts, used by both the size map and the
     * pre-12 width check.
     */
    private static final float MAX_WIDGET_WIDTH_DP = 200.0f;
}
