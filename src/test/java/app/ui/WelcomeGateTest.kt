package app.ui

import android.os.Looper
import androidx.activity.compose.ActivityContent
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeGateTest {
    private fun modelButton(root: N.ComposeNode): N.ComposeNode? {
        var hit: N.ComposeNode? = null
        root.walk { if (hit == null && it.type == "TextButton" && it.texts().firstOrNull() == "Model") hit = it }
        return hit
    }

    /**
     * A fresh install opens on the welcome: the intro pager, whose steps lead to the sign-in screen (its
     * button reads "Sign in with Google"). Once a user has signed in the welcome is done: signed out again, the main
     * screen shows, not the welcome.
     */
    @Test
    fun freshInstallShowsTheWelcomeAndNotAgainOnceDone() {
        // One application per test, as on a device (AndroidX keeps the first one its view-model factory saw).
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val application = RuntimeEnvironment.getApplication() as AgentApplication
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val frames = ActivityContent.of(first)!!
        var screen = frames.runUntilIdle(5)
        assertNull(screen.print(), modelButton(screen))
        // The intro pager: its first page offers skip, and its "next" button walks the pages; the last leads to sign-in.
        var skip: N.ComposeNode? = null
        screen.walk { if (skip == null && it.type == "TextButton" && it.onClick != null) skip = it }
        assertNotNull(screen.print(), skip)
        val skipText = skip!!.texts().first()
        for (page in IntroScreenKt.phrases) {
            var next: N.ComposeNode? = null
            screen.walk { if (next == null && it.type == "Button" && it.onClick != null) next = it }
            assertNotNull(screen.print(), next)
            next!!.click()
            shadowOf(Looper.getMainLooper()).idle()
            screen = frames.runUntilIdle(5)
        }
        assertFalse(screen.print(), screen.texts().contains(skipText))
        assertNull(screen.print(), modelButton(screen))
        // The sign-in screen's button says what it does.
        val signIn = screen.find(first.getString(dev.dalmedor.app.R.string.button_content_text_29))
        assertTrue(screen.print(), signIn?.type == "Button" && signIn.onClick != null && "Off" !in signIn.texts())
        assertFalse(application.getSharedPreferences("ui", 0).getBoolean("welcome_done", false))

        // Signed in (the sign-in screen's work), the welcome is recorded as done.
        application.getSharedPreferences("auth", 0).edit().putString("user_id", "user-1").putString("id_token", "token-1").commit()
        application.container = app.tasks.AgentRuntime(application)
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(application.getSharedPreferences("ui", 0).getBoolean("welcome_done", false))

        second.actions().onSignOutMiri.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val after = ActivityContent.of(second)!!.runUntilIdle(5)
        assertFalse(second.viewModel.uiState.value.managedUserSignedIn)
        assertNotNull(after.print(), modelButton(after))
    }
}
