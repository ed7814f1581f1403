// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class SingleChoiceSegmentedButtonKt {
    public SingleChoiceSegmentedButtonKt() {}
    /** SegmentedButton(scope, selected, onClick, shape, modifier, enabled, colors, border, interactionSource, icon, label) */
    public static void segmentedButton(app.material.SegmentedButtonScope p0, boolean p1, java.lang.Object p2, app.graphics.Shape p3, java.lang.Object p4, boolean p5, app.material.SegmentedButtonColors p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, app.node.Composer p11, int p12, int p13) { N.Emit.buttonSlots(p11, "SegmentedButton", p2, p4, p5, p9, p10).props.put("selected", p1); }
}
