package node

/** How many [interaction.Event]s are open: an open-type event adds one, a close-type event takes one. */
class Counter {
    var count: Int = 0
}
