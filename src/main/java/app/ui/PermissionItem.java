package app.ui;

/**
 * One permission row of the WhatsApp permission list (id, title and explanation resources,
 * whether it is granted, the permission to request, and its icon), also used for the intro
 * pages, which only carry an icon, a title and a text.
 */
public final class PermissionItem {
    public final String id;
    public final int titleRes;
    public final int descriptionRes;
    public final boolean granted;
    public final String request;
    public final l0.f_2 icon;

    public PermissionItem(String id, int titleRes, int descriptionRes, boolean granted, String request, l0.f_2 icon) {
        this.id = id;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.granted = granted;
        this.request = request;
        this.icon = icon;
    }

    /** An intro page: icon, title and text, nothing to grant. */
    public PermissionItem(l0.f_2 icon, int titleRes, int descriptionRes) {
        this(null, titleRes, descriptionRes, true, null, icon);
    }

    @Override
    public final String toString() {
        return "PermissionItem(id=" + this.id + ", granted=" + this.granted + ", request=" + this.request + ")";
    }
}
