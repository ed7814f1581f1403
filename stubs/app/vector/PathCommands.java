// Stand-in for a Compose type (renamed); members as its callers use them.
package app.vector;

public class PathCommands {
    public java.lang.Object nodes;
    public PathCommands() {}
    public void close() { }
    public void curveTo(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void curveToRelative(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void horizontalLineToRelative(float p0) { }
    public void lineTo(float p0, float p1) { }
    public void lineToRelative(float p0, float p1) { }
    public void moveTo(float p0, float p1) { }
    public void reflectiveCurveTo(float p0, float p1, float p2, float p3) { }
    public void reflectiveCurveToRelative(float p0, float p1, float p2, float p3) { }
    // Second naming of the same PathBuilder (app.util.AppHelpers icons).
    public java.util.ArrayList segments = new java.util.ArrayList();
    public void cubicTo(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void horizontalTo(float p0) { }
    public void verticalTo(float p0) { }
    public void relHorizontalTo(float p0) { }
    public void relVerticalTo(float p0) { }
    public void relLineTo(float p0, float p1) { }
    public void relMoveTo(float p0, float p1) { }
}
