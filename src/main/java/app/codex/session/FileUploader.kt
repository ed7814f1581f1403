package app.codex.session

import app.rpc.JsonRpcChannel
import java.io.File
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

private const val MAX_UPLOAD_BYTES = 6_291_456L
private const val BACKEND_FILE_BLOCK_BYTES = 196_608

// A message can carry up to 6 MB in total. Each file is read one chunk at a time, so a
// large file never occupies the heap in full.
class FileUploader(
    private val files: List<File>,
    private val channel: JsonRpcChannel,
    private val threadIdArg: String,
) {
    // Streams chunks out while holding only a single 192 KB block. Cancellation is checked
    // before each chunk and before the upload is finished.
    suspend fun CoroutineScope.upload(): List<String> {
        // The 6 MB cap (6 × 1,048,576 bytes) applies to all files together and is checked before
        // any upload begins, so an oversize message sends nothing.
        val totalSize = files.sumOf { it.length() }
        require(totalSize <= MAX_UPLOAD_BYTES) { "A message can carry up to 6 MB." }
        return files.map { file ->
            val size = file.length()
            // size is read once; it is both the size announced to the server and the exact byte
            // count required at the end.
            val begin =
                channel.request(
                    "miri/files/begin",
                    buildJsonObject {
                        put("threadId", threadIdArg)
                        put("name", file.name)
                        put("size", size)
                    },
                )
            val uploadId =
                begin["uploadId"]?.jsonPrimitive?.contentOrNull
                    ?: throw IllegalStateException("The server did not start the file upload.")
            file.inputStream().use { input ->
                val buffer = ByteArray(BACKEND_FILE_BLOCK_BYTES)
                var offset = 0L
                while (true) {
                    coroutineContext.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    // Stop if the file grows mid-upload, so the bytes sent never exceed
                    // the size announced at the start.
                    if (offset + read > size) {
                        throw IllegalStateException("The file changed during the upload.")
                    }
                    channel.request(
                        "miri/files/chunk",
                        buildJsonObject {
                            put("uploadId", uploadId)
                            put("offset", offset)
                            // copyOf(read) trims a short final read, so bytes left over from the
                            // previous chunk are not resent. A full 196,608-byte block encodes to
                            // 262,144 Base64 characters.
                            put("data", Base64.getEncoder().encodeToString(buffer.copyOf(read)))
                        },
                    )
                    offset += read
                }
                // This catches a file that shrank, where the stream ended before the announced
                // size.
                if (offset != size) throw IllegalStateException("The file changed during the upload.")
            }
            // A cancellation during the last chunk stops here, before the finish request is sent.
            coroutineContext.ensureActive()
            val done =
                channel.request(
                    "miri/files/finish",
                    buildJsonObject { put("uploadId", uploadId) },
                )
            done["path"]?.jsonPrimitive?.contentOrNull
                ?: throw IllegalStateException("The server did not save the file.")
        }
    }
}
