/*
 * Uploads file inputs through the tool registry with an 8,000 ms timeout and returns its string.
 */
package app.tasks

private suspend fun AgentRuntime.uploadBatchJob(files: List<Item.FileInput>): String = toolRegistry.upload(files, timeoutMs = 8_000L)

/** The upload bound to the container, as the action runner's function value. */
internal class UploadBatchJob(private val runtime: AgentRuntime) : suspend (List<Item.FileInput>) -> String {
    override suspend fun invoke(files: List<Item.FileInput>): String = runtime.uploadBatchJob(files)
}
