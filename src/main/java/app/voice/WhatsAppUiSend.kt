/*
 * The WhatsApp send as Miri does it through the phone's screen: WhatsApp opens on the recipient's
 * chat with the text typed in (a wa.me link), or with the photo and its caption (a share to that
 * chat's jid), and the accessibility service taps WhatsApp's Send button once it shows.
 */
package app.voice

import accessibility.BaseAccessibilityService
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.accessibility.AccessibilityNodeInfo
import java.io.File
import kotlinx.coroutines.delay

/** WhatsApp's package and the view id of its Send button. */
private const val WHATSAPP = "com.whatsapp"
private const val SEND_BUTTON = "com.whatsapp:id/send"

/** How long the Send button may take to show after WhatsApp is opened. */
private const val SEND_WAIT_MS = 10_000L

/** The intent that opens WhatsApp on the chat of [phone] with [message] (and [photo]) ready to send. */
internal fun whatsAppChatIntent(context: Context, phone: String, message: String, photo: File?): Intent {
    val number = phone.filter { it.isDigit() }
    val intent = if (photo == null) {
        Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number?text=" + Uri.encode(message)))
    } else {
        val uri = androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".files", photo)
        Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri).putExtra(Intent.EXTRA_TEXT, message)
            .putExtra("jid", "$number@s.whatsapp.net").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    return intent.setPackage(WHATSAPP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}

/**
 * Opens the chat with the message ready and taps Send; true once the tap was made, false when the
 * Send button did not show in time or the accessibility service went away.
 */
internal suspend fun sendInWhatsApp(context: Context, phone: String, message: String, photo: File?): Boolean {
    try {
        context.startActivity(whatsAppChatIntent(context, phone, message, photo))
    } catch (e: ActivityNotFoundException) {
        throw IllegalStateException("WhatsApp is not installed; nothing was sent")
    }
    val deadline = System.currentTimeMillis() + SEND_WAIT_MS
    while (true) {
        val service = BaseAccessibilityService.instance ?: return false
        val root = service.rootInActiveWindow
        val button = if (root?.packageName?.toString() == WHATSAPP) findById(root, SEND_BUTTON) else null
        if (button != null) return button.performAction(AccessibilityNodeInfo.ACTION_CLICK)
        if (System.currentTimeMillis() >= deadline) return false
        delay(250L)
    }
}

private fun findById(node: AccessibilityNodeInfo, id: String): AccessibilityNodeInfo? {
    if (node.viewIdResourceName == id) return node
    for (index in 0 until node.childCount) {
        val found = node.getChild(index)?.let { findById(it, id) }
        if (found != null) return found
    }
    return null
}
