/*
 * The phone's contacts for the contact tools: the contacts whose display name contains the query,
 * each with its phone number, at most 20, ordered by name. Without the contacts permission it
 * answers an empty list.
 */
package app.tasks

import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.content.ContextCompat
import dev.dalmedor.app.AgentApplication

class ContactSource(private val application: AgentApplication) : (String) -> List<Pair<String, String>> {
    override fun invoke(query: String): List<Pair<String, String>> {
        if (query.isBlank()) return emptyList()
        if (ContextCompat.checkSelfPermission(application, "android.permission.READ_CONTACTS") != PackageManager.PERMISSION_GRANTED) {
            return emptyList()
        }
        val escaped = query.trim().replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_")
        val found = ArrayList<Pair<String, String>>()
        application.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER),
            ContactsContract.Contacts.DISPLAY_NAME + " LIKE ? ESCAPE '\\'",
            arrayOf("%$escaped%"),
            ContactsContract.Contacts.DISPLAY_NAME + " ASC",
        )?.use { cursor ->
            while (found.size < 20 && cursor.moveToNext()) {
                val name = cursor.getString(0) ?: continue
                val number = cursor.getString(1) ?: continue
                val entry = name to number
                if (entry !in found) found += entry
            }
        }
        return found
    }
}
