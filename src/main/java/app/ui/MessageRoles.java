package app.ui;

/** Compose's stability marker ($stable) of the message role holder, read before a role is compared. */
public final class MessageRoles {
    public static final int current = 0;

    private MessageRoles() {
    }
}
