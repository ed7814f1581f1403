package app.replies

import app.json.StateCollector

/**
 * The completion ids of a delegated task's spoken outcome in [thread]: one per speech chunk of
 * [text], stable for the same thread and text, so a ledger can tell which were already spoken.
 */
fun delegationCompletionIds(thread: String, text: String): List<String> =
    StateCollector.speechChunks(thread, text).mapIndexed { index, chunk ->
        "delegation:$thread:$index:" + Integer.toHexString(chunk.hashCode())
    }
