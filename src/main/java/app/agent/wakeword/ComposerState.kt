package app.agent.wakeword

/** The composer's text as the wake-word flow last left it. */
class ComposerState {
    var text: String = ""
}
