// Stand-in for a Compose type (renamed); members as its callers use them.
package app.animation;

public class Easings {
    public static java.lang.Object linear;
    public Easings() {}
}
