package dev.dalmedor.app.update

import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.ActivityContent
import app.update.Failed
import app.update.FailureReason
import app.update.UpdateActionLambda
import app.update.WebsiteUpdateState
import app.update.website.WebsiteUpdater
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import fullversion.Downloaded
import fullversion.FullVersionInstaller
import fullversion.Installing
import hosts.UpdateSite
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The downloads from the website: the self-update and the full-version installer. */
@RunWith(RobolectricTestRunner::class)
class WebsiteDownloadJobsTest {
    companion object {
        /** One site for the process: the app's HTTP clients keep the trust they were built with. */
        private val site: UpdateSite by lazy { UpdateSite.start().also { it.trustForTests() } }
    }

    /** The updater's state lives for the process; each test starts from the state a fresh start has. */
    @org.junit.Before
    fun freshUpdaterState() {
        WebsiteUpdater.stateFlow.value = WebsiteUpdateState(null, app.update.SettingsChangeHandler.NONE, app.update.website.HandoffState.IDLE, false, 0L, false)
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what (${FullVersionInstaller.state.value.phase})" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun website() = WebsiteUpdater.stateFlow.value as WebsiteUpdateState

    /** "check again" reads the feed; "install" downloads the APK and refuses one of another versionCode. */
    @Test
    fun websiteUpdateReadsTheFeedAndRefusesAnApkOfAnotherVersion() {
        val app = RuntimeEnvironment.getApplication()
        WebsiteUpdater.feedUrl = site.feedUrl()
        val apk = "not the announced release".toByteArray()
        site.publish(apk, 900_106, "106.0", 0)

        UpdateActionLambda(app, 7).invoke()
        waitFor("the feed") { website().manifest?.versionCode == 900_106L && !website().checking }
        assertTrue(app.getSharedPreferences("website_update", 0).getString("manifest", null)!!.contains("900106"))

        // The downloaded archive names this app but another versionCode: it is deleted and CORRUPT reported.
        val file = File(File(app.cacheDir, "website-update"), WebsiteUpdater.apkFileName(website().manifest) + ".apk")
        val archive = PackageInfo().apply { packageName = app.packageName; longVersionCode = 900_105 }
        shadowOf(app.packageManager).setPackageArchiveInfo(file.path, archive)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        UpdateActionLambda(app, 8).invoke()
        waitFor("the install outcome") { website().phase is Failed }
        assertEquals(Failed(FailureReason.CORRUPT), website().phase)
        assertTrue(site.requests().contains("GET " + UpdateSite.APK_PATH))
        assertFalse(file.exists())
    }

    /** The settings screen's update card shows the version the site offers, and its install button downloads it. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun settingsUpdateCardShowsTheOfferAndItsInstallButtonDownloads() {
        val app = RuntimeEnvironment.getApplication()
        WebsiteUpdater.feedUrl = site.feedUrl()
        site.publish("offered in settings".toByteArray(), 900_050, "50.0", 0)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        UpdateActionLambda(app, 7).invoke()
        waitFor("the feed") { website().manifest?.versionCode == 900_050L && !website().checking && website().phase !is app.update.Downloading }

        activity.actions().onOpenSettings.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = ActivityContent.of(activity)!!.frame()
        assertNotNull(screen.print(), screen.find("50.0"))
        val install = screen.find(app.getString(R.string.update_install))
        assertNotNull(screen.print(), install)

        val asked = site.requests().count { it == "GET " + UpdateSite.APK_PATH }
        install!!.click()
        waitFor("the download") { site.requests().count { it == "GET " + UpdateSite.APK_PATH } > asked }
    }

    /** With accessibility on but the full disclosure not accepted, a resume downloads the full version and a later one installs it. */
    @Test
    fun fullVersionOfferDownloadsThenInstallsOnResume() {
        val app = RuntimeEnvironment.getApplication()
        FullVersionInstaller.manifestUrl = site.feedUrl()
        val apk = "full version".toByteArray()
        site.publish(apk, 900_104, "104.0", 0)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, app.packageName + "/accessibility.MiriService")
        app.getSharedPreferences("a11y_disclosure", 0).edit().putString("accepted", "start:3").commit()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the download") { FullVersionInstaller.state.value.phase == Downloaded }
        assertEquals(900_104L, FullVersionInstaller.state.value.release!!.versionCode)
        assertTrue(FullVersionInstaller.state.value.apk!!.readBytes().contentEquals(apk))

        // Once installs may be requested, the next resume moves to Installing and hands the APK to the installer.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        controller.pause().resume()
        assertEquals(Installing, FullVersionInstaller.state.value.phase)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "")
    }
}
