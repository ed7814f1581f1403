/*
 * The transforms of the combine lambdas in this package, one per kind. Kind 4 turns the status
 * line, the running flag and the accessibility service into the crash report's custom keys.
 */
package app.tasks

internal class CombineTransform(private val kind: Int) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?, third: Any?): Any? = when (kind) {
        4 -> linkedMapOf(
            "agent_status" to (first?.toString() ?: ""),
            "agent_running" to (second == true).toString(),
            "accessibility_connected" to (third != null).toString(),
        )
        else -> throw IllegalStateException("CombineTransform kind $kind")
    }
}
