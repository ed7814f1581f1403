/*
 * The Gmail inbox check that the daily briefing reads (GmailTool.checkUnread): whether Gmail was
 * reachable and signed in, the unread mails found, the signed-in account, whether more mails exist
 * than were listed, the mailbox path the browser ended on, and whether the check broke off.
 */
package app.agent

import kotlinx.serialization.json.JsonObject

class TabState(
    /** False when Gmail is signed out. */
    @JvmField val hasAccess: Boolean,
    @JvmField val emails: List<JsonObject>,
    @JvmField val account: String? = null,
    /** More unread mails than were listed. */
    @JvmField val send: Boolean = false,
    /** Path of the Gmail page the check ended on. */
    @JvmField val backend: String? = null,
    /** The check failed part way, so the list may be incomplete. */
    @JvmField val open: Boolean = false,
) {
    val complete: Boolean get() = !open
    val connected: Boolean get() = hasAccess
    val messages: List<JsonObject> get() = emails
    /** The mailbox path a message link is built on (GmailClient.messageUrl). */
    val accountEmail: String? get() = backend
    val accountName: String? get() = account
    val truncated: Boolean get() = send
}

/** The same check under the name the briefing builder uses. */
typealias TabInfo = TabState

/** The same check as the briefing's mail loader names it. */
typealias EmailRead = TabState
