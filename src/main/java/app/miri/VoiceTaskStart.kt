package app.miri

import kotlinx.coroutines.launch

/**
 * Starts the coordinator's watchers in its scope: a run that ends speaks or posts its answer
 * ([TaskStateWatcher]), and the voice state ends a standby once a conversation opens ([ObserveState]).
 */
fun VoiceTaskCoordinator.startWatching() {
    scope.launch { TaskStateWatcher(this@startWatching).run() }
    scope.launch { ObserveState(this@startWatching)() }
}
