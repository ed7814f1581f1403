/* An in-app message action without arguments (see ActionHandler3). */
package app.messages;

public final class ShowOffersAction implements MessageAction {
    public static final ShowOffersAction INSTANCE = new ShowOffersAction();

    private ShowOffersAction() {
    }

    @Override
    public final String toString() {
        return "ShowOffersAction";
    }
}
