/* An in-app message action without arguments (see ActionHandler3). */
package app.messages;

public final class RunCommandAction implements MessageAction {
    public static final RunCommandAction INSTANCE = new RunCommandAction();

    private RunCommandAction() {
    }

    @Override
    public final String toString() {
        return "RunCommandAction";
    }
}
