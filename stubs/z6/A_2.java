// Stand-in for org.commonmark.node.Visitor (renamed); one method per node type.
package z6;

public interface A_2 {
    void a(x_2 node); // StrongEmphasis
    void b(w_2 node); // SoftLineBreak
    void c(h_2 node); // Emphasis
    void d(q_2 node); // LinkReferenceDefinition
    void e(y_2 node); // Text
    void f(n_2 node); // Image
    void g(j_2 node); // HardLineBreak
    void h(f_2 node); // CustomNode
    void i(e_2 node); // CustomBlock
    void j(p_2 node); // Link
    void k(g_2 node); // Document
    void l(o_2 node); // IndentedCodeBlock
    void m(d_2 node); // Code
    void n(b_2 node); // BlockQuote
    void o(l_2 node); // HtmlBlock
    void p(u_2 node); // OrderedList
    void q(s_2 node); // ListItem
    void r(c_2 node); // BulletList
    void s(m_2 node); // HtmlInline
    void t(z_2 node); // ThematicBreak
    void u(v_2 node); // Paragraph
    void v(i_2 node); // FencedCodeBlock
    void w(k_2 node); // Heading
}
