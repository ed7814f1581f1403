/*
 * Builds page snapshots from page elements and renders them as text that a caller reads in pages.
 * buildPage gives each element an id, reusing the one its element key had in priorKeys or, failing
 * that, one with a close label, and minting one otherwise; the key map stored in the new snapshot
 * must be passed as priorKeys to the next call for ids to stay stable. renderPage lists elements
 * one per line under a character budget, optionally narrowed to filter matches and their groups;
 * readElementText pages through one long label. The other helpers read bounds and properties from
 * node JSON and compare snapshots and urls.
 */
package app.agent3;

import app.agent.DispatchThunk;
import app.agent2.LazyFactory;
import J5.Intrinsics;
import k6.JsonArray;
import k6.JsonElement;
import k6.JsonElementKt;
import k6.JsonObject;
import k6.JsonObjectBuilder;
import k6.JsonPrimitive;
import t5.Pair;
import u5.EmptyList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;

public final class ScreenController {
    public static final Set<String> layoutClasses = u5.E.i0(new String[] {"FrameLayout", "LinearLayout", "RelativeLayout", "ViewGroup", "ImageView", "ImageButton", "RecyclerView"});

    // View ids of Chrome's own toolbar and page holder.
    public static final Set<String> chromeViewIds = u5.E.i0(new String[] {"com.android.chrome:id/url_bar", "com.android.chrome:id/control_container", "com.android.chrome:id/compositor_view_holder"});

    // The part of the screen the page occupies: the window's pageArea when it has four values, else Chrome's
    // page holder, starting no higher than the bottom of its toolbar.
    public static List getWindowBounds(final JsonObject w) {
        // Only entries that convert to a non-null Integer are kept, so pageArea is used only when
        // exactly four do: [0, 160, 1080, 2200] is returned as is, while a three- or five-number
        // array falls through to the node search.
        final Object pageAreaValue = w.get("pageArea");
        final JsonArray pageArea = pageAreaValue instanceof JsonArray ? (JsonArray) pageAreaValue : null;
        if (pageArea != null) {
            final var fromWindow = new ArrayList<Integer>();
            for (final JsonElement value : (List<JsonElement>) pageArea.a) {
                final Integer number = JsonElementKt.h(JsonElementKt.k(value));
                if (number != null) fromWindow.add(number);
            }
            if (fromWindow.size() == 4) return fromWindow;
        }
        final Object nodesValue = w.get("nodes");
        Iterable nodes = nodesValue instanceof JsonArray ? (JsonArray) nodesValue : null;
        // A window with no nodes array searches an empty list, finds no compositor_view_holder and
        // returns null.
        if (nodes == null) nodes = EmptyList.a;
        final var nodeObjects = new ArrayList<JsonObject>(u5.o_2.O(nodes, 10));
        for (final JsonElement node : (Iterable<JsonElement>) nodes) {
            nodeObjects.add(JsonElementKt.j(node));
        }
        List compositor = findNodeBounds("compositor_view_holder", nodeObjects);
        if (compositor == null) return null;
        int top = ((Number) compositor.get(1)).intValue();
        List controls = findNodeBounds("control_container", nodeObjects);
        // The page starts below the toolbar when control_container's bottom lies lower: compositor
        // [0, 0, 1080, 2200] with controls [0, 0, 1080, 160] gives [0, 160, 1080, 2200]; without
        // controls the compositor's top is compared with itself and kept.
        top = Math.max(top, ((Number) (controls != null ? controls.get(3) : compositor.get(1))).intValue());
        return u5.n_2.I(new Integer[] {(Integer) compositor.get(0), top, (Integer) compositor.get(2), (Integer) compositor.get(3)});
    }

    // The bounds of the first node with this Chrome view id, when it has four of them.
    public static final ArrayList findNodeBounds(final String id, final ArrayList nodes) {
        JsonObject node = null;
        for (final Object candidate : nodes) {
            // Resource ids must match in full with Chrome's package prefix, so callers pass the
            // bare name such as control_container.
            if (Intrinsics.a(getStringProperty("resourceId", (JsonObject) candidate), "com.android.chrome:id/".concat(id))) {
                node = (JsonObject) candidate;
                break;
            }
        }
        ArrayList bounds = null;
        if (node != null) {
            final Object boundsValue = node.get("bounds");
            final JsonArray array = boundsValue instanceof JsonArray ? (JsonArray) boundsValue : null;
            ArrayList values = null;
            if (array != null) {
                values = new ArrayList<Integer>();
                for (final JsonElement value : (List<JsonElement>) array.a) {
                    final Integer number = JsonElementKt.h(JsonElementKt.k(value));
                    if (number != null) values.add(number);
                }
            }
            // Only the first node with the id is examined: if its bounds do not hold exactly four
            // integers the result is null, even when a later node with that id has valid bounds.
            if (values != null && values.size() == 4) bounds = values;
        }
        return bounds;
    }

    // The words a read is filtered by: the pieces between '|', trimmed, empty ones dropped; null when none is left.
    public static ArrayList splitFilterWords(final String s) {
        if (s == null) return null;
        final Iterable pieces = R5.p_2.s0(s, new char[] {'|'}, 0, 6);
        final var words = new ArrayList<>(u5.o_2.O(pieces, 10));
        for (final Object it_0 : pieces) {
            words.add(R5.p_2.E0((String) it_0).toString());
        }
        final var nonEmpty = new ArrayList<>();
        for (Object e : words) {
            if (((String) e).length() > 0) nonEmpty.add(e);
        }
        // Returning null rather than an empty list is what renderPage checks to skip filtering.
        return nonEmpty.isEmpty() ? null : nonEmpty;
    }

    // A label worth keeping: runs of whitespace collapse to one space, a wall of text is cut.
    public static String collapseText(final String raw) {
        var text = raw;
        if (text != null) {
            var it = text;
            final var compile = Pattern.compile("\\s+");
            final var replaceAll = compile.matcher(it).replaceAll(" ");
            text = R5.p_2.E0(replaceAll).toString();
        }
        // A null label becomes an empty string; the 120-character limit is checked after
        // whitespace is collapsed, so a run of whitespace counts once toward it.
        var trimmed = text == null ? "" : text;
        // Text of 120 characters or fewer is returned unchanged; longer text is cut and ends with
        // the ellipsis character U+2026.
        return trimmed.length() > 120 ? R5.p_2.C0(119, trimmed).concat("\u2026") : trimmed;
    }

    // Whether two snapshots show the same page: same url, and the same elements in the same order with the
    // same ids, state keys, labels and on-screen state.
    public static boolean sameContent(final PageSnapshot before, final PageSnapshot after) {
        if (!Intrinsics.a(before.url, after.url)) return false;
        // Different element counts mean different content, decided before elements are paired by
        // position.
        if (before.elements.size() != after.elements.size()) return false;
        final var zip = u5.m_2.R0(before.elements, after.elements);
        for (final Object item : zip) {
            final var it = (Pair) item;
            final var first = (Pair) it.a;
            final var second = (Pair) it.b;
            // Elements are compared pairwise by position, so a reorder, a changed id, state key or
            // label, or an element moving on or off screen returns false; other RawElement fields
            // are not compared directly.
            if (Intrinsics.a(first.a, second.a)) {
                final var firstElement = (RawElement) first.b;
                final var secondElement = (RawElement) second.b;
                if (Intrinsics.a(firstElement.stateKey(), secondElement.stateKey()) && Intrinsics.a(firstElement.label, secondElement.label) && firstElement.offscreen == secondElement.offscreen) continue;
            }
            return false;
        }
        return true;
    }

    // Whether two urls name the same page once their fragment and query are dropped.
    public static boolean sameUrl(final String a, final String b) {
        String first = null;
        if (a != null) {
            final String beforeHash = R5.p_2.z0(a, '#', a);
            first = R5.p_2.z0(beforeHash, '?', beforeHash);
        }
        String second = null;
        if (b != null) {
            final String beforeHash = R5.p_2.z0(b, '#', b);
            second = R5.p_2.z0(beforeHash, '?', beforeHash);
        }
        return Intrinsics.a(first, second);
    }

    // The page as element lines, from the offset (or a little above the first on-screen element) up to
    // maxChars, filtered by the words of the filter when one is given.
    public static JsonObject renderPage(final PageSnapshot page, final int maxChars, final Integer offset, final String filter) {
        // With no usable filter words every element is a candidate and no word can be reported
        // missing.
        final var filterWords = splitFilterWords(filter);
        final ArrayList elements = page.elements;
        List candidates;
        if (filterWords != null) {
            final var matched = new ArrayList<Integer>();
            {
                var index = 0;
                while (index < elements.size()) {
                    // Matching looks at label and value only, over every element, on screen or
                    // not.
                    if (elementMatchesWords((RawElement) ((Pair) elements.get(index)).b, filterWords)) matched.add(Integer.valueOf(index));
                    index = index + 1;
                }
            }
            final Set matchedSet = u5.m_2.O0(matched);
            // When nothing matches, no element lines are produced, but the url, keyboard flag,
            // pageContinues hint and the list of missing words are still reported.
            if (matchedSet.isEmpty()) {
                candidates = EmptyList.a;
            } else {
                // The elements in each group.
                final var groupMembers = new HashMap<Integer, Object>();
                // groupMembers maps each group id to the indices of its elements in page order; an
                // element listed in several groups is added to each.
                var itemIndex = 0;
                for (final Object candidate : elements) {
                    final var element = (RawElement) ((Pair) candidate).b;
                    for (final Object group : element.groups) {
                        final Integer groupId = ((Number) group).intValue();
                        Object members = groupMembers.get(groupId);
                        if (members == null) {
                            members = new ArrayList<>();
                            groupMembers.put(groupId, members);
                        }
                        ((Collection) members).add(itemIndex);
                    }
                    itemIndex = itemIndex + 1;
                }
                // Each match is widened to the last of its groups reached before one over 30 members, or one
                // holding another match outside the previous group when that group has 3 or more members.
                final var taken = new TreeSet<>();
                for (final Object matchedIndex : matchedSet) {
                    final int index = ((Number) matchedIndex).intValue();
                    final List groups = ((RawElement) ((Pair) elements.get(index)).b).groups;
                    Integer lastMatch = null;
                    var position = 0;
                    for (final Object groupValue : groups) {
                        final int group = ((Number) groupValue).intValue();
                        // Groups are walked in the order the element lists them; lastMatch
                        // remembers the last group that passed both checks, and its members are
                        // what the match widens to.
                        final var members = (List) u5.A_2.D(group, groupMembers);
                        if (members.size() > 30) break;
                        final Integer parentGroup = (Integer) u5.m_2.k0(position - 1, groups);
                        var reachesOtherMatch = false;
                        if (parentGroup != null) {
                            for (final Object member : members) {
                                final int memberIndex = ((Number) member).intValue();
                                // A member counts as another match when it matched the filter and
                                // is not in the group before this one.
                                if (matchedSet.contains(memberIndex) && !((RawElement) ((Pair) elements.get(memberIndex)).b).groups.contains(parentGroup)) {
                                    reachesOtherMatch = true;
                                    break;
                                }
                            }
                        }
                        // Example: match 5 with groups [10, 11], group 10 = {4, 5, 6}, group 11 =
                        // {3, 4, 5, 6, 7, 9} where 9 also matches; 9 is outside group 10, which
                        // has 3 members, so widening stops and {4, 5, 6} is taken; had group 10
                        // held only {5, 6}, all of group 11 would be.
                        if (reachesOtherMatch && ((List) u5.A_2.D(parentGroup, groupMembers)).size() >= 3) break;
                        lastMatch = group;
                        position = position + 1;
                    }
                    // A match whose first group already has over 30 members, or that has no
                    // groups, is taken alone.
                    if (lastMatch == null) taken.add(Integer.valueOf(index));
                    else u5.s_2.S(taken, (Iterable) u5.A_2.D(lastMatch, groupMembers));
                }
                final var ordered = new ArrayList<>(u5.o_2.O(taken, 10));
                for (final Object index : taken) {
                    ordered.add((Pair) elements.get(((Number) index).intValue()));
                }
                candidates = ordered;
            }
        } else {
            candidates = elements;
        }
        // Filter words that no element of the page contains.
        final var unmatched = new ArrayList<>();
        // Each word is tested alone against every element, not just the candidates, so a word is
        // reported only when the whole page lacks it.
        wordLoop:
        for (final Object word : (filterWords != null ? filterWords : EmptyList.a)) {
            for (final Object pair : elements) {
                if (elementMatchesWords((RawElement) ((Pair) pair).b, LazyFactory.listOf((String) word))) continue wordLoop;
            }
            unmatched.add(word);
        }
        var visibleStart = -1;
        for (var index = 0; index < candidates.size(); index = index + 1) {
            if (!((RawElement) ((Pair) candidates.get(index)).b).offscreen) {
                visibleStart = index;
                break;
            }
        }
        // With no on-screen candidate the listing defaults to the top of the candidate list.
        if (visibleStart < 0) visibleStart = 0;
        // Without an offset the read begins three elements above the first on-screen candidate,
        // e.g. 7 when that is index 10, passed with bounds 0 and the candidate count. An explicit
        // offset indexes the filtered candidate list, so a follow-up read must repeat the same
        // filter for nextOffset to mean the same place.
        final int start = i2.f_2.t(offset != null ? offset.intValue() : visibleStart - 3, 0, Math.max(0, candidates.size()));
        final var lines = new ArrayList<>();
        var used = 0;
        var index = start;
        Boolean prevOffscreen = null;
        while (index < candidates.size()) {
            final var it = (Pair) candidates.get(index);
            final var nodeId = (String) it.a;
            final var element = (RawElement) it.b;
            // A separator line comes before the first line and wherever the on-screen flag
            // changes; an off-screen element before visibleStart is marked above the screen, one
            // after it below.
            final String separator = Intrinsics.a(prevOffscreen, Boolean.valueOf(element.offscreen)) ? null : (!element.offscreen ? "-- on screen --" : (index < visibleStart ? "-- above the screen --" : "-- below the screen --"));
            final var line = describeElement(nodeId, element);
            // The budget counts each line, its separator and 4 more characters; the first line is
            // always kept even if it alone exceeds maxChars, so every read advances. With maxChars
            // 100 and 60-character lines without separators, the first brings used to 64, the
            // second to 128, and the read stops after one line.
            used = used + line.length() + (separator != null ? separator.length() : 0) + 4;
            if (used > maxChars && !lines.isEmpty()) break;
            if (separator != null) lines.add(separator);
            lines.add(line);
            prevOffscreen = Boolean.valueOf(element.offscreen);
            index = index + 1;
        }
        final var rec = new JsonObjectBuilder();
        final String url = page.url;
        if (url != null) Z1.y_2.y(rec, "url", url);
        if (page.keyboardOpen) Z1.y_2.w(rec, "keyboard", Boolean.TRUE);
        // earlierElements reports how many candidates precede the first listed one.
        if (start > 0) Z1.y_2.x(rec, "earlierElements", start);
        final var lineElements = new ArrayList<>(u5.o_2.O(lines, 10));
        for (final Object line : lines) {
            lineElements.add(JsonElementKt.c((String) line));
        }
        rec.b("elements", new JsonArray(lineElements));
        // nextOffset is the first unlisted candidate; only when every candidate was listed is the
        // page's own hasMore flag reported, worded by whether a filter was given.
        if (index < candidates.size()) {
            Z1.y_2.x(rec, "nextOffset", index);
        } else if (page.hasMore) {
            Z1.y_2.y(rec, "pageContinues", filter != null && !R5.p_2.g0(filter) ? "The page goes on past what this read reached: results there are not in this filter. Scroll to reach them, or sort the list by what is sought first." : "More of the page lies further away; scroll to reach it.");
        }
        if (!unmatched.isEmpty()) {
            Z1.y_2.y(rec, "filterNotOnPage", "Not on this page: " + u5.m_2.o0(unmatched, " | ", null, null, null, 62) + ". It kept only what the other words matched, which may leave results out: filter on words this page shows (its own currency sign, say).");
        }
        return rec.a();
    }

    // Default-argument form: bit 8 of the mask drops the filter.
    public static JsonObject renderPage$default(final PageSnapshot page, final int maxChars, final String filter, final int mask) {
        // The offset is always null here, so reads start near the first on-screen element; a mask
        // without the 8 bit keeps the filter.
        return ScreenController.renderPage(page, maxChars, null, (mask & 8) != 0 ? null : filter);
    }

    // Whether the element's label or value contains any of the words, ignoring case.
    public static boolean elementMatchesWords(final RawElement element, final List words) {
        // An empty word list matches nothing, so pageContainsWords also returns false for it.
        if (!words.isEmpty()) {
            for (final String word : (List<String>) words) {
                // A word may match either field; a null value is skipped and only the label is
                // checked.
                if (!R5.p_2.U(element.label, word, true) && (element.value == null || !R5.p_2.U(element.value, word, true))) continue;
                return true;
            }
        }
        return false;
    }

    // One line per element: id, role, label (cut at 499 characters), value and state.
    public static String describeElement(final String nodeId, final RawElement element) {
        final var line = new StringBuilder();
        line.append(nodeId).append(' ').append(element.role);
        final var label = element.label;
        // Labels over 500 characters keep 499 and an ellipsis, and the note gives the remaining
        // count and the readElementText offset that resumes them: a 620-character label gets (+121
        // chars: read nodeId=… offset=499). A label of exactly 500 is shown whole.
        final var trimmable = label.length() > (500);
        if (label.length() > 0) {
            line.append(" \"").append((trimmable) ? (R5.p_2.C0(499, label).concat("\u2026")) : label).append('"');
        }
        if (trimmable) line.append(" (+").append(label.length() - 499).append(" chars: read nodeId=").append(nodeId).append(" offset=499)");
        if (element.password) line.append(" (password)");
        String v = element.value;
        if (v != null) {
            // The value is appended whole, without the cut applied to the label.
            line.append(" = \"").append(v).append('"');
        }
        final Boolean checked = element.checked;
        if (checked != null) line.append(checked.booleanValue() ? " [x]" : " [ ]");
        // Focus is shown only on elements whose role is field.
        if (element.focused && element.role.equals("field")) line.append(" (focused)");
        if (element.disabled) line.append(" (disabled)");
        if (element.picker) line.append(" (in Chrome's picker)");
        return line.toString();
    }

    /**
     * Ids are settled in three passes over the elements, each filling only slots still empty: the
     * exact element key from priorKeys, then a single unclaimed id with a close label, then a
     * fresh id from describe. Ids taken from priorKeys go to at most one element each. The input
     * order of elements is the output order; the snapshot pairs each id with its element and
     * carries the updated key map.
     */
    public static PageSnapshot buildPage(final String title, final String url, final boolean keyboardOpen, final List elements, final List imageIds, final Map priorKeys, final Pair modal, final boolean hasMore, final ArrayList suppressed, final DispatchThunk describe) {
        // Each element's structural key, numbered by its order among the elements with the same key.
        final Map<String, Integer> seen = new LinkedHashMap<>();
        final var elementKeys = new ArrayList<String>(u5.o_2.O(elements, 10));
        for (final RawElement e : (List<RawElement>) elements) {
            // merge returns the updated count, so keys A, B, A become A#1, B#1, A#2; the
            // occurrence number keeps repeated identical elements on distinct entries.
            elementKeys.add(e.key() + "#" + seen.merge(e.key(), 1, Integer::sum));
        }
        // The ids these keys had before, each id taken once.
        var claimed = new LinkedHashSet<String>();
        final var anchoredKeys = new ArrayList<String>(u5.o_2.O(elementKeys, 10));
        for (final String elementKey : elementKeys) {
            final String priorKey = (String) priorKeys.get(elementKey);
            // LinkedHashSet.add returns false for an id already claimed, so when two keys map to
            // one prior id only the earlier element gets it.
            anchoredKeys.add(priorKey != null && claimed.add(priorKey) ? priorKey : null);
        }
        var byAnchor = u5.m_2.L0(anchoredKeys);
        // An element left without an id takes the one unclaimed id of its role and resource id whose label
        // starts its own label or is started by it.
        for (var i = 0; i < elements.size(); i = i + 1) {
            final RawElement e = (RawElement) elements.get(i);
            // Elements with role text never take a close-label match; they keep an exact match or
            // get a fresh id.
            if (byAnchor.get(i) == null && !e.role.equals("text")) {
                var norm = new LinkedHashMap();
                for (final Map.Entry kv : (Set<Map.Entry>) priorKeys.entrySet()) {
                    final String key = (String) kv.getKey();
                    // Ids already claimed, by an exact match or an earlier close-label one, are
                    // never offered again.
                    if (claimed.contains((String) kv.getValue())) continue;
                    final String priorRole = R5.p_2.z0(key, '|', key);
                    final String rest = R5.p_2.w0(key, '|', key);
                    final String labelAndId = R5.p_2.B0(rest, '#', rest);
                    final String priorLabel = R5.p_2.B0(labelAndId, '|', labelAndId);
                    if (priorRole.equals(e.role)) {
                        final String priorId = R5.p_2.y0(labelAndId, '|', labelAndId);
                        if (priorId.equals(e.resourceId != null ? e.resourceId : "")) {
                            final var cl = e.label;
                            // A candidate needs the same role and resource id (a null resourceId
                            // matches an empty one), a label different from the current one, both
                            // labels at least 6 characters, and one label starting the other:
                            // Search flights against Search flights to Rome qualifies, Save
                            // against Save draft does not.
                            if (!priorLabel.equals(cl) && Math.min(priorLabel.length(), cl.length()) >= 6 && (R5.w_2.P(cl, priorLabel, false) || R5.w_2.P(priorLabel, cl, false))) {
                                norm.put(kv.getKey(), kv.getValue());
                            }
                        }
                    }
                }
                var unique = u5.m_2.O0((Iterable) norm.values());
                // Several prior keys sharing one id count as one; two or more distinct ids leave
                // the slot empty, so the element gets a fresh id instead of a guessed one.
                if (unique.size() == 1) {
                    var mapped = u5.m_2.y0((Iterable) unique);
                    // Claiming it here keeps later elements in this pass from taking the same id.
                    claimed.add((String) mapped);
                    byAnchor.set(i, (String) mapped);
                }
            }
        }
        // The prior keys, updated with this page's elements; an element without an id gets a new one.
        final var newKeys = u5.A_2.R(priorKeys);
        var byKey = new ArrayList<>(u5.o_2.O(elements, 10));
        for (int i = 0; i < elements.size(); i = i + 1) {
            final var e = (RawElement) elements.get(i);
            var anchored = (String) byAnchor.get(i);
            // describe is invoked once per element still without an id and its result becomes the
            // id; put replaces the entry for each key on this page, and no entry is removed here.
            var key = anchored != null ? anchored : (String) describe.invoke();
            newKeys.put(elementKeys.get(i), key);
            byKey.add(new Pair(key, e));
        }
        // A null modal leaves both modal values null; otherwise its first part and its list are
        // passed on separately.
        return new PageSnapshot(title, url, keyboardOpen, byKey, newKeys, imageIds, modal != null ? ((String) modal.a) : null, modal != null ? ((List) modal.b) : null, hasMore, suppressed);
    }

    // The area of a node's bounds, 0 when it has none.
    public static final long getArea(final JsonObject node) {
        var b = getBounds(node);
        // The width is widened to long before multiplying, so the product is computed in long
        // rather than int; bounds [0, 160, 1080, 2200] give 1080 × 2040 = 2,203,200.
        return b != null ? ((long) (((Number) b.get(2)).intValue() - ((Number) b.get(0)).intValue())) * (((Number) b.get(3)).intValue() - ((Number) b.get(1)).intValue()) : 0L;
    }

    /**
     * Parses bounds the same way as findNodeBounds: null unless the array yields exactly four
     * integers.
     */
    public static final ArrayList getBounds(final JsonObject node) {
        final Object value = node.get("bounds");
        final JsonArray arr = value instanceof JsonArray ? (JsonArray) value : null;
        ArrayList out = null;
        if (arr != null) {
            final var values = new ArrayList<Integer>();
            for (final JsonElement element : (List<JsonElement>) arr.a) {
                final Integer number = JsonElementKt.h(JsonElementKt.k(element));
                if (number != null) values.add(number);
            }
            if (values.size() == 4) out = values;
        }
        return out;
    }

    // Up to 500 characters of an element's label from the offset on.
    public static JsonObject readElementText(final PageSnapshot page, final String nodeId, final int offset) {
        // Uses the first element with this id; an unknown id returns null.
        Pair it_0 = null;
        for (final Object item : page.elements) {
            if (Intrinsics.a(((Pair) item).a, nodeId)) {
                it_0 = (Pair) item;
                break;
            }
        }
        if (it_0 != null) {
            var element = (RawElement) it_0.b;
            if (element != null) {
                String label = element.label;
                if (label != null) {
                    // Example: a 1200-character label read from offset 499 gives characters 499 to
                    // 998 (500 of them), nextOffset 999 and remainingChars 201; the last chunk of
                    // a label omits both.
                    var start = i2.f_2.t(offset, 0, label.length());
                    var flushLeft = label.substring(start, Math.min(label.length(), start + 500));
                    var out = new JsonObjectBuilder();
                    Z1.y_2.y(out, "nodeId", nodeId);
                    Z1.y_2.x(out, "offset", start);
                    Z1.y_2.y(out, "text", flushLeft);
                    var remaining = label.length() - start - flushLeft.length();
                    if (remaining > 0) {
                        Z1.y_2.x(out, "nextOffset", flushLeft.length() + start);
                        Z1.y_2.x(out, "remainingChars", remaining);
                    }
                    return out.a();
                }
            }
        }
        return null;
    }

    public static boolean isBooleanPropertyTrue(final String name, final JsonObject node) {
        var element = (JsonElement) node.get(name);
        // True only when the property exists and holds JSON true; a missing property or any other
        // value gives false.
        return element != null ? Intrinsics.a(JsonElementKt.e(JsonElementKt.k(element)), Boolean.TRUE) : false;
    }

    // A string property, or null when it is missing, not a string or blank.
    public static String getStringProperty(final String name, final JsonObject node) {
        var element = node.get(name);
        if (element instanceof JsonPrimitive) {
            var jsonPrimitive = (JsonPrimitive) element;
            if (!jsonPrimitive.c()) jsonPrimitive = null;
            var js = jsonPrimitive;
            if (js != null) {
                var str = js.a();
                if (str != null && !R5.p_2.g0(str)) return str;
            }
        }
        return null;
    }

    public static boolean pageContainsWords(final PageSnapshot page, final List words) {
        for (final Object item : page.elements) {
            // True as soon as any element's label or value contains any of the words.
            if (elementMatchesWords((RawElement) ((Pair) item).b, words)) return true;
        }
        return false;
    }

}
