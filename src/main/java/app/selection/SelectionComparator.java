/*
 * Comparator whose ordering comes from kind. Each case casts target and both arguments to the
 * types that case expects. It then either compares derived keys with ComparisonUtils.compareValues
 * or asks a wrapped comparator first and breaks ties with a second key. Cases 5, 6, 13 and the
 * default wrap another SelectionComparator, so nesting instances builds a sort order with several
 * keys. A kind paired with the wrong target or element types fails with ClassCastException at the
 * first compare.
 */
package app.selection;

import app.agent.AgentSession;
import app.agent.ComparisonUtils;
import app.talvalix.text.ItemComparator;
import app.talvalix.text.RankedItem;
import app.talvalix.text.ResourceMatcher;
import app.talvalix.text.TextSettings;
import app.talvalix.text.TimedEntry;
import app.tasks.BriefingWriter;
import app.voice.DayPart;
import app.voice.MyDaySnapshot;
import app.voice.SortComparator;
import app.voice.SectionType;
import app.voice.Story;
import app.voice.Chapter;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SelectionComparator implements Comparator {
    /**
     * Chooses the case in compare. Any value other than 0 to 14 uses the default case, which adds
     * a tiebreak on g.
     */
    public final int kind;
    public final Object target;

    public SelectionComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * agentSession is ignored, and only target and kind are stored.
     */
    public SelectionComparator(Object target, AgentSession agentSession, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always uses kind 14: the wrapped comparator decides first, and x0.D_2.S settles ties.
     */
    public SelectionComparator(Comparator comparator) {
        this.kind = 14;
        this.target = comparator;
    }

    @Override public final int compare(Object p1, Object p2) {
        // Cases that break return intOrder from the wrapped comparator. Cases that find a tie, or
        // that compare keys directly, return from inside the switch.
        int intOrder = 0;
        switch (this.kind) {
            case 0: {
                long longValue = ((Number) p1).longValue();
                j.v_2 lookup = (j.v_2) this.target;
                // The longs are ordered by the values lookup.b maps them to, not by the longs
                // themselves.
                intOrder = ComparisonUtils.compareValues(lookup.b(longValue), lookup.b(((Number) p2).longValue()));
                break;
            }
            case 1: {
                intOrder = ((SortComparator) this.target).compare(p1, p2);
                if (intOrder == 0) {
                    // When SortComparator reports a tie, the lower Story.order comes first.
                    return ComparisonUtils.compareValues(Integer.valueOf(((Story) p1).order), Integer.valueOf(((Story) p2).order));
                }
                break;
            }
            case 2: {
                SectionType source = ((Chapter) p1).source;
                BriefingWriter briefingWriter = (BriefingWriter) this.target;
                // A null source becomes -1. A source missing from the list also gets -1 from
                // indexOf, so both sort before every listed source and tie with each other.
                Integer integer1 = source != null ? Integer.valueOf(((DayPart) briefingWriter.a).a.indexOf(source)) : -1;
                SectionType source2 = ((Chapter) p2).source;
                intOrder = ComparisonUtils.compareValues(integer1, source2 != null ? Integer.valueOf(((DayPart) briefingWriter.a).a.indexOf(source2)) : -1);
                break;
            }
            case 3: {
                u5.j_2 pair = (u5.j_2) p1;
                MyDaySnapshot myDaySnapshot = (MyDaySnapshot) this.target;
                // Pairs sort by where their first element sits in getTimeOfDay().a. An element
                // missing from that list gets -1 and comes first.
                Integer integer2 = Integer.valueOf(myDaySnapshot.getTimeOfDay().a.indexOf(pair.a));
                u5.j_2 pair2 = (u5.j_2) p2;
                return ComparisonUtils.compareValues(integer2, Integer.valueOf(myDaySnapshot.getTimeOfDay().a.indexOf(pair2.a)));
            }
            case 4: {
                intOrder = ((ItemComparator) this.target).compare(p1, p2);
                if (intOrder == 0) {
                    // Ties are broken by ascending j of the RankedItem held in each element's
                    // first component.
                    return ComparisonUtils.compareValues(Integer.valueOf(((RankedItem) ((u5.p_2) p1).a).j), Integer.valueOf(((RankedItem) ((u5.p_2) p2).a).j));
                }
                break;
            }
            case 5: {
                intOrder = ((SelectionComparator) this.target).compare(p1, p2);
                if (intOrder == 0) {
                    // On a tie, the item with fewer entries in h comes first.
                    return ComparisonUtils.compareValues(Integer.valueOf(((RankedItem) ((u5.p_2) p1).a).h.size()), Integer.valueOf(((RankedItem) ((u5.p_2) p2).a).h.size()));
                }
                break;
            }
            case 6: {
                intOrder = ((SelectionComparator) this.target).compare(p1, p2);
                if (intOrder == 0) {
                    // The arguments are swapped, so on a tie the larger c comes first: c = 10
                    // sorts before c = 3.
                    return ComparisonUtils.compareValues(Long.valueOf(((RankedItem) ((u5.p_2) p2).a).c), Long.valueOf(((RankedItem) ((u5.p_2) p1).a).c));
                }
                break;
            }
            case 7: {
                intOrder = ((ItemComparator) this.target).compare(p1, p2);
                if (intOrder == 0) {
                    // p2 is compared before p1, so on a tie the entry with the larger e comes
                    // first.
                    return ComparisonUtils.compareValues(Long.valueOf(((TimedEntry) p2).e), Long.valueOf(((TimedEntry) p1).e));
                }
                break;
            }
            case 8: {
                // Descending by stored value; language and residence country always come first.
                Map.Entry entry = (Map.Entry) p2;
                l6.w_2 jsonObject = (l6.w_2) this.target;
                long jLongValue;
                if (K5.l_2.a(entry.getKey(), "profile.language") || K5.l_2.a(entry.getKey(), "profile.residence_country")) {
                    // Long.MAX_VALUE pins both profile keys above every stored value. Two pinned
                    // entries tie with each other.
                    jLongValue = Long.MAX_VALUE;
                } else {
                    // A null jsonObject, a key missing from it, or a value that gives no Long all
                    // count as 0. Such entries tie with each other and sort after any positive
                    // value.
                    if (jsonObject != null) {
                        l6.l_2 jsonElement = (l6.l_2) jsonObject.get(entry.getKey());
                        if (jsonElement != null) {
                            Long longOrNull = l6.m_2.l(l6.m_2.k(jsonElement));
                            if (longOrNull != null) {
                                jLongValue = longOrNull.longValue();
                            } else {
                                jLongValue = 0;
                            }
                        } else {
                            jLongValue = 0;
                        }
                    } else {
                        jLongValue = 0;
                    }
                }
                long jLongValue2;
                if (K5.l_2.a(((Map.Entry) p1).getKey(), "profile.language") || K5.l_2.a(((Map.Entry) p1).getKey(), "profile.residence_country")) {
                    jLongValue2 = Long.MAX_VALUE;
                } else {
                    if (jsonObject != null) {
                        l6.l_2 jsonElement2 = (l6.l_2) jsonObject.get(((Map.Entry) p1).getKey());
                        if (jsonElement2 != null) {
                            Long longOrNull2 = l6.m_2.l(l6.m_2.k(jsonElement2));
                            if (longOrNull2 != null) {
                                jLongValue2 = longOrNull2.longValue();
                            } else {
                                jLongValue2 = 0;
                            }
                        } else {
                            jLongValue2 = 0;
                        }
                    } else {
                        jLongValue2 = 0;
                    }
                }
                // p2's value is the first operand, which makes the order descending. With values 5
                // and 9, the entry holding 9 sorts first.
                return ComparisonUtils.compareValues(Long.valueOf(jLongValue), Long.valueOf(jLongValue2));
            }
            case 9: {
                TextSettings textSettings = (TextSettings) this.target;
                // Each string goes through v5.A_2.p with textSettings.d and then S5.p_2.f1. The
                // two results are compared as strings.
                return ComparisonUtils.compareValues(S5.p_2.f1((String) v5.A_2.p((String) p1, textSettings.d)).toString(), S5.p_2.f1((String) v5.A_2.p((String) p2, textSettings.d)).toString());
            }
            case 10: {
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
                // Same as kind 9, except the map used is the LinkedHashMap held in target.
                return ComparisonUtils.compareValues(S5.p_2.f1((String) v5.A_2.p((String) p1, linkedHashMap)).toString(), S5.p_2.f1((String) v5.A_2.p((String) p2, linkedHashMap)).toString());
            }
            case 11: {
                intOrder = ((ItemComparator) this.target).compare(p1, p2);
                if (intOrder == 0) {
                    // When ItemComparator ties, the first components of the pairs are compared in
                    // reverse order.
                    return ComparisonUtils.compareValues((Comparable) ((u5.j_2) p2).a, (Comparable) ((u5.j_2) p1).a);
                }
                break;
            }
            case 12: {
                l6.w_2 jsonObject = (l6.w_2) p2;
                String str = ((ResourceMatcher) this.target).c;
                // p2's flag is the first operand, so the element whose resourceId equals str sorts
                // first. When str is null both flags are false and every pair ties.
                Boolean boolValueOf = str != null && K5.l_2.a(AgentSession.w("resourceId", jsonObject), str);
                l6.w_2 jsonObject2 = (l6.w_2) p1;
                return ComparisonUtils.compareValues(boolValueOf, str != null && K5.l_2.a(AgentSession.w("resourceId", jsonObject2), str));
            }
            case 13: {
                intOrder = ((SelectionComparator) this.target).compare(p1, p2);
                if (intOrder == 0) {
                    // Again p2 comes first: an element that is clickable, or has a
                    // clickableAncestor, sorts before one that is neither.
                    return ComparisonUtils.compareValues(Boolean.valueOf(AgentSession.k((l6.l_2) ((l6.w_2) p2).get("clickable")) || ((l6.w_2) p2).get("clickableAncestor") != null), Boolean.valueOf(AgentSession.k((l6.l_2) ((l6.w_2) p1).get("clickable")) || ((l6.w_2) p1).get("clickableAncestor") != null));
                }
                break;
            }
            case 14: {
                int iCompare = ((Comparator) this.target).compare(p1, p2);
                if (iCompare != 0) {
                    return iCompare;
                }
                x0.D_2 node = ((E0.q_2) p1).c;
                // Elements the wrapped comparator cannot tell apart are ordered by x0.D_2.S on
                // their c nodes.
                return x0.D_2.S.compare(node, ((E0.q_2) p2).c);
            }
            default: {
                intOrder = ((SelectionComparator) this.target).compare(p1, p2);
                if (intOrder == 0) {
                    // On a tie, the lower g comes first.
                    return ComparisonUtils.compareValues(Integer.valueOf(((E0.q_2) p1).g), Integer.valueOf(((E0.q_2) p2).g));
                }
                break;
            }
        }
        return intOrder;
    }
}
