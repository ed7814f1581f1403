package app.settings

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The user's settings, kept in the "settings" preferences. [current] is a snapshot that changes
 * whenever a setting does, also when another part of the app writes the preferences directly.
 */
class Settings(context: Context) {
    @JvmField
    val prefs: SharedPreferences = (context.applicationContext ?: context).getSharedPreferences("settings", 0)

    data class Snapshot(
        val incognito: Boolean,
        val handOverBlocked: Boolean,
        val paused: Boolean,
        val locked: Boolean,
    ) {
        fun isIncognito(): Boolean = incognito
    }

    private val state = MutableStateFlow(read())
    val current: StateFlow<Snapshot> = state.asStateFlow()

    // Held in a field: the preferences keep their listeners only weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> state.value = read() }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun read() = Snapshot(
        incognito = prefs.getBoolean(KEY_INCOGNITO, false),
        handOverBlocked = prefs.getBoolean(KEY_BLOCK_HAND_OVER, false),
        paused = prefs.getBoolean(KEY_PAUSED, false),
        locked = prefs.getBoolean(KEY_LOCKED, false),
    )

    /** True when the user turned off handing a voice request over to the chat. */
    fun isHandOverBlocked(): Boolean = current.value.handOverBlocked

    fun setBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
        state.value = read()
    }

    companion object {
        const val KEY_INCOGNITO = "incognito"
        const val KEY_BLOCK_HAND_OVER = "block_hand_over"
        const val KEY_PAUSED = "paused"
        const val KEY_LOCKED = "locked"
    }
}
