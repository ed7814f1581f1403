// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class ButtonDefaults {
    public ButtonDefaults() {}
    /** ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content) */
    public static void modalBottomSheet(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, float p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, float p7, long p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, app.node.Composer p13, int p14, int p15, int p16) { K.J1_2.a(p0, null, null, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, (N.p_2) p13, p14, p15, p16); }
    /** rememberModalBottomSheetState(...): a remembered sheet state. */
    public static java.lang.Object rememberSheetState(int p0, int p1, app.node.Composer p2, boolean p3) { return N.Remember.saveable(p2, null, (kotlin.jvm.functions.Function0<Object>) () -> new K.a3_2()); }
}
