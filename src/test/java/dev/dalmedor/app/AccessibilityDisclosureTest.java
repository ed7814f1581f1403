package dev.dalmedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import androidx.activity.compose.ActivityContent;
import app.agent.AccessChoice;
import app.ui.AgentUiActions;
import app.ui.AgentUiState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccessibilityDisclosureTest {
    private static AgentUiState state(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getViewModel().uiState.getValue();
    }

    /**
     * Declining the accessibility disclosure closes it and stores nothing; accepting stores
     * accepted="full:3" and opens the Accessibility settings; the restricted-settings step of the unlock guide
     * opens the app's details.
     */
    @Test
    public void disclosureAcceptDeclineAndUnlockSteps() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        N.Frames frames = ActivityContent.of(activity);
        AgentUiActions actions = activity.actions();
        SharedPreferences disclosure = activity.getApplicationContext().getSharedPreferences("a11y_disclosure", 0);
        while (shadowOf(activity).getNextStartedActivity() != null) { }

        MainActivitySupportKt.showAccessibilityDisclosure(activity);
        assertTrue(state(activity).a11yDisclosure);
        frames.frame();
        actions.onDeclineA11yDisclosure.invoke();
        assertFalse(state(activity).a11yDisclosure);
        assertFalse(disclosure.contains("accepted"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        MainActivitySupportKt.showAccessibilityDisclosure(activity);
        frames.frame();
        actions.onAcceptA11yDisclosure.invoke();
        assertFalse(state(activity).a11yDisclosure);
        assertEquals("full:3", disclosure.getString("accepted", null));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());

        actions.onA11yUnlockStep.invoke(AccessChoice.RESTRICTED);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + activity.getPackageName(), details.getDataString());
        assertEquals(AccessChoice.RESTRICTED, state(activity).a11yUnlock.step);
        frames.frame();

        actions.onA11yUnlockStep.invoke(AccessChoice.ALLOW);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
