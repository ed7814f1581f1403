// Stand-in for androidx.compose.foundation.interaction HoverInteraction and FocusInteraction (beside
// Interactions.kt): an exit/unfocus refers to the enter/focus it ends.
package androidx.compose.foundation.interaction

sealed interface HoverInteraction : Interaction {
    class Enter : HoverInteraction
    class Exit(val enter: Enter) : HoverInteraction
}

sealed interface FocusInteraction : Interaction {
    class Focus : FocusInteraction
    class Unfocus(val focus: Focus) : FocusInteraction
}
