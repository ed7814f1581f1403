package app.features

import app.actions.ToolRouter
import app.core.ToolSource

/**
 * The web learning tools as a source of their own: the router's tools, handed on unchanged, with
 * the screen-only setting the learning wrapper reads before it records a web trace.
 */
class WebLearningTool(private val router: ToolRouter, private val screenOnlySetting: () -> Any?) : ToolSource by router {
    /** True when the user asked to work on the screen only, without the hidden browser. */
    val screenOnly: Boolean
        get() = screenOnlySetting() == true

    /** A run starts for the router too: delegation skips the interface's default methods. */
    override fun attachFile(file: java.io.File, name: String) = router.attachFile(file, name)
}

/** The learning-wrapped web tools as one entry of the registry's sources. */
class LearningToolSet(private val tools: ToolSource) : ToolSource by tools {
    /** A run starts for the wrapped tools too: delegation skips the interface's default methods. */
    override fun attachFile(file: java.io.File, name: String) = tools.attachFile(file, name)
}
