// Stand-in for androidx.compose.material.ripple's ripple node base (renamed): presses are handled directly while
// attached and queued until then; other interactions go to a state layer made on first use.
package ui.ripple

import androidx.compose.foundation.interaction.PressInteraction

open class DelegatingIndicationNode(val bounded: Boolean, val color: Any?) {
    var attached: Boolean = false
    val pendingInteractions = mutableListOf<PressInteraction>()
    var stateLayer: StateLayer? = null
    var activePress: PressInteraction.Press? = null
        private set

    fun handleDirect(interaction: PressInteraction) {
        when (interaction) {
            is PressInteraction.Press -> activePress = interaction
            is PressInteraction.Release, is PressInteraction.Cancel -> activePress = null
        }
    }
}
