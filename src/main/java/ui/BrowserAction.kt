/*
 * An action on Miri's own browser as the screen dispatches it: a kind, the page it names and
 * whether the user asked for it. Applied to the browser's state it moves the state the same way;
 * the browser (app.agent.WebBrowser) also carries it out.
 */
package ui

import app.agent3.Browsing

class BrowserAction(
    @JvmField val kind: Int,
    @JvmField val url: String?,
    @JvmField val byUser: Boolean,
) : (Browsing) -> Browsing {

    /** Kind OPEN (4) shows url as the browser's page; the other kinds leave the state as it is. */
    override fun invoke(state: Browsing): Browsing =
        if (kind == OPEN && url != null) {
            Browsing(state.running, state.task, url, state.steps, state.action, state.control, state.asked,
                state.question, state.shown, state.canGoBack, state.chat)
        } else {
            state
        }

    companion object {
        /** Opens a page (the last stored web_page when the browser panel is reopened). */
        const val OPEN = 4
    }
}
