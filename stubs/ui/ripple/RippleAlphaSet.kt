// Stand-in for androidx.compose.material.ripple.RippleAlpha (renamed): the ripple's alpha per interaction.
package ui.ripple

data class RippleAlphaSet(val draggedAlpha: Float, val focusedAlpha: Float, val hoveredAlpha: Float, val pressedAlpha: Float)
