// Stand-in for the Compose default indication node (renamed; it highlights a pressed element): pressed = whether a
// press is active.
package ui.material

open class HighlightNode {
    var pressed: Boolean = false
}
