// Stand-in for Markwon (renamed): holds the buffer type (a), the commonmark parser (b) and the
// plugins (d); a(node) renders a node tree to styled text. Plugins configure it once when it is
// made (configuration: link resolver; theme: colors and heading sizes).
package f5;

import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    private static final float[] DEFAULT_HEADINGS = {2.0f, 1.5f, 1.17f, 1.0f, 0.83f, 0.67f};

    public final TextView.BufferType a;
    public final i2.i_2 b;
    public final List<a_2> d;
    public final V3.c_2 e;
    public final h5.e_2 f;

    public c_2(TextView.BufferType bufferType, i2.i_2 parser, List<a_2> plugins) {
        this.a = bufferType == null ? TextView.BufferType.SPANNABLE : bufferType;
        this.b = parser == null ? new i2.i_2() : parser;
        this.d = plugins == null ? new ArrayList<>() : plugins;
        this.e = new V3.c_2();
        this.f = new h5.e_2();
        for (a_2 plugin : this.d) {
            plugin.e(this.e);
            plugin.h(this.f);
        }
    }

    public c_2(List<a_2> plugins) {
        this(TextView.BufferType.SPANNABLE, new i2.i_2(), plugins);
    }

    /** render(node) */
    public i_2 a(z6.t_2 node) {
        i_2 out = new i_2();
        render(node, out, 0);
        // Trailing block separators are dropped.
        int end = out.length();
        while (end > 0 && out.charAt(end - 1) == '\n') {
            end--;
        }
        if (end < out.length()) {
            out.delete(end, out.length());
        }
        return out;
    }

    private void children(z6.t_2 node, i_2 out, int depth) {
        for (z6.t_2 child = node.b; child != null; child = child.e) {
            render(child, out, depth);
        }
    }

    private static void blockEnd(i_2 out, z6.t_2 node) {
        if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
            out.append('\n');
        }
        // Blocks are separated by a blank line unless they sit in a tight list.
        boolean tight = node.a instanceof z6.s_2 && node.a.a instanceof z6.r_2 && ((z6.r_2) node.a.a).f;
        if (!tight && node.e != null) {
            out.append('\n');
        }
    }

    private void span(i_2 out, Object span, int start) {
        if (out.length() > start) {
            out.setSpan(span, start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void render(z6.t_2 node, i_2 out, int depth) {
        int start = out.length();
        if (node instanceof z6.y_2) {
            out.append(((z6.y_2) node).f == null ? "" : ((z6.y_2) node).f);
        } else if (node instanceof z6.w_2) {
            out.append(' ');
        } else if (node instanceof z6.j_2) {
            out.append('\n');
        } else if (node instanceof z6.x_2) {
            children(node, out, depth);
            span(out, new StyleSpan(Typeface.BOLD), start);
        } else if (node instanceof z6.h_2) {
            children(node, out, depth);
            span(out, new StyleSpan(Typeface.ITALIC), start);
        } else if (node instanceof z6.d_2) {
            out.append(((z6.d_2) node).f == null ? "" : ((z6.d_2) node).f);
            span(out, new TypefaceSpan("monospace"), start);
            if (f.f != 0) {
                span(out, new ForegroundColorSpan(f.f), start);
            }
            if (f.g != 0) {
                span(out, new BackgroundColorSpan(f.g), start);
            }
        } else if (node instanceof z6.p_2) {
            children(node, out, depth);
            final String destination = ((z6.p_2) node).f;
            final b_2 resolver = e.d;
            span(out, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (resolver != null) {
                        resolver.a(widget, destination);
                    }
                }
            }, start);
            if (f.a != 0) {
                span(out, new ForegroundColorSpan(f.a), start);
            }
        } else if (node instanceof z6.n_2) {
            // Images are shown by their alt text.
            children(node, out, depth);
        } else if (node instanceof z6.m_2) {
            out.append(((z6.m_2) node).f == null ? "" : ((z6.m_2) node).f);
        } else if (node instanceof z6.k_2) {
            children(node, out, depth);
            int level = Math.max(1, Math.min(6, ((z6.k_2) node).f));
            float[] sizes = f.k != null && f.k.length >= level ? f.k : DEFAULT_HEADINGS;
            span(out, new RelativeSizeSpan(sizes[level - 1]), start);
            span(out, new StyleSpan(Typeface.BOLD), start);
            blockEnd(out, node);
        } else if (node instanceof z6.i_2 || node instanceof z6.o_2) {
            String literal = node instanceof z6.i_2 ? ((z6.i_2) node).j : ((z6.o_2) node).f;
            literal = literal == null ? "" : literal;
            if (literal.endsWith("\n")) {
                literal = literal.substring(0, literal.length() - 1);
            }
            out.append(literal);
            span(out, new TypefaceSpan("monospace"), start);
            if (f.h != 0) {
                span(out, new BackgroundColorSpan(f.h), start);
            }
            blockEnd(out, node);
        } else if (node instanceof z6.l_2) {
            out.append(((z6.l_2) node).f == null ? "" : ((z6.l_2) node).f.trim());
            blockEnd(out, node);
        } else if (node instanceof z6.b_2) {
            children(node, out, depth);
            span(out, new LeadingMarginSpan.Standard(24), start);
            if (f.d != 0) {
                span(out, new ForegroundColorSpan(f.d), start);
            }
            blockEnd(out, node);
        } else if (node instanceof z6.r_2) {
            int number = node instanceof z6.u_2 ? ((z6.u_2) node).g : 0;
            for (z6.t_2 item = node.b; item != null; item = item.e) {
                int itemStart = out.length();
                String marker = node instanceof z6.u_2
                        ? (number++) + (((z6.u_2) node).h == null ? "." : ((z6.u_2) node).h) + " "
                        : "\u2022 ";
                out.append(marker);
                children(item, out, depth + 1);
                if (out.length() > 0 && out.charAt(out.length() - 1) != '\n') {
                    out.append('\n');
                }
                span(out, new LeadingMarginSpan.Standard(24 * depth, 24 * depth + 24), itemStart);
            }
            if (node.e != null && !(node.a instanceof z6.s_2)) {
                out.append('\n');
            }
        } else if (node instanceof z6.z_2) {
            out.append("\u2014\u2014\u2014");
            blockEnd(out, node);
        } else if (node instanceof z6.q_2) {
            // Link reference definitions are not shown.
        } else if (node instanceof u6.f_2) {
            // A table row outside the table view: cells separated by " | ".
            for (z6.t_2 cell = node.b; cell != null; cell = cell.e) {
                int cellStart = out.length();
                children(cell, out, depth);
                if (cell instanceof u6.d_2 && ((u6.d_2) cell).f) {
                    span(out, new StyleSpan(Typeface.BOLD), cellStart);
                }
                if (cell.e != null) {
                    out.append(" | ");
                }
            }
            out.append('\n');
        } else if (node instanceof z6.v_2) {
            children(node, out, depth);
            blockEnd(out, node);
        } else {
            children(node, out, depth);
            if (node instanceof z6.a_2 && !(node instanceof z6.g_2) && !(node instanceof u6.d_2)) {
                blockEnd(out, node);
            }
        }
    }

}
