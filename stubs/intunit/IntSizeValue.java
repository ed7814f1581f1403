// Stand-in for a Compose type (renamed); members as its callers use them.
package intunit;

public class IntSizeValue {
    public IntSizeValue() {}
    public IntSizeValue(long p0) {}
}
