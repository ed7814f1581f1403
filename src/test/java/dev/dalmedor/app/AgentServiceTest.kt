package dev.dalmedor.app

import android.app.Notification
import android.app.Service
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgentServiceTest {
    /** MainActivity.startAgentService starts the agent service, which runs with an ongoing notification until its stop action. */
    @Test
    fun startedServiceKeepsAnOngoingNotificationUntilStopped() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        while (shadowOf(app).nextStartedService != null) Unit

        activity.startAgentService()

        val start = generateSequence { shadowOf(app).nextStartedService }.single { it.component?.className == AgentService::class.java.name }
        val controller = Robolectric.buildService(AgentService::class.java, start).create().startCommand(0, 1)
        val service = controller.get()
        assertEquals(AgentService.NOTIFICATION_ID, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)

        val stop = shadowOf(notification.actions.single().actionIntent).savedIntent
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(stop, 0, 2))
        assertTrue(shadowOf(service).isStoppedBySelf)
        controller.destroy()
    }
}
