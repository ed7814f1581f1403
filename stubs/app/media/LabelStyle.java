// Stand-in for a Compose type (renamed); members as its callers use them.
package app.media;

public class LabelStyle {
    public LabelStyle() {}
}
