// Stand-in for commonmark's DocumentParser (renamed). Lines fed with i() are parsed by the real
// org.commonmark Parser when f() finalizes; its node tree is converted to the renamed z6/u6 nodes.
// GFM tables are parsed when commonmark-ext-gfm-tables is on the class path.
package w6;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class f_2 {
    /** The core block node types the parser knows by default. */
    public static final Object p = Collections.unmodifiableSet(new java.util.LinkedHashSet<>(java.util.Arrays.asList(
            z6.b_2.class, z6.k_2.class, z6.i_2.class, z6.l_2.class, z6.z_2.class, z6.s_2.class, z6.o_2.class)));

    private static final h4.e_2 DEFAULT_INLINES = context -> null;

    private final StringBuilder text = new StringBuilder();
    private final ArrayList blockParserFactories;
    private final h4.e_2 inlineParserFactory;
    private boolean firstLine = true;

    public final h4.e_2 j; // inline parser factory in use
    public final List k; // delimiter processors
    public final B6.a_2 l; // document block parser; l.b is the document
    public final Map m = new LinkedHashMap(); // link reference definitions
    public Object n; // active block parser
    public final ArrayList o = new ArrayList(); // all block parsers

    public f_2(ArrayList blockParserFactories, h4.e_2 inlineParserFactory, ArrayList delimiterProcessors) {
        this.blockParserFactories = blockParserFactories;
        this.inlineParserFactory = inlineParserFactory;
        this.j = inlineParserFactory != null ? inlineParserFactory : DEFAULT_INLINES;
        this.k = delimiterProcessors;
        this.l = new B6.a_2(new z6.g_2());
        this.n = this.l;
    }

    /** parseLine */
    public void i(CharSequence line) {
        if (!firstLine) {
            text.append('\n');
        }
        firstLine = false;
        text.append(line);
    }

    /** finalize(blockParser): parses all fed lines with the real parser and builds the tree. */
    public void f(Object blockParser) {
        org.commonmark.parser.Parser.Builder builder = org.commonmark.parser.Parser.builder();
        Object tables = tablesExtension();
        if (tables != null) {
            builder.extensions(Collections.singletonList((org.commonmark.Extension) tables));
        }
        for (Object factory : blockParserFactories) {
            if (factory instanceof org.commonmark.parser.block.BlockParserFactory) {
                builder.customBlockParserFactory((org.commonmark.parser.block.BlockParserFactory) factory);
            }
        }
        for (Object processor : k) {
            if (processor instanceof org.commonmark.parser.delimiter.DelimiterProcessor) {
                builder.customDelimiterProcessor((org.commonmark.parser.delimiter.DelimiterProcessor) processor);
            }
        }
        if (inlineParserFactory != null) {
            builder.inlineParserFactory(inlineParserFactory);
        }
        org.commonmark.node.Node parsed = builder.build().parse(text.toString());
        z6.g_2 document = (z6.g_2) l.b;
        convertChildren(parsed, document);
        o.clear();
        o.add(l);
        n = l;
    }

    private static Object tablesExtension() {
        try {
            Class<?> c = Class.forName("org.commonmark.ext.gfm.tables.TablesExtension");
            return c.getMethod("create").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    private void convertChildren(org.commonmark.node.Node from, z6.t_2 to) {
        for (org.commonmark.node.Node child = from.getFirstChild(); child != null; child = child.getNext()) {
            z6.t_2 converted = convert(child);
            if (converted == null) {
                continue;
            }
            to.b(converted);
            convertChildren(child, converted);
        }
    }

    private z6.t_2 convert(org.commonmark.node.Node node) {
        if (node instanceof org.commonmark.node.Text) {
            return new z6.y_2(((org.commonmark.node.Text) node).getLiteral());
        } else if (node instanceof org.commonmark.node.Paragraph) {
            return new z6.v_2();
        } else if (node instanceof org.commonmark.node.SoftLineBreak) {
            return new z6.w_2();
        } else if (node instanceof org.commonmark.node.HardLineBreak) {
            return new z6.j_2();
        } else if (node instanceof org.commonmark.node.StrongEmphasis) {
            z6.x_2 n = new z6.x_2();
            n.f = ((org.commonmark.node.StrongEmphasis) node).getOpeningDelimiter();
            return n;
        } else if (node instanceof org.commonmark.node.Emphasis) {
            z6.h_2 n = new z6.h_2();
            n.f = ((org.commonmark.node.Emphasis) node).getOpeningDelimiter();
            return n;
        } else if (node instanceof org.commonmark.node.Code) {
            z6.d_2 n = new z6.d_2();
            n.f = ((org.commonmark.node.Code) node).getLiteral();
            return n;
        } else if (node instanceof org.commonmark.node.FencedCodeBlock) {
            org.commonmark.node.FencedCodeBlock f = (org.commonmark.node.FencedCodeBlock) node;
            z6.i_2 n = new z6.i_2();
            n.f = f.getFenceCharacter();
            n.g = f.getOpeningFenceLength() != null ? f.getOpeningFenceLength() : 0;
            n.h = f.getFenceIndent();
            n.i = f.getInfo() != null ? f.getInfo() : "";
            n.j = f.getLiteral();
            return n;
        } else if (node instanceof org.commonmark.node.IndentedCodeBlock) {
            z6.o_2 n = new z6.o_2();
            n.f = ((org.commonmark.node.IndentedCodeBlock) node).getLiteral();
            return n;
        } else if (node instanceof org.commonmark.node.Heading) {
            z6.k_2 n = new z6.k_2();
            n.f = ((org.commonmark.node.Heading) node).getLevel();
            return n;
        } else if (node instanceof org.commonmark.node.BlockQuote) {
            return new z6.b_2();
        } else if (node instanceof org.commonmark.node.BulletList) {
            org.commonmark.node.BulletList b = (org.commonmark.node.BulletList) node;
            z6.c_2 n = new z6.c_2();
            n.f = b.isTight();
            n.g = b.getMarker();
            return n;
        } else if (node instanceof org.commonmark.node.OrderedList) {
            org.commonmark.node.OrderedList o = (org.commonmark.node.OrderedList) node;
            z6.u_2 n = new z6.u_2();
            n.f = o.isTight();
            n.g = o.getMarkerStartNumber() != null ? o.getMarkerStartNumber() : 1;
            n.h = o.getMarkerDelimiter();
            return n;
        } else if (node instanceof org.commonmark.node.ListItem) {
            return new z6.s_2();
        } else if (node instanceof org.commonmark.node.ThematicBreak) {
            return new z6.z_2();
        } else if (node instanceof org.commonmark.node.HtmlBlock) {
            z6.l_2 n = new z6.l_2();
            n.f = ((org.commonmark.node.HtmlBlock) node).getLiteral();
            return n;
        } else if (node instanceof org.commonmark.node.HtmlInline) {
            z6.m_2 n = new z6.m_2();
            n.f = ((org.commonmark.node.HtmlInline) node).getLiteral();
            return n;
        } else if (node instanceof org.commonmark.node.Link) {
            org.commonmark.node.Link l = (org.commonmark.node.Link) node;
            z6.p_2 n = new z6.p_2();
            n.f = l.getDestination();
            n.g = l.getTitle();
            return n;
        } else if (node instanceof org.commonmark.node.Image) {
            org.commonmark.node.Image i = (org.commonmark.node.Image) node;
            z6.n_2 n = new z6.n_2();
            n.f = i.getDestination();
            n.g = i.getTitle();
            return n;
        } else if (node instanceof org.commonmark.node.LinkReferenceDefinition) {
            org.commonmark.node.LinkReferenceDefinition d = (org.commonmark.node.LinkReferenceDefinition) node;
            z6.q_2 n = new z6.q_2();
            n.f = d.getLabel();
            n.g = d.getDestination();
            n.h = d.getTitle();
            m.put(d.getLabel(), n);
            return n;
        }
        switch (node.getClass().getName()) {
            case "org.commonmark.ext.gfm.tables.TableBlock":
                return new u6.a_2();
            case "org.commonmark.ext.gfm.tables.TableHead":
                return new u6.e_2();
            case "org.commonmark.ext.gfm.tables.TableBody":
                return new u6.b_2();
            case "org.commonmark.ext.gfm.tables.TableRow":
                return new u6.f_2();
            case "org.commonmark.ext.gfm.tables.TableCell":
                return tableCell(node);
            default:
                // Unknown custom nodes keep their children under a plain block.
                return node instanceof org.commonmark.node.Block ? new z6.v_2() : new z6.y_2("");
        }
    }

    private static u6.d_2 tableCell(Object cell) {
        u6.d_2 n = new u6.d_2();
        try {
            n.f = (Boolean) cell.getClass().getMethod("isHeader").invoke(cell);
            Object alignment = cell.getClass().getMethod("getAlignment").invoke(cell);
            n.g = alignment == null ? null : u6.c_2.valueOf(alignment.toString());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return n;
    }
}
