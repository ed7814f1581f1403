// Stand-in for a Compose type (renamed); members as its callers use them.
package app.agent;

public class SizeFactory {
    public SizeFactory() {}
    public static java.lang.Object Size(float p0, float p1) { return null; }
}
