// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class VectorPathBuilder {
    public java.lang.Object nodes;
    public VectorPathBuilder() {}
    public void close() { }
    public void curveTo(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void curveToRelative(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void horizontalLineTo(float p0) { }
    public void horizontalLineToRelative(float p0) { }
    public void lineTo(float p0, float p1) { }
    public void lineToRelative(float p0, float p1) { }
    public void moveTo(float p0, float p1) { }
    public void moveToRelative(float p0, float p1) { }
    public void reflectiveCurveTo(float p0, float p1, float p2, float p3) { }
    public void reflectiveCurveToRelative(float p0, float p1, float p2, float p3) { }
    public void verticalLineToRelative(float p0) { }
}
