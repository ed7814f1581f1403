/* What an in-app message does when it is opened. */
package app.messages;

public interface MessageAction {
}
