package app.voice

import java.io.Closeable

/**
 * A voice session's open transport as its start hands it over: the connection that carries the
 * session (closed by SessionCloser) and the thread it belongs to.
 */
class TransportHandle(
    @JvmField val transport: Closeable,
    @JvmField val threadId: String?,
)
