package app.agent.local

import app.miri.agent.ToolRegistry

/** The action categories the weekly local quota counts when the quota settings name none. */
object LocalFeatures {
    @JvmField
    val DEFAULT: Set<String> = ToolRegistry.categories as Set<String>
}
