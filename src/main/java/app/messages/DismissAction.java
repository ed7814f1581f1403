/* An in-app message action without arguments (see ActionHandler3). */
package app.messages;

public final class DismissAction implements MessageAction {
    public static final DismissAction INSTANCE = new DismissAction();

    private DismissAction() {
    }

    @Override
    public final String toString() {
        return "DismissAction";
    }
}
