// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class Shapes {
    public static java.lang.Object RECTANGLE;
    public Shapes() {}
}
