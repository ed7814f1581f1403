// Stand-in for a Compose type (renamed); members as its callers use them.
package app.dates;

public class DateIcons {
    public DateIcons() {}
    public static app.vector.ButtonSpec calendar() { return new app.vector.ButtonSpec(); }
}
