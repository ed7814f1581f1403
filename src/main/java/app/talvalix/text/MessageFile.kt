/*
 * A file attached to a chat message: the file, the id of its message and the message's time.
 */
package app.talvalix.text

import java.io.File

data class MessageFile(val file: File, val messageId: String, val createdAt: Long)
