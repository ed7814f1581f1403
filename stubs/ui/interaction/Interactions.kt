// Stand-ins for androidx.compose.foundation.interaction under renamed names: each is the real-named stand-in type
// (Interaction, PressInteraction.Press/Release/Cancel, HoverInteraction.Enter/Exit, FocusInteraction.Focus/Unfocus);
// DirectInteraction = PressInteraction (the ripple's directly handled interactions).
package ui.interaction

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

typealias UserInteraction = Interaction
typealias DirectInteraction = PressInteraction
typealias PressStarted = PressInteraction.Press
typealias PressReleased = PressInteraction.Release
typealias PressCancelled = PressInteraction.Cancel
typealias HoverEntered = HoverInteraction.Enter
typealias HoverExited = HoverInteraction.Exit
typealias FocusGained = FocusInteraction.Focus
typealias FocusLost = FocusInteraction.Unfocus
