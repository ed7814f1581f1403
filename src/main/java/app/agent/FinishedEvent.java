/*
 * Value pairing a chat string with an optional Browsing site, with field-wise equals, hashCode and
 * toString; the constructor takes site first, then chat.
 */
package app.agent;

import app.agent3.Browsing;

public final class FinishedEvent {
    /**
     * hashCode calls chat.hashCode() directly, so it requires chat to be non-null, while equals
     * accepts null.
     */
    public final String chat;
    public final Browsing site;

    public FinishedEvent(Browsing site, String str) {
        this.chat = str;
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
        FinishedEvent finished = (FinishedEvent) obj;
        String message = finished.chat;
        if (!J5.l_2.a(this.chat, message)) {
            return false;
        }
        if (!J5.l_2.a(this.site, finished.site)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: chat hash 10 with a null site gives 10*31+0 = 310.
        return (this.site == null ? 0 : this.site.hashCode()) + (this.chat.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Finished(chat=" + this.chat + ", site=" + this.site + ")";
    }
}
