// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class ConstraintsScope {
    public long constraints;
    public units.Density density = new units.Density();
    public ConstraintsScope() {}
}
