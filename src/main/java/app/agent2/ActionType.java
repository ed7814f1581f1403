/*
 * The kind of action a WorkflowStep performs. Steps hold and compare it by reference and write it
 * to JSON under its wireName, not the constant's name. No given file names any of its values; they
 * follow the phone's screen tools (agent.a11y.AccessibilityTreeReader), and QueryNormalizer reads
 * the "action" of a saved step by wireName.
 */
package app.agent2;

public enum ActionType {
    /** Open the workflow's app (its package). */
    OPEN_APP("open_app"),
    /** Tap the target node. */
    TAP("tap"),
    /** Replace the target node's text with the step's text; submit presses the action key. */
    SET_TEXT("set_text"),
    /** Type the step's text into the focused field. */
    TYPE_TEXT("type_text"),
    /** Scroll the target node (arguments: forward). */
    SCROLL("scroll"),
    /** Swipe (arguments: x1, y1, x2, y2, durationMs). */
    SWIPE("swipe"),
    /** Press a key (arguments: keycode, e.g. back, home, enter). */
    KEY("key"),
    /** Wait for the screen to change, up to the step's timeout. */
    WAIT("wait");

    public final String wireName;

    ActionType(String wireName) {
        this.wireName = wireName;
    }
}
