// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.foundation.relocation;

public class BringIntoViewResponderNode {
    public BringIntoViewResponderNode() {}
    public static java.lang.Object bringChildIntoView$localRect(androidx.compose.foundation.relocation.BringIntoViewResponderNode p0, androidx.compose.ui.layout.LayoutCoordinates p1, kotlin.jvm.functions.Function0 p2) { return null; }
}
