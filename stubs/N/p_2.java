// Stand-in for androidx.compose.runtime.Composer (ComposerImpl, renamed). A plain renderer, not the real
// runtime: each frame runs the screen's composable again from the top (nothing is skipped); remembered
// values live in a slot table keyed by group position (parent path + group key + occurrence), so the
// next frame finds them; what the screen emits is recorded as a tree of N.ComposeNode.
// Obfuscated members: Q/R/S/O=start(replace/replaceable/restart/movable)Group, p(isNode)=end, G=rememberedValue,
// a0=updateRememberedValue, f/g/h/c/d/e=changed, k=consume, m=currentCompositionLocalMap, U=startReusableNode,
// l=createNode, d0=useNode, r=endRestartGroup, x=getSkipping, K=skipToGroupEnd, M/q=start/endDefaults, w=getDefaultsInvalid,
// O_3=inserting, P=compositeKeyHash.
package N;

import java.util.*;

public class p_2 extends app.node.Composer {
    // ---- the slot table ----
    static final class Group {
        final String path;
        final ArrayList<Object> slots = new ArrayList<>();
        int cursor;
        final HashMap<String, Integer> childCounts = new HashMap<>();
        boolean isNode;
        Group(String path) { this.path = path; }
    }

    private final HashMap<String, Group> table = new HashMap<>();
    private final ArrayDeque<Group> stack = new ArrayDeque<>();
    private HashSet<String> visited = new HashSet<>();
    private final ArrayDeque<Object[]> localScopes = new ArrayDeque<>();
    /** The tree of nodes of the frame being composed (the last finished frame after {@link #frame}). */
    public ComposeNode root = new ComposeNode("Root");
    private final ArrayDeque<ComposeNode> nodeStack = new ArrayDeque<>();
    /** Context for LocalContext and resources (may be null in plain tests). */
    public android.content.Context context;
    public final HashMap<Object, Object> rootLocals = new HashMap<>();

    public N.G0_2 F = new N.G0_2();
    /** inserting: true while a group is composed for the first time. */
    public boolean O_3;
    /** compositeKeyHash of the current group. */
    public int P;
    public java.lang.Object b = new N.EffectContext();

    private static final ThreadLocal<p_2> CURRENT = new ThreadLocal<>();

    public p_2() {}

    /** The composer of the frame running on this thread (for Kotlin-facing functions). */
    public static p_2 current() {
        p_2 c = CURRENT.get();
        if (c == null) throw new IllegalStateException("no composition is running on this thread");
        return c;
    }

    /** Runs one frame: content.invoke(composer, 0) under a fresh node tree; returns the tree. */
    public ComposeNode frame(kotlin.jvm.functions.Function2<Object, Object, ?> content) {
        p_2 prev = CURRENT.get();
        CURRENT.set(this);
        visited = new HashSet<>();
        stack.clear();
        nodeStack.clear();
        localScopes.clear();
        ComposeNode newRoot = new ComposeNode("Root");
        nodeStack.push(newRoot);
        try {
            startGroupInternal("root", false);
            content.invoke(this, 0);
            while (stack.size() > 1) endGroupInternal();
            endGroupInternal();
        } finally {
            if (prev == null) CURRENT.remove(); else CURRENT.set(prev);
        }
        // forget the groups this frame did not visit
        for (Iterator<Map.Entry<String, Group>> it = table.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Group> e = it.next();
            if (!visited.contains(e.getKey())) {
                for (Object v : e.getValue().slots) Effects.forget(v);
                it.remove();
            }
        }
        root = newRoot;
        Effects.runPending();
        return newRoot;
    }

    /** Forgets everything (leaves the composition): disposes effects. */
    public void dispose() {
        for (Group g : table.values()) for (Object v : g.slots) Effects.forget(v);
        table.clear();
    }

    // ---- groups ----
    private void startGroupInternal(Object key, boolean node) {
        Group parent = stack.peek();
        String k = String.valueOf(key);
        String path;
        if (parent == null) path = k;
        else {
            int occ = parent.childCounts.merge(k, 1, Integer::sum) - 1;
            path = parent.path + "/" + k + ":" + occ;
        }
        Group g = table.get(path);
        O_3 = g == null;
        if (g == null) { g = new Group(path); table.put(path, g); }
        g.cursor = 0;
        g.childCounts.clear();
        g.isNode = node;
        visited.add(path);
        stack.push(g);
        P = path.hashCode();
        syncFields();
        if (node) {
            ComposeNode n = new ComposeNode("Layout");
            nodeStack.peek().children.add(n);
            nodeStack.push(n);
        }
    }

    private void endGroupInternal() {
        Group g = stack.pop();
        if (g.isNode && nodeStack.size() > 1) nodeStack.pop();
        while (!localScopes.isEmpty() && localScopes.peek()[0] == g) localScopes.pop();
        Group top = stack.peek();
        P = top == null ? 0 : top.path.hashCode();
        O_3 = false;
        syncFields();
    }

    /** Keeps the readable-name fields (app.node.NodeComposer) equal to P / O_3. */
    private void syncFields() { compositeKeyHash = compoundKeyHash = compoundKey = P; inserting = O_3; }

    public void Q(int key) { startGroupInternal(key, false); }
    public void R(int key) { startGroupInternal(key, false); }
    public void S(int key) { startGroupInternal(key, false); }
    public void O(int key, Object dataKey) { startGroupInternal(key + "@" + dataKey, false); }
    public void p(boolean isNode) { if (stack.size() > 1) endGroupInternal(); }
    public void M() {}
    public void q() {}
    public boolean w() { return false; }
    /** endRestartGroup: the whole screen is run again each frame, so there is no restart scope. */
    public N.r0_2 r() { if (stack.size() > 1) endGroupInternal(); return null; }

    // nodes: U()=startReusableNode, l(factory)=createNode, d0()=useNode, p(true)=endNode
    public void U() { startGroupInternal("node", true); }
    public void l(java.lang.Object factory) {}
    public void d0() {}

    public boolean getSkipping() { return false; }
    public boolean x() { return false; }
    public void skipToGroupEnd() { K(); }
    public void K() {}

    // ---- remembered values ----
    public java.lang.Object G() {
        Group g = stack.peek();
        if (g.cursor < g.slots.size()) return g.slots.get(g.cursor++);
        g.slots.add(l_2.a);
        g.cursor++;
        return l_2.a;
    }

    public void a0(java.lang.Object value) {
        Group g = stack.peek();
        int i = g.cursor - 1;
        if (i < 0) { g.slots.add(0, value); g.cursor = 1; }
        else {
            Object old = g.slots.get(i);
            if (old != value) Effects.forget(old);
            g.slots.set(i, value);
        }
        Effects.remembered(value);
    }

    private boolean changedInternal(Object v) {
        Object old = G();
        if (old == l_2.a || !Objects.equals(old, v)) { a0(v); return true; }
        return false;
    }

    public boolean f(java.lang.Object v) { return changedInternal(v); }
    public boolean g(java.lang.Object v) { return changedInternal(v); }
    public boolean h(java.lang.Object v) { return changedInternal(v); }
    public boolean c(float v) { return changedInternal(v); }
    public boolean d(int v) { return changedInternal(v); }
    public boolean e(long v) { return changedInternal(v); }

    // ---- composition locals ----
    /** Provides values for the rest of the current group. */
    public void provide(Object[] provided) {
        HashMap<Object, Object> m = new HashMap<>();
        for (Object o : provided) {
            if (o instanceof r0_2) m.put(((r0_2) o).local, ((r0_2) o).value);
        }
        localScopes.push(new Object[]{stack.peek(), m});
    }

    @SuppressWarnings("unchecked")
    public java.lang.Object k(java.lang.Object local) {
        for (Object[] s : localScopes) {
            Map<Object, Object> m = (Map<Object, Object>) s[1];
            if (m.containsKey(local)) return m.get(local);
        }
        if (rootLocals.containsKey(local)) return rootLocals.get(local);
        if (local instanceof Locals.Local) return ((Locals.Local) local).defaultValue(this);
        return null;
    }

    public app.node.CompositionContext m() { return new app.node.CompositionContext(); }

    // ---- the node tree ----
    /** Adds a leaf node to the node being composed. */
    public ComposeNode emit(ComposeNode n) { nodeStack.peek().children.add(n); return n; }

    /** Adds a node and runs content with it as the parent. */
    public ComposeNode emit(ComposeNode n, Runnable content) {
        nodeStack.peek().children.add(n);
        nodeStack.push(n);
        try { if (content != null) content.run(); } finally { nodeStack.pop(); }
        return n;
    }

    public ComposeNode currentNode() { return nodeStack.peek(); }


}
