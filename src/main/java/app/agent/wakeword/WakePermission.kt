package app.agent.wakeword

/** Start permissions some vendors add on top of Android's, which the wake word needs to open the app. */
enum class WakePermission(val appOp: Int) {
    /** Starting activities from the background (MIUI op 10021). */
    BACKGROUND(10021),
    /** Showing activities on the lock screen (MIUI op 10020). */
    LOCK_SCREEN(10020),
}
