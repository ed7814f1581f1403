/*
 * Collects the mail client's message flow and discards every emission.
 */
package app.tasks

import kotlinx.coroutines.flow.collectLatest

private suspend fun AppRepository.loadState(): Unit =
    clientHolder.mailClient().messages
        .collectLatest { }
