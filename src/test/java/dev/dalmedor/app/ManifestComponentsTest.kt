package dev.dalmedor.app

import android.content.pm.PackageManager
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManifestComponentsTest {
    /** The system can create each activity, service, receiver and provider the manifest names. */
    @Test
    fun everyDeclaredComponentIsAClassTheSystemCanCreate() {
        val context = RuntimeEnvironment.getApplication()
        val flags = PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES or
            PackageManager.GET_RECEIVERS or PackageManager.GET_PROVIDERS
        val info = context.packageManager.getPackageInfo(context.packageName, flags)
        val names = listOfNotNull(info.activities, info.services, info.receivers, info.providers)
            .flatMap { it.asList() }.map { it.name }
        assertTrue(names.contains("dev.dalmedor.app.MainActivity"))
        val cannotCreate = names.filter { name ->
            val type = runCatching { Class.forName(name, false, context.classLoader) }.getOrNull()
            type == null || Modifier.isAbstract(type.modifiers) ||
                runCatching { type.getConstructor() }.isFailure
        }
        assertEquals(emptyList<String>(), cannotCreate)
    }
}
