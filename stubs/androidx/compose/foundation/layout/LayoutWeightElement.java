// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.foundation.layout;

public class LayoutWeightElement {
    public LayoutWeightElement() {}
    public LayoutWeightElement(java.lang.Object p0, boolean p1) {}
}
