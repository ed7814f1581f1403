/* Why the plans panel is opened: the label goes with the purchase-status check (OffersRefresher). */
package app.ui;

public interface OfferRequest {
    String getLabel();
}
