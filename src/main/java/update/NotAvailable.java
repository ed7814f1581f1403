/*
 * The update phase when no update can be had; the update button then shows its fixed label.
 */
package update;

public final class NotAvailable implements app.update.UpdatePhase {
    public static final NotAvailable a = new NotAvailable();

    private NotAvailable() {
    }
}
