// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class q_2 {
    public q_2() {}
    // save(): the canvas state is pushed on the wrapped native canvas.
    public void o() { if (this instanceof b_2) ((b_2) this).a.save(); }
}
