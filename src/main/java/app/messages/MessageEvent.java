/* What happened to an in-app message, as reported by presentOffer. */
package app.messages;

public enum MessageEvent {
    OPENED
}
