// Stand-in for androidx.compose.material.ripple RippleHostView (renamed): addRipple starts the ripple of a press,
// removeRipple ends it. Nothing is drawn here; it only keeps the press it shows.
package ui.ripple

import androidx.compose.foundation.interaction.PressInteraction

class RippleView {
    var press: PressInteraction.Press? = null
        private set

    fun addRipple(interaction: PressInteraction.Press, bounded: Boolean, size: Long, radius: Int, color: Long, alpha: Float, onInvalidateRipple: () -> Unit) {
        press = interaction
        onInvalidateRipple()
    }

    fun removeRipple() {
        press = null
    }
}
