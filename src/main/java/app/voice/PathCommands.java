/*
 * Records path commands as node objects in a list, in call order. Both absolute and relative forms
 * of moves, lines, axis-aligned lines and curves are covered, along with a close command. Each
 * builder method appends exactly one node and draws nothing itself; whoever holds nodes reads the
 * result. The class also implements Grouping over the same list: sourceIterator walks the nodes
 * and keyOf takes each element as a String key.
 */
package app.voice;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.Grouping;

public final class PathCommands implements Grouping {

    public final ArrayList nodes;

    public PathCommands() {
        // A capacity of 32 only avoids early regrowth; the list has no size limit.
        this.nodes = new ArrayList(32);
    }

    public final void close() {
        this.nodes.add(l0.j_2.c);
    }

    public final void horizontalTo(float f4) {
        this.nodes.add(new l0.l_2(f4));
    }

    public final void verticalTo(float f4) {
        this.nodes.add(new l0.t_2(f4));
    }

    /**
     * The given list is used directly, so the commands added here appear in the caller's own list.
     */
    public PathCommands(ArrayList arrayList) {
        this.nodes = arrayList;
    }

    public final void cubicTo(float f4, float f5, float f6, float f7, float f8, float f9) {
        this.nodes.add(new l0.k_2(f4, f5, f6, f7, f8, f9));
    }

    public final void lineTo(float f4, float f5) {
        this.nodes.add(new l0.n_2(f4, f5));
    }

    public final void moveTo(float f4, float f5) {
        this.nodes.add(new l0.m_2(f4, f5));
    }

    public final void quadTo(float f4, float f5, float f6, float f7) {
        this.nodes.add(new l0.p_2(f4, f5, f6, f7));
    }

    public final void relCurveTo(float f4, float f5, float f6, float f7, float f8, float f9) {
        this.nodes.add(new l0.s_2(f4, f5, f6, f7, f8, f9));
    }

    public final void relHorizontalTo(float f4) {
        this.nodes.add(new l0.A_2(f4));
    }

    public final void relLineTo(float f4, float f5) {
        this.nodes.add(new l0.v_2(f4, f5));
    }

    public final void relMoveTo(float f4, float f5) {
        this.nodes.add(new l0.u_2(f4, f5));
    }

    public final void relQuadTo(float f4, float f5, float f6, float f7) {
        this.nodes.add(new l0.x_2(f4, f5, f6, f7));
    }

    public final void relVerticalTo(float f4) {
        this.nodes.add(new l0.z_2(f4));
    }

    @Override
    public Object keyOf(Object obj) {
        return (String) obj;
    }

    @Override
    public Iterator sourceIterator() {
        return this.nodes.iterator();
    }
}
