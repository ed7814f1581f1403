/*
 * Builds a view intent for the URI, limited to the given package, and starts it through the
 * launcher once the callback has run.
 */
package app.agent3

import android.content.Intent
import android.net.Uri

class OpenUriJob(
    private val onBeforeLaunch: () -> Unit, private val launcher: ServiceContext, private val uri: Uri, private val packageName: String
) {
    suspend fun run() {
        onBeforeLaunch()
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(packageName)
        launcher.startIntent(intent)
    }
}
