// Stand-in for a Compose type (renamed); members as its callers use them.
package paragraph;

public class ParagraphSpec {
    public ParagraphSpec() {}
    public ParagraphSpec(java.lang.String p0, text.ChatSession p1, java.lang.Object p2, java.lang.Object p3, font.ControlMode p4, units.FontResolver p5) {}
}
