// Stand-in for androidx.emoji2.text.MetadataRepo.Node (renamed): a code point trie whose leaves
// hold the emoji. a(data, start, end) = put.
package z1;

import java.util.HashMap;

public class p_2 {
    public final HashMap<Integer, p_2> children;
    public q_2 data;

    public p_2() {
        this(1);
    }

    public p_2(int capacity) {
        this.children = new HashMap<>(capacity);
    }

    public p_2 get(int codepoint) {
        return children.get(codepoint);
    }

    public void a(q_2 glyph, int start, int end) {
        int codepoint = glyph.a(start);
        p_2 node = get(codepoint);
        if (node == null) {
            node = new p_2();
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(glyph, start + 1, end);
        } else {
            node.data = glyph;
        }
    }
}
