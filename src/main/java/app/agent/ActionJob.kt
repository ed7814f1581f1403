package app.agent

/** The label of one choice of an action prompt, as the prompt's read-out text lists it. */
internal object ActionJob {
    fun getConnectToUsername(choice: Any?): CharSequence = (choice as app.agent2.ActionChoice).label
}
