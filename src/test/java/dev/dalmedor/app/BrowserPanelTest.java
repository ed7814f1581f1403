package dev.dalmedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.agent3.Browsing;
import app.agent3.Origin;
import app.ui.AgentUiActions;
import app.ui.AgentUiState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The in-app browser panel's actions, as MainActivity hands them to the screen. */
@RunWith(RobolectricTestRunner.class)
public class BrowserPanelTest {
    private static AgentUiState state(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getViewModel().uiState.getValue();
    }

    @Test
    public void panelActionsOpenTakeOverResumeGoBackHideAndClear() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        AgentUiActions actions = activity.actions();
        app.tasks.AgentRuntime container = activity.getViewModel().appContainer;

        actions.onOpenBrowser.invoke();
        assertTrue(state(activity).isBrowserOpen);

        // Miri is browsing: the user takes the page over, then hands it back.
        container.getBrowser().update((kotlin.jvm.functions.Function1<Browsing, Browsing>) b ->
                new Browsing(true, "Find the opening hours", "https://example.org/", 1, null, Origin.MIRI, null, null, true, true, "chat-1"));
        actions.onTakeBrowserAt.invoke(0);
        assertEquals(Origin.USER, container.getBrowser().getState().getValue().control);
        actions.onResumeBrowserAt.invoke(0);
        assertEquals(Origin.MIRI, container.getBrowser().getState().getValue().control);

        // The panel shows the hidden browser's page; back goes back in it; leaving returns the page.
        FrameLayout panel = new FrameLayout(activity);
        actions.onShowBrowserPage.invoke(panel, activity);
        WebView page = container.getHiddenBrowser().frameView();
        assertSame(page, panel.getChildAt(0));
        shadowOf(page).setCanGoBack(true);
        actions.onBrowserBack.invoke();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        // A popup the user opens from the page is adopted as the detached view; the page closing it drops it.
        WebView.WebViewTransport transport = page.new WebViewTransport();
        assertTrue(shadowOf(page).getWebChromeClient().onCreateWindow(page, false, true,
                Message.obtain(new Handler(Looper.getMainLooper()), 0, transport)));
        WebView popup = transport.getWebView();
        assertSame(popup, container.getHiddenBrowser().getDetachedView());
        shadowOf(popup).getWebChromeClient().onCloseWindow(popup);
        assertNull(container.getHiddenBrowser().getDetachedView());
        actions.onHideBrowserPage.invoke();
        assertEquals(0, panel.getChildCount());

        actions.onOpenPageInChrome.invoke("https://example.org/hours");
        Intent chrome = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.chrome", chrome.getPackage());
        assertEquals("https://example.org/hours", chrome.getDataString());

        actions.onWebBrowserHiddenChanged.invoke(true);
        assertTrue(state(activity).webBrowserHidden);
        assertTrue(activity.getViewModel().uiPrefs.getBoolean("web_browser_hidden", false));

        CookieManager.getInstance().setCookie("https://example.org", "sid=1");
        actions.onClearBrowserData.invoke();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(CookieManager.getInstance().getCookie("https://example.org"));

        actions.onCloseBrowser.invoke();
        assertFalse(state(activity).isBrowserOpen);
    }
}
