/*
 * Downloads a URL into the given file through the run coordinator while awaiting the conversation
 * component's readiness at the same time. It then wraps the file and the download's string result
 * in a CachedFile.
 */
package app.tasks

import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun downloadFileToCache(
    file: File,
    repository: AppRepository,
    url: String,
    checksum: String,
    tag: String,
): CachedFile = coroutineScope {
    val component = repository.component
    // The readiness wait is started as a child coroutine, so it runs while the download proceeds.
    val statusDeferred = async { repository.awaitRepositoryResult() }

    val downloadCall: suspend () -> String = {
        val coordinator = component.getRunCoordinator()
        coordinator.download(url, file, checksum, tag, downloadCallback(coordinator, url))
    }
    // The download's failure is captured rather than thrown, so the status check below always runs
    // first and a failed status takes precedence over a download error.
    val downloadResult = runCatching { downloadCall() }
    val status = statusDeferred.await()

    if (!status.success) {
        throw IllegalStateException(component.getText(2131756130).toString())
    }
    // getOrThrow rethrows the captured download exception only once the status has succeeded.
    CachedFile(file, downloadResult.getOrThrow())
}
