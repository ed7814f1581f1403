/*
 * The chat session a briefing player refreshes before it reconnects: the main view model, reached
 * through a RefreshSessionJob (see ConnectionLoop).
 */
package app.tasks

import app.agent.MainViewModel

class SessionStore(@JvmField val viewModel: MainViewModel) {
    internal val refresher: RefreshSessionJob get() = RefreshSessionJob(viewModel)
}
