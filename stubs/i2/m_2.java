// Stand-in for Compose's DrawContext (renamed): n = the canvas, q = the size, b = the transform.
// The draw scope (i0.d_2) is its own draw context, as H() returns the scope itself.
package i2;

public class m_2 {
    public Object b = new Y1.g_2();
    public g0.q_2 canvas = new g0.b_2();
    public long size;

    public g0.q_2 n() { return canvas; }
    public long q() { return size; }
    public void r(long value) { size = value; }
}
