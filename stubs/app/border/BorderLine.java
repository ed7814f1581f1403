// Stand-in for a Compose type (renamed); members as its callers use them.
package app.border;

public class BorderLine {
    public BorderLine() {}
}
