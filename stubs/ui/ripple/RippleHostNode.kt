// Stand-in for androidx.compose.material.ripple's Android ripple node (renamed): the node that draws press ripples
// through a RippleContainer on its host view, plus a state layer for other interactions.
package ui.ripple

open class RippleHostNode(
    val host: Any?,
    val bounded: Boolean,
    val color: N.X0_2,
    val alpha: N.X0_2,
    val invalidate: () -> Unit,
) {
    var container: RippleContainers.Container? = null
    var targetSize: Long = 0L
    var targetRadius: Int = 0
    val currentRipple: N.X0_2 = N.StateImpl<Any?>(null)
    val stateLayer = StateLayer(bounded, color)
}
