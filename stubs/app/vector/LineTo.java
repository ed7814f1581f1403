// Stand-in for a Compose type (renamed); members as its callers use them.
package app.vector;

public class LineTo {
    public LineTo() {}
    public LineTo(float p0, float p1) {}
}
