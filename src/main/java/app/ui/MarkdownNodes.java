package app.ui;

/**
 * Node helpers of MarkdownParser: the child list of a node, and moving the text collected so far
 * into a document segment.
 */
public final class MarkdownNodes {
    private MarkdownNodes() {
    }

    /** The parsed document must exist before its blocks are split. */
    public static void prepareDocument(z6.g_2 document) {
        J5.l_2.e(document, "document");
    }

    /** The direct children of node, first to last, read before any of them is moved. */
    public static v5.b_2 children(z6.t_2 node) {
        v5.b_2 list = Y4.i5_2.j();
        for (z6.t_2 child = node.b; child != null; child = child.e) {
            list.add(child);
        }
        return Y4.i5_2.g(list);
    }

    /**
     * Ends the pending text: when the pending document holds any node it becomes a DocumentSegment
     * and a fresh empty document takes its place. An empty pending document adds nothing.
     */
    public static void flushPending(J5.x_2 pending, v5.b_2 segments) {
        z6.g_2 document = (z6.g_2) pending.a;
        if (document.b != null) {
            segments.add(new DocumentSegment(document));
            pending.a = new z6.g_2();
        }
    }
}
