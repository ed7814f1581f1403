/*
 * Collects the view model's event flow and turns each one-off UI event into an activity action
 * such as a share sheet, a custom tab, a file viewer, a dialog or a snackbar. The call suspends
 * for as long as the flow keeps emitting. Share and link events also record analytics tags.
 */
package app.agent

import android.content.Intent
import androidx.core.app.ShareCompat
import dev.dalmedor.app.BuildConfig
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import java.io.File

// Handles the view model's one-off UI events for as long as the activity collects them.
suspend fun MainActivity.activityFlowCollector() {
  viewModel().eventFlow.collect { event -> when (event) {
    UiEvent.Snackbar -> Unit
    UiEvent.ShareLink -> {
      // When sharedLink is null, the store URL is shared instead.
      startActivity(ShareCompat.IntentBuilder(this)
        .setType("text/plain")
        .setChooserTitle(R.string.share_chooser)
        .setText(sharedLink ?: BuildConfig.PLAY_URL)
        .intent)
      tagEvent("share_click", "accept", "miri_share", "type", "conversation")
    }
    UiEvent.ShareApp -> {
      startActivity(ShareCompat.IntentBuilder(this)
        .setType("text/plain")
        .setChooserTitle(R.string.share_chooser)
        .setText("${MainViewModel.APP_PUSH_TEXT} ${BuildConfig.PLAY_URL}")
        .intent)
      tagEvent("share_click", "accept", "miri_share", "type", "app")
    }
    is UiEvent.OpenUrl -> {
      agentCustomTabs.showCustomTab(event.url)
      // A link equal to REVIEW_URL is tagged as a review push, and any other link as a plain link
      // open.
      tagEvent(if (event.url == BuildConfig.REVIEW_URL) "review_pushed" else "link_opened")
    }
    is UiEvent.OpenApp -> completePairing(event.data)
    is UiEvent.ImportMbox -> importMbox(event.uri)
    is UiEvent.Download -> {
      // A missing path only skips this event, because the return leaves the collect lambda and
      // collection goes on.
      val path = event.path.takeIf { File(it).isFile } ?: run {
        snackbar.show(getString(R.string.attachment_missing)); return@collect }
      // The read-permission flag lets the chosen viewer open the URI, and the MIME type comes from
      // the file's extension.
      startActivity(Intent(Intent.ACTION_VIEW)
        .setDataAndType(fileProvider(File(path)), Mime.type(File(path).extension))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
    is UiEvent.OverwriteConfirm -> overwriteDialog.offer(event.path)
    UiEvent.StorageLocked -> snackbar.show(getString(R.string.miri_api_locked))
  } }
}
