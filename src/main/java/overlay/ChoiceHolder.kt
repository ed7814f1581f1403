package overlay

/** A choice made on the overlay. */
class Choice

/** Holds the current [Choice], or null while none is made; VoiceEventHandler (kind 12) sets it. */
class ChoiceHolder {
    val selection = java.util.concurrent.atomic.AtomicReference<Choice?>(null)
}
