/* What happened to an in-app message (shown, opened, dismissed), as reported to the server. */
package app.messages;

public enum MessageEvent {
    SHOWN,
    OPENED,
    DISMISSED
}
