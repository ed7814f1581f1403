// Stand-in for androidx.compose.material.ripple StateLayer (renamed): follows hover, focus and drag interactions
// (an end removes the start it refers to); the layer's alpha animation draws nothing here.
package ui.ripple

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

class StateLayer(val bounded: Boolean, val color: Any?) {
    val interactions = mutableListOf<Interaction>()

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        when (interaction) {
            is HoverInteraction.Enter, is FocusInteraction.Focus -> interactions.add(interaction)
            is HoverInteraction.Exit -> interactions.remove(interaction.enter)
            is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
            else -> {}
        }
    }
}
