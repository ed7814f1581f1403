/*
 * The kind of action a WorkflowStep performs. Steps hold and compare it by reference and write it
 * to JSON under its wireName, not the constant's name. No given file names any of its values, so
 * none are listed here.
 */
package app.agent2;

public enum ActionType {
    ;

    public final String wireName;

    ActionType(String wireName) {
        this.wireName = wireName;
    }
}
