/*
 * The container's file collection as the action runner's function value: the files attached to
 * user messages in the conversation whose store file is given (see collectModelFiles).
 */
package app.tasks

import app.talvalix.text.MessageFile

internal class ModelFileCollector(private val runtime: AgentRuntime) : suspend (String) -> List<MessageFile> {
    override suspend fun invoke(input: String): List<MessageFile> = runtime.collectModelFiles(input)
}
