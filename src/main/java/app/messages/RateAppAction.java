/* An in-app message action without arguments (see ActionHandler3). */
package app.messages;

public final class RateAppAction implements MessageAction {
    public static final RateAppAction INSTANCE = new RateAppAction();

    private RateAppAction() {
    }

    @Override
    public final String toString() {
        return "RateAppAction";
    }
}
