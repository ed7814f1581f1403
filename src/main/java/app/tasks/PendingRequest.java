/*
 * A request queued for the reply lane: applied to that lane's browsing state, it points the state at
 * the mail inbox (kind 0) or at the mail sign-in page that continues to the inbox (any other kind),
 * with the given chat; a null chat keeps the state's current one.
 */
package app.tasks;

import app.agent3.Browsing;

import kotlin.jvm.functions.Function1;

public final class PendingRequest implements Function1<Browsing, Browsing> {
    public final String chat;
    public final int kind;

    public PendingRequest(String chat, int kind) {
        this.chat = chat;
        this.kind = kind;
    }

    @Override
    public Browsing invoke(Browsing state) {
        String url = this.kind == 0 ? "https://mail.google.com/mail/"
                : "https://accounts.google.com/ServiceLogin?service=mail&continue=https://mail.google.com/mail/";
        return Browsing.copy(state, url, 0, null, null, null, null, false, false,
                this.chat == null ? state.chat : this.chat, 1019);
    }
}
