// Stand-in for a post-processing visitor (commonmark AbstractVisitor subclass, renamed): walks the
// whole tree; k(document) starts it.
package l5;

public class c_2 implements z6.A_2 {
    protected void visitChildren(z6.t_2 node) {
        z6.t_2 child = node.b;
        while (child != null) {
            z6.t_2 next = child.e;
            child.a(this);
            child = next;
        }
    }

    public void a(z6.x_2 n) { visitChildren(n); }
    public void b(z6.w_2 n) { visitChildren(n); }
    public void c(z6.h_2 n) { visitChildren(n); }
    public void d(z6.q_2 n) { visitChildren(n); }
    public void e(z6.y_2 n) { visitChildren(n); }
    public void f(z6.n_2 n) { visitChildren(n); }
    public void g(z6.j_2 n) { visitChildren(n); }
    public void h(z6.f_2 n) { visitChildren(n); }
    public void i(z6.e_2 n) { visitChildren(n); }
    public void j(z6.p_2 n) { visitChildren(n); }
    public void k(z6.g_2 n) { visitChildren(n); }
    public void l(z6.o_2 n) { visitChildren(n); }
    public void m(z6.d_2 n) { visitChildren(n); }
    public void n(z6.b_2 n) { visitChildren(n); }
    public void o(z6.l_2 n) { visitChildren(n); }
    public void p(z6.u_2 n) { visitChildren(n); }
    public void q(z6.s_2 n) { visitChildren(n); }
    public void r(z6.c_2 n) { visitChildren(n); }
    public void s(z6.m_2 n) { visitChildren(n); }
    public void t(z6.z_2 n) { visitChildren(n); }
    public void u(z6.v_2 n) { visitChildren(n); }
    public void v(z6.i_2 n) { visitChildren(n); }
    public void w(z6.k_2 n) { visitChildren(n); }
}
