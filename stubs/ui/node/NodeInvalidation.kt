// Stand-in for androidx.compose.ui.node DrawModifierNode.invalidateDraw (renamed): markDirty/redraw ask a node to
// draw again; nothing is drawn here, so they change nothing.
package ui.node

object NodeInvalidation {
    @JvmStatic fun markDirty(node: Any?) {}
    @JvmStatic fun redraw(node: Any?) {}
}
