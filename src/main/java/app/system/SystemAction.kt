package app.system

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens things in the system, by kind: 0 opens an app by package name, 1 opens a URL, 2 opens a
 * settings screen by its intent action (android.settings...), adding the app's own package for the
 * actions that take one. Answers whether something was opened.
 */
class SystemAction(context: Context, private val kind: Int) : (Any?) -> Boolean, (String, String) -> Boolean {
    private val context: Context = context.applicationContext ?: context

    /**
     * The two-argument form checks a message recipient: true when a saved contact of exactly that
     * name has that phone number (digits compared, a leading + kept).
     */
    override fun invoke(name: String, phone: String): Boolean {
        fun digits(s: String) = s.filter { it.isDigit() || it == '+' }
        val wanted = digits(phone)
        if (name.isBlank() || wanted.isEmpty()) return false
        return runCatching {
            val phones = android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI
            context.contentResolver.query(
                phones,
                arrayOf(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER),
                android.provider.ContactsContract.Contacts.DISPLAY_NAME + " = ?",
                arrayOf(name),
                null,
            )?.use { cursor ->
                var found = false
                while (!found && cursor.moveToNext()) {
                    found = digits(cursor.getString(0) ?: "") == wanted
                }
                found
            } ?: false
        }.getOrDefault(false)
    }

    override fun invoke(target: Any?): Boolean {
        val text = target?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return false
        val intent = when (kind) {
            0 -> context.packageManager.getLaunchIntentForPackage(text) ?: return false
            1 -> Intent(Intent.ACTION_VIEW, Uri.parse(text))
            2 -> Intent(text).apply {
                if (text.endsWith("APPLICATION_DETAILS_SETTINGS") || text.endsWith("REQUEST_SCHEDULE_EXACT_ALARM")) {
                    data = Uri.parse("package:" + context.packageName)
                }
            }
            else -> throw IllegalStateException("Unknown system action kind $kind")
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
