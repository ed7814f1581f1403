package app.ui;

import app.vector.ButtonSpec;

/**
 * One row of the permissions screen: id, title and "why" text resources, whether it is granted,
 * the permission the grant button requests, and its icon.
 */
public final class PermissionRow {
    public final String id;
    public final int title;
    public final int why;
    public final boolean granted;
    public final String request;
    public final ButtonSpec icon;

    public PermissionRow(String id, int title, int why, boolean granted, String request, ButtonSpec icon) {
        this.id = id;
        this.title = title;
        this.why = why;
        this.granted = granted;
        this.request = request;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        return "PermissionRow(id=" + this.id + ", granted=" + this.granted + ", request=" + this.request + ")";
    }
}
