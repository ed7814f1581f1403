package app.agent

/**
 * The starting browsing state, as the short constructor builds it with every default: not
 * running, no task, url or chat, not shown, no way back, MIRI control.
 */
fun BrowsingState(): BrowsingState = BrowsingState(false, null, null, false, false, null, 1 or 2 or 4 or 256 or 512 or 1024)
