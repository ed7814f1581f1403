/*
 * Hands objects to the agent as short refs and back: register stores an object under a new ref
 * for one chat, lookup gives it back only for that same chat. Refs of at most chatLimit chats are
 * kept; registering in another chat drops the chat used least recently.
 */
package app.support

import java.util.UUID

class BackendBridge<T : Any>(private val chatLimit: Int) {
    private val chats = object : LinkedHashMap<String, LinkedHashMap<String, T>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, LinkedHashMap<String, T>>?): Boolean =
            size > chatLimit
    }

    /** Stores value for chatDir and returns its new ref. */
    fun register(value: T, chatDir: String): String = synchronized(chats) {
        val refs = chats.getOrPut(chatDir) { LinkedHashMap() }
        var ref: String
        do {
            ref = "r" + UUID.randomUUID().toString().replace("-", "").take(10)
        } while (ref in refs)
        refs[ref] = value
        ref
    }

    /** The object registered under ref in chatDir; an unknown or expired ref fails. */
    fun lookup(chatDir: String, ref: String): T = synchronized(chats) {
        chats[chatDir]?.get(ref.trim())
    } ?: throw IllegalArgumentException("Unknown or expired ref $ref; search or list again for a new one")
}
