package agent.phone.task;

/**
 * An action outcome, identified by its action id and tool name.
 */
public interface Action {
    /**
     * Every implementation shown includes the id and tool in equals and hashCode.
     */
    String getTool();
    String getActionId();
}
