/*
 * Value pairing a chat with the BrowsingState of the site it concerns, where the site may be null;
 * equality and hashing use both fields.
 */
package app.tasks;

import app.agent.BrowsingState;

public final class FinishedEvent {
    public final String chat;
    public final BrowsingState site;

    public FinishedEvent(BrowsingState site, String chat) {
        this.chat = chat;
        this.site = site;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishedEvent)) {
            return false;
        }
        FinishedEvent finishedEvent = (FinishedEvent) obj;
        String otherChat = finishedEvent.chat;
        if (!K5.l_2.a(this.chat, otherChat)) {
            return false;
        }
        BrowsingState browsingState = this.site;
        BrowsingState otherSite = finishedEvent.site;
        if (!K5.l_2.a(browsingState, otherSite)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // chat.hashCode() is called directly, so hashing needs a non-null chat. site may be null
        // and then adds 0: chat "a" with no site gives 97 × 31 = 3007.
        int hashCode = this.chat.hashCode() * 31;
        BrowsingState browsingState = this.site;
        int i = 0;
        if (browsingState != null) {
            i = browsingState.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Finished(chat=" + this.chat + ", site=" + this.site + ")";
    }
}
