// Stand-in for one renamed name with two meanings: Compose's DrawContext (o() size, l() canvas with
// p() save, b its DrawTransform; SelectionLayerDrawLambda), and the app's pending question to the
// user (b = its text; TaskTracker). Nothing is drawn, so the canvas calls change nothing visible.
package j2;

public class m_2 {
    public Object b;
    public long a;
    public int saves;

    public m_2() {}

    public m_2(Object b) {
        this.b = b;
    }

    /** DrawContext.size */
    public long o() { return a; }

    /** DrawContext.canvas (this stand-in keeps only the save depth). */
    public m_2 l() { return this; }

    /** Canvas.save() */
    public void p() { saves++; }

    /** Canvas.restore() */
    public void k() { if (saves > 0) saves--; }
}
