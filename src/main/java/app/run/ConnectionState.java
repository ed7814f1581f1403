/*
 * The run coordinator's view of the voice connection state. The value it watches is the voice
 * session's app.talvalix.text.ConnectionState, which implements this view.
 */
package app.run;

public interface ConnectionState {
    /** True while a conversation exists in any phase but IDLE. */
    boolean isActive();

    /** True while the connection is up: LISTENING or SPEAKING. */
    boolean isConnected();

    /** True from STARTING until the conversation begins to stop. */
    boolean isOpen();
}
