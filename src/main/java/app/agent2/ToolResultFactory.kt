package app.agent2

/**
 * Kotlin callers build a [ToolResult] with the text alone or with named flags: success/ok say the
 * call worked, isError says it failed, content is the text under its other name. Paths and image
 * default to none.
 */
fun ToolResult(
    text: String = "",
    imageBase64: String? = null,
    success: Boolean = true,
    attachmentPaths: List<String> = emptyList(),
    content: String? = null,
    ok: Boolean? = null,
    isError: Boolean? = null,
): ToolResult = ToolResult(
    content ?: text,
    imageBase64,
    ok ?: isError?.not() ?: success,
    // Typed List<*> so this resolves to the class's constructor, not back to this function.
    attachmentPaths as List<*>,
)

/** The same flag and text under the names other callers read. */
val ToolResult.ok: Boolean get() = success
val ToolResult.isError: Boolean get() = !success
val ToolResult.content: String get() = text
