/*
 * Turns a markdown string into a list of display blocks: prose rendered through ctx.a, code paired
 * with the highlighter's output, and tables whose cells are rendered one by one. invoke builds a
 * fresh instance through create and runs invokeSuspend, which does all the work. The text is split
 * into lines and fed to a block builder. Inline parsing and the parser's post-processors then run
 * over the resulting document. Its top-level nodes are grouped into segments, and runs of ordinary
 * nodes collect in a pending document between code and table nodes.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MarkdownParser extends A5.i_2 implements I5.e_2 {
    public final f5.c_2 $ctx;
    public final p5.d_2 $highlighter;
    public final String $text;

    public MarkdownParser(f5.c_2 ctx, String text, p5.d_2 highlighter, y5.c_2 completion) {
        super(2, completion);
        this.$ctx = ctx;
        this.$text = text;
        this.$highlighter = highlighter;
    }

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 completion) {
        return new MarkdownParser(this.$ctx, this.$text, this.$highlighter, completion);
    }

    @Override // I5.e_2
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on its own instance with t5.z_2.a as the resume value, so separate
        // invocations share only the captured ctx, text and highlighter.
        return ((MarkdownParser) create((U5.B_2) obj, (y5.c_2) obj2)).invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        f5.c_2 ctx = this.$ctx;
        for (f5.a_2 plugin : (List<f5.a_2>) ctx.d) {
            plugin.getClass();
        }
        i2.i_2 parser = ctx.b;
        String input = this.$text;
        if (input == null) {
            throw new NullPointerException("input must not be null");
        }
        Object parserDefaults = w6.f_2.p;
        w6.f_2 builder = new w6.f_2((ArrayList) parser.a, (h4.e_2) parser.c, (ArrayList) parser.b);
        // Feed the input line by line; "\n", "\r" and "\r\n" all end a line.
        int lineStart = 0;
        // Trace for "a\r\nb": the scan stops at '\r' at index 1, and "a" is fed. lineStart becomes
        // 2, then 3 because index 2 holds '\n'. The next scan reaches the end and gives -1, which
        // leaves "b" unfed.
        while (true) {
            int length = input.length();
            int lineEnd = lineStart;
            while (true) {
                if (lineEnd >= length) {
                    lineEnd = -1;
                    break;
                }
                char charAt = input.charAt(lineEnd);
                if (charAt == '\n' || charAt == '\r') {
                    break;
                }
                lineEnd++;
            }
            if (lineEnd == -1) {
                break;
            }
            builder.i(input.substring(lineStart, lineEnd));
            lineStart = lineEnd + 1;
            // A '\r' directly followed by '\n' counts as one terminator; the bound check keeps a
            // trailing lone '\r' from reading past the end.
            if (lineStart < input.length() && input.charAt(lineEnd) == '\r' && input.charAt(lineStart) == '\n') {
                lineStart = lineEnd + 2;
            }
        }
        // Feeds the text after the last terminator: "b" in the trace above, or the whole input
        // when it has none. Input ending in a terminator adds no empty final line, and empty input
        // feeds nothing.
        if (input.length() > 0 && (lineStart == 0 || lineStart < input.length())) {
            builder.i(input.substring(lineStart));
        }
        // The block pass is closed first so builder.k and builder.m hold final data before the
        // inline parser is built from them and handed to every entry of builder.o.
        builder.f(builder.n);
        i2.l_2 context = new i2.l_2(builder.k, builder.m);
        builder.j.getClass();
        w6.k_2 inlineParser = new w6.k_2(context);
        Iterator it2 = builder.o.iterator();
        while (it2.hasNext()) {
            ((B6.a_2) it2.next()).g(inlineParser);
        }
        z6.g_2 document = (z6.g_2) builder.l.b;
        ArrayList postProcessors = (ArrayList) parser.d;
        // Each entry of parser.d yields one pass of a fresh l5.c_2 over the finished document, so
        // the number of passes equals the list size.
        Iterator it3 = postProcessors.iterator();
        while (it3.hasNext()) {
            ((l5.d_2) it3.next()).getClass();
            new l5.c_2().k(document);
        }
        v5.b_2 segments = Y4.i5_2.j();
        MarkdownNodes.prepareDocument(document);
        // pending.a collects consecutive ordinary nodes. flushPending runs before each code or
        // table segment and once after the loop, so prose keeps its place between them.
        J5.x_2 pending = new J5.x_2(0);
        pending.a = new z6.g_2();
        z6.t_2 node = document.b;
        while (node != null) {
            // The sibling is read before the node is appended to another document, so the walk
            // follows the original document's order.
            z6.t_2 next = node.e;
            if (node instanceof z6.i_2) {
                MarkdownNodes.flushPending(pending, segments);
                z6.i_2 fencedBlock = (z6.i_2) node;
                String literal = fencedBlock.j;
                String info = fencedBlock.i;
                // The language is the first word of the trimmed info string.
                String language = R5.p_2.E0(info).toString();
                int infoLength = language.length();
                // The scan cuts language at the first character that a2.q_2.u accepts; if there is
                // none, the whole trimmed string is kept, and an empty info string gives an empty
                // language.
                for (int i = 0; i < infoLength; i++) {
                    if (a2.q_2.u(language.charAt(i))) {
                        language = language.substring(0, i);
                        break;
                    }
                }
                segments.add(new SignInContinuation(literal, language));
            } else if (node instanceof z6.o_2) {
                MarkdownNodes.flushPending(pending, segments);
                segments.add(new SignInContinuation(((z6.o_2) node).f, ""));
            } else if (node instanceof u6.a_2) {
                MarkdownNodes.flushPending(pending, segments);
                // Rows from every section are flattened into one list in section order. Only row
                // children of type u6.d_2 become cells; any other row child is dropped.
                v5.b_2 sections = MarkdownNodes.children(node);
                ArrayList rows = new ArrayList();
                ListIterator sectionIterator = sections.listIterator(0);
                while (((X.w_2) sectionIterator).hasNext()) {
                    u5.s_2.S(rows, MarkdownNodes.children((z6.t_2) sectionIterator.next()));
                }
                ArrayList tableRows = new ArrayList(u5.o_2.O(rows, 10));
                for (z6.t_2 row : (ArrayList<z6.t_2>) rows) {
                    v5.b_2 rowChildren = MarkdownNodes.children(row);
                    ArrayList cells = new ArrayList();
                    ListIterator cellIterator = rowChildren.listIterator(0);
                    while (((X.w_2) cellIterator).hasNext()) {
                        Object child = cellIterator.next();
                        if (child instanceof u6.d_2) {
                            cells.add(child);
                        }
                    }
                    ArrayList rowCells = new ArrayList(u5.o_2.O(cells, 10));
                    for (u6.d_2 cell : (ArrayList<u6.d_2>) cells) {
                        // Each cell's children are appended to a standalone document so ctx.a can
                        // render the cell like prose; f and g are carried on as header and
                        // alignment.
                        z6.g_2 cellDocument = new z6.g_2();
                        ListIterator contentIterator = MarkdownNodes.children(cell).listIterator(0);
                        while (((X.w_2) contentIterator).hasNext()) {
                            cellDocument.b((z6.t_2) contentIterator.next());
                        }
                        rowCells.add(new TableCellContent(cellDocument, cell.f, cell.g));
                    }
                    tableRows.add(rowCells);
                }
                segments.add(new TableSegment(tableRows));
            } else {
                ((z6.g_2) pending.a).b(node);
            }
            node = next;
        }
        MarkdownNodes.flushPending(pending, segments);
        v5.b_2 built = Y4.i5_2.g(segments);
        ArrayList result = new ArrayList(u5.o_2.O(built, 10));
        ListIterator resultIterator = built.listIterator(0);
        while (((X.w_2) resultIterator).hasNext()) {
            WelcomeMarker segment = (WelcomeMarker) resultIterator.next();
            if (segment instanceof DocumentSegment) {
                result.add(new ProseBlock(ctx.a(((DocumentSegment) segment).document)));
            } else if (segment instanceof SignInContinuation) {
                SignInContinuation codeSegment = (SignInContinuation) segment;
                String code = codeSegment.code;
                String language = codeSegment.language;
                result.add(new CodeBlock(code, language, this.$highlighter.a(language, code)));
            } else if (segment instanceof TableSegment) {
                ArrayList tableRows = ((TableSegment) segment).rows;
                ArrayList mappedRows = new ArrayList(u5.o_2.O(tableRows, 10));
                Iterator rowIterator = tableRows.iterator();
                while (rowIterator.hasNext()) {
                    Iterable row = (List) rowIterator.next();
                    ArrayList cells = new ArrayList(u5.o_2.O(row, 10));
                    for (TableCellContent cell : (Iterable<TableCellContent>) row) {
                        cells.add(new TableCell(ctx.a(cell.content), cell.header, cell.alignment));
                    }
                    mappedRows.add(cells);
                }
                result.add(new TableData(mappedRows));
            } else {
                throw new C0.e_2();
            }
        }
        return result;
    }
}
