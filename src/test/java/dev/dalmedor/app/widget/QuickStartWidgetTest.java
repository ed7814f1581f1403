package dev.dalmedor.app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import dev.dalmedor.app.MainActivity;
import dev.dalmedor.app.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class QuickStartWidgetTest {
    /** The widget's Talk button opens voice; Dictate and Type send QUICK_START=<mode>. */
    @Test
    public void widgetButtonsStartVoiceOrQuickStartMode() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager shadowManager = shadowOf(manager);
        int id = 7;
        shadowManager.bindAppWidgetId(id, new ComponentName(app, QuickStartWidget.class));

        // The launcher asks the provider to draw the widget.
        new QuickStartWidget().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setClass(app, QuickStartWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        View widget = shadowManager.getViewFor(id);
        assertNotNull(widget);

        Intent talk = tap(app, widget, R.id.btn_voice);
        assertEquals(new ComponentName(app, MainActivity.class), talk.getComponent());
        assertTrue(talk.getBooleanExtra("dev.dalmedor.app.extra.START_VOICE", false));
        assertNull(talk.getStringExtra("dev.dalmedor.app.extra.QUICK_START"));

        Intent dictate = tap(app, widget, R.id.btn_dictate);
        assertEquals(new ComponentName(app, MainActivity.class), dictate.getComponent());
        assertEquals("DICTATE", dictate.getStringExtra("dev.dalmedor.app.extra.QUICK_START"));
        assertFalse(dictate.hasExtra("dev.dalmedor.app.extra.START_VOICE"));

        Intent type = tap(app, widget, R.id.btn_type);
        assertEquals("TYPE", type.getStringExtra("dev.dalmedor.app.extra.QUICK_START"));
    }

    private static Intent tap(Application app, View widget, int button) {
        assertTrue(widget.findViewById(button).performClick());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }
}
