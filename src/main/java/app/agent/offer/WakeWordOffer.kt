package app.agent.offer

import android.content.SharedPreferences

/** The wake-word offer's counters ("shown", "good_since_shown"), kept in their own preferences file. */
class WakeWordOffer {
    lateinit var prefs: SharedPreferences
}
