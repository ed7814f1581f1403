package app.ui;

/** One showcase tile before its strings are read: icon, title and description resources, colour. */
public final class FeatureSpec {
    public final l0.f_2 icon;
    public final int titleRes;
    public final int descriptionRes;
    public final long color;

    public FeatureSpec(l0.f_2 icon, int titleRes, int descriptionRes, long color) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.color = color;
    }
}
