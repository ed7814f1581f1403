/*
 * Describes a message to send later: target app, contact name, phone number and text. All four
 * fields take part in equality, hashing and toString.
 */
package app.agent2;

@f6.e_2
public final class MiriScheduledSend {
    public static final MiriScheduledSendCompanion Companion = new MiriScheduledSendCompanion();
    public final String app;
    public final String message;
    public final String name;
    public final String phone;

    /**
     * app is the one argument not passed to J5.l_2.e.
     */
    public MiriScheduledSend(String app, String name, String phone, String message) {
        J5.l_2.e(name, "name");
        J5.l_2.e(phone, "phone");
        J5.l_2.e(message, "message");
        this.app = app;
        this.name = name;
        this.phone = phone;
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MiriScheduledSend)) return false;
        MiriScheduledSend send = (MiriScheduledSend) obj;
        return J5.l_2.a(this.app, send.app)
               && J5.l_2.a(this.name, send.name)
               && J5.l_2.a(this.phone, send.phone)
               && J5.l_2.a(this.message, send.message);
    }

    public final int hashCode() {
        // The app hash, 0 when app is null, is folded with name and then phone through B.b_2.a
        // with factor 31, and message's hash is added last.
        return this.message.hashCode() + B.b_2.a(B.b_2.a((this.app == null ? 0 : this.app.hashCode()) * 31, 31, this.name), 31, this.phone);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MiriScheduledSend(app=");
        sb.append(this.app);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", message=");
        return O3.l_2.p(sb, this.message, ")");
    }

    /**
     * Every field is required here: seen must hold bits 1, 2, 4 and 8 (15); e.g. seen = 7 lacks
     * message and reaches j6.b0_2.i with the ScheduledSendSerializer descriptor.
     */
    public MiriScheduledSend(int seen, String app, String name, String phone, String message) {
        if ((seen & 15) != 15) {
            j6.b0_2.i(seen, 15, ScheduledSendSerializer.INSTANCE.d());
            throw null;
        }
        this.app = app;
        this.name = name;
        this.phone = phone;
        this.message = message;
    }
}
