// Stand-in for a Compose type (renamed): androidx.compose.material3 SnackbarVisuals, as the callers build it
// (kind, message, actionLabel, withDismissAction).
package K

class H3_2(@JvmField val kind: Int, @JvmField val message: String, @JvmField val actionLabel: String?, @JvmField val withDismissAction: Boolean)
