/*
 * A change written for the screen's form of the browser state (BrowsingState, as the assistant
 * list shows it) applied to the own browser's state (Browsing): the state is put in the screen's
 * form, changed there, and the changed fields are taken back. An unchanged result keeps the state.
 */
package app.tasks

import app.agent.BrowsingState
import app.agent3.Browsing

class BrowserProfileUpdate(private val change: (Any?) -> Any?) : (Browsing) -> Browsing {
    override fun invoke(state: Browsing): Browsing {
        val shown = BrowsingState(
            state.running, state.task, state.url, state.steps, state.action, state.control,
            state.asked, state.question, state.shown, state.canGoBack, state.chat,
        )
        val changed = change(shown) as BrowsingState
        if (changed === shown) return state
        return Browsing(
            changed.running, changed.task, changed.url, changed.steps, changed.action, changed.control,
            changed.asked, changed.question, changed.shown, changed.canGoBack, changed.chat,
        )
    }
}
