package app.model

/**
 * A tool one of several combined flows offers. [Empty] stands for no tool: combining the flows
 * gives the first tool that is not Empty, or Empty when none offers one.
 */
interface Tool {
    /** No tool. */
    object Empty : Tool
}
