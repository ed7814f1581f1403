// Stand-in for a Compose type (renamed); members as its callers use them.
package app.icons;

public class PathBuilder {
    public java.lang.Object nodes;
    public PathBuilder() {}
    public void close() { }
    public void horizontalLineRelative(float p0) { }
    public void lineTo(float p0, float p1) { }
    public void moveTo(float p0, float p1) { }
    public void verticalLineRelative(float p0) { }
}
