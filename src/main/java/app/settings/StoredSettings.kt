package app.settings

/** The settings as read from the preferences DataStore: the stored string, null when none is stored. */
data class StoredSettings(val value: String?)
