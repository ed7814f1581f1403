// Stand-in for a Compose type (renamed): androidx.compose.material3.SnackbarHostState; a = showSnackbar(visuals).
package K

open class J3_2 {
    /** The snackbar on show, null when none. */
    @Volatile
    @JvmField
    var current: H3_2? = null

    /** showSnackbar(visuals): no one taps or times it out here (no screen), so it shows it and returns at once. */
    suspend fun a(visuals: H3_2): Any? {
        current = visuals
        return null
    }
}
