// Stand-in for androidx.datastore.preferences.core.Preferences (renamed): one snapshot of a preferences DataStore's
// data; get(key) = the key's value, or null when it is not set.
package app.settings

typealias PreferenceSnapshot = androidx.datastore.preferences.core.Preferences
