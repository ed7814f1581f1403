/* The panel an in-app message opens; MESSAGE opens the plans panel with its offers (OffersRefresher). */
package app.ui;

public enum PanelType implements OfferRequest {
    MESSAGE("message");

    public final String label;

    PanelType(String label) {
        this.label = label;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
