// Stand-in for a Compose type (renamed); members as its callers use them.
package graphics;

public class GraphicsLayerScope {
    public units.Density density = new units.Density();
    public GraphicsLayerScope() {}
    public void setAlpha(float p0) { }
    public void setScaleX(float p0) { }
    public void setScaleY(float p0) { }
    public void setTranslationY(java.lang.Object p0) { }
}
