// Stand-in for a Compose type (renamed); members as its callers use them.
package app.typography;

public class TypeStyle {
    public TypeStyle() {}
}
