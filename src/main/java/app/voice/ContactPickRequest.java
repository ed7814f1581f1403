/*
 * Immutable record of a contact choice offered in a session: the spoken query, whether it was for
 * a call, the candidate options, and when the request was created.
 */
package app.voice;

import java.util.ArrayList;

public final class ContactPickRequest {
    public final boolean called;
    public final ArrayList options;
    public final String query;
    public final String session;
    public final long shownAtMillis;

    public ContactPickRequest(String session, String query, boolean called, ArrayList options) {
        this.session = session;
        this.query = query;
        this.called = called;
        this.options = options;
        // The creation time is taken from the clock and is part of equals and hashCode. Two
        // requests with the same session, query, flag and options, made in different milliseconds,
        // are therefore never equal.
        this.shownAtMillis = System.currentTimeMillis();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactPickRequest)) {
            return false;
        }
        ContactPickRequest contactPickRequest = (ContactPickRequest) obj;
        return K5.l_2.a(this.session, contactPickRequest.session) && K5.l_2.a(this.query, contactPickRequest.query) && this.called == contactPickRequest.called && K5.l_2.a(this.options, contactPickRequest.options) && this.shownAtMillis == contactPickRequest.shownAtMillis;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.shownAtMillis) + ((this.options.hashCode() + l.a_2.d(B.b_2.a(this.session.hashCode() * 31, 31, this.query), 31, this.called)) * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled MiriContactPick and prints called as call, so log output does
        // not match the class and field names.
        StringBuilder sb = new StringBuilder("MiriContactPick(session=");
        sb.append(this.session);
        sb.append(", query=");
        sb.append(this.query);
        sb.append(", call=");
        sb.append(this.called);
        sb.append(", options=");
        sb.append(this.options);
        sb.append(", shownAtMillis=");
        return B.b_2.h(this.shownAtMillis, ")", sb);
    }
}
