package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the settings kept in the preferences DataStore. */
object SettingsKeys {
    /** The stored settings, kept as one string. */
    @JvmField
    val storedValue: Preferences.Key<String> = stringPreferencesKey("stored_value")
}
