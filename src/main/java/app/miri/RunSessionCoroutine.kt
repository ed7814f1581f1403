package app.miri

import kotlinx.coroutines.CompletableDeferred

/** Waits for the pending WhatsApp send to report its outcome. */
internal suspend fun awaitSent(sent: CompletableDeferred<Boolean>): Boolean = sent.await()
