/*
 * Holds many small one-argument functions in one class, and the index given to the constructor
 * picks which body invoke runs. The bodies cover several kinds of work: hex formatting of bytes,
 * flag setting on k6.h_2 builders, and text rendering of map entries, JSON values, workflows and
 * screen nodes. Others are predicates on counters and nodes, extraction from regex matches, and
 * edits to Browsing values. Some bodies create further instances for nested items: index 10 uses
 * 11 for array elements, and index 25 uses 26 for parameters. Any index not listed, including
 * negatives and anything above 28, falls to the default Browsing body.
 */
package app.update.website;

import app.agent2.ActionPhrases;
import app.agent2.Counter;
import app.agent2.FlagValue;
import app.agent2.Int64Value;
import app.agent2.IntValue;
import app.agent2.JsonArray;
import app.agent2.JsonString;
import app.agent2.JsonValue;
import app.agent2.RealValue;
import app.agent2.RoutineRules;
import app.agent2.ScreenNode;
import app.agent2.WorkflowDefinition;
import app.agent2.WorkflowParameter;
import app.agent2.WorkflowStep;
import app.agent3.Browsing;
import app.agent3.Origin;
import app.text.StringBuilders;
import input.ExceptionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Several lambdas merged into one class; caseIndex selects the body that runs.
public final class LambdaSwitch implements Function1 {
    /**
     * Several indices run identical bodies: 1 and 9; 3, 12 and 19; 6, 17 and 18; and 20 and 26.
     */
    public final int caseIndex;

    public LambdaSwitch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        String description = null;
        // result stays null until a case assigns it, so it is also the null that cases 2 and 24
        // return. no is false and is boxed when the predicate cases return it.
        Object result = null;
        boolean no = false;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                {
                    E0.k_2 receiver = (E0.k_2) input;
                    Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                    E0.v_2.d(receiver);
                    return unit;
                }
            case 1:
                {
                    Object[] args = new Object[1];
                    Byte value = (Byte) input;
                    args[0] = value;
                    // Unboxing makes a null input fail here with NullPointerException before any
                    // formatting happens.
                    value.byteValue();
                    // %02x on a Byte prints two lowercase hex digits and treats negative values as
                    // unsigned: 10 gives "0a" and -1 gives "ff".
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 2:
                {
                    y5.f_2 element = (y5.f_2) input;
                    // Elements of any other type give null.
                    return element instanceof U5.x_2 ? (U5.x_2) element : result;
                }
            case 3:
                {
                    k6.h_2 builder = (k6.h_2) input;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    // Cases 3, 12 and 19 set only c. Cases 6, 17 and 18 also clear a, and case 14
                    // also sets e.
                    builder.c = true;
                    return unit;
                }
            case 4:
                // The string is only null-checked; the result of d6.d_2.a() does not depend on it.
                Intrinsics.checkNotNullParameter((String) input, "it");
                return d6.d_2.a();
            case 5:
                {
                    Map.Entry entry = (Map.Entry) input;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    Object key = entry.getKey();
                    Intrinsics.checkNotNullExpressionValue(key, "component1(...)");
                    String name = (String) key;
                    Object value = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "component2(...)");
                    // Example: the entry ("retries", 3L) gives "retries=3". A null key or value
                    // makes the checks above throw instead.
                    return name + "=" + (Long) value;
                }
            case 6:
                {
                    k6.h_2 builder = (k6.h_2) input;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    builder.c = true;
                    builder.a = false;
                    return unit;
                }
            case 7:
                {
                    Counter counter = (Counter) input;
                    Intrinsics.checkNotNullParameter(counter, "it");
                    // The bound is inclusive: current 5 with max 5 still gives true, while current
                    // 6 gives false.
                    return counter.current <= counter.max ? true : no;
                }
            case 8:
                {
                    R5.j_2 match = (R5.j_2) input;
                    Intrinsics.checkNotNullParameter(match, "match");
                    // Reads the element at index 1 of match.a() and parses it; text that is not a
                    // decimal int throws NumberFormatException.
                    return Integer.parseInt((String) ((R5.i_2) match.a()).get(1));
                }
            case 9:
                {
                    Object[] args = new Object[1];
                    Byte value = (Byte) input;
                    args[0] = value;
                    value.byteValue();
                    return String.format("%02x", Arrays.copyOf(args, 1));
                }
            case 10:
                {
                    Map.Entry entry = (Map.Entry) input;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    JsonValue value = (JsonValue) entry.getValue();
                    String text;
                    if (value instanceof JsonString) {
                        // String values go through R5.p_2.C0 with 60 and are then wrapped in
                        // double quotes. Numbers and flags use String.valueOf directly.
                        text = ExceptionUtil.concat("\"", R5.p_2.C0(60, ((JsonString) value).value), "\"");
                    } else if (value instanceof IntValue) {
                        text = String.valueOf(((IntValue) value).value);
                    } else if (value instanceof Int64Value) {
                        text = String.valueOf(((Int64Value) value).value);
                    } else if (value instanceof RealValue) {
                        text = String.valueOf(((RealValue) value).value);
                    } else if (value instanceof FlagValue) {
                        text = String.valueOf(((FlagValue) value).value);
                    } else {
                        // Every JsonValue subtype not tested above throws C0.e_2, so a new subtype
                        // needs its own branch here.
                        if (!(value instanceof JsonArray)) {
                            throw new C0.e_2();
                        }
                        // Each array element goes through case 11, which applies C0 with 30, and
                        // "[" and "]" are passed to o0.
                        text = u5.m_2.o0(((JsonArray) value).values, null, "[", "]", new LambdaSwitch(11), 25);
                    }
                    // The key goes through y0 with '.', using the key itself as the fallback
                    // argument. It is then joined to the value text with "=".
                    return StringBuilders.join(R5.p_2.y0(key, '.', key), "=", text);
                }
            case 11:
                {
                    String text = (String) input;
                    Intrinsics.checkNotNullParameter(text, "it");
                    return R5.p_2.C0(30, text);
                }
            case 12:
                {
                    k6.h_2 builder = (k6.h_2) input;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    builder.c = true;
                    return unit;
                }
            case 13:
                {
                    int intValue = (Integer) input;
                    // The integer is used as an index into RoutineRules.WEEKDAY_NAMES, and the
                    // entry is returned as a CharSequence.
                    return (CharSequence) RoutineRules.WEEKDAY_NAMES.get(intValue);
                }
            case 14:
                {
                    k6.h_2 builder = (k6.h_2) input;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    builder.c = true;
                    builder.e = true;
                    return unit;
                }
            case 15:
                {
                    k6.l_2 element = (k6.l_2) input;
                    Intrinsics.checkNotNullParameter(element, "it");
                    return k6.m_2.k(element).a();
                }
            case 16:
                {
                    R5.j_2 match = (R5.j_2) input;
                    Intrinsics.checkNotNullParameter(match, "it");
                    String group = match.a.group();
                    Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                    String trimmed = R5.p_2.n0(group, "{{");
                    String afterBar = R5.p_2.z0(trimmed, '|', trimmed);
                    return R5.p_2.z0(afterBar, '}', afterBar);
                }
            case 17:
                {
                    k6.h_2 builder = (k6.h_2) input;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    builder.c = true;
                    builder.a = false;
                    return unit;
                }
            case 18:
                {
                    k6.h_2 builder = (k6.h_2) input;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    builder.c = true;
                    builder.a = false;
                    return unit;
                }
            case 19:
                {
                    k6.h_2 builder = (k6.h_2) input;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    builder.c = true;
                    return unit;
                }
            case 20:
                {
                    WorkflowParameter parameter = (WorkflowParameter) input;
                    Intrinsics.checkNotNullParameter(parameter, "it");
                    return parameter.name;
                }
            case 21:
                {
                    R5.j_2 match = (R5.j_2) input;
                    Intrinsics.checkNotNullParameter(match, "it");
                    return (String) ((R5.i_2) match.a()).get(1);
                }
            case 22:
                {
                    WorkflowStep step = (WorkflowStep) input;
                    Intrinsics.checkNotNullParameter(step, "it");
                    return step.id;
                }
            case 23:
                {
                    ScreenNode node = (ScreenNode) input;
                    Intrinsics.checkNotNullParameter(node, "it");
                    // True when at least one of text, contentDescription or resourceId is
                    // non-null; an empty string still counts.
                    return node.text != null || node.contentDescription != null || node.resourceId != null ? true : no;
                }
            case 24:
                {
                    ScreenNode node = (ScreenNode) input;
                    Intrinsics.checkNotNullParameter(node, "node");
                    String text = node.text;
                    // contentDescription is used only when text is null. A non-null text that
                    // becomes empty after E0 yields null without contentDescription being tried.
                    if (text == null) {
                        text = node.contentDescription;
                    }
                    if (text != null) {
                        String trimmed = R5.p_2.E0(text).toString();
                        // Only a non-empty value is returned; otherwise result is still null.
                        if (trimmed != null && trimmed.length() > 0) {
                            result = trimmed;
                        }
                    }
                    return result;
                }
            case 25:
                {
                    WorkflowDefinition workflow = (WorkflowDefinition) input;
                    Intrinsics.checkNotNullParameter(workflow, "workflow");
                    Object parameters = workflow.parameters;
                    // An empty parameter list is treated as absent, so paramText becomes ""
                    // instead of going through o0.
                    if (((Collection) parameters).isEmpty()) {
                        parameters = null;
                    }
                    String suffix = "";
                    String paramText;
                    if (parameters == null || (paramText = u5.m_2.o0((Iterable) parameters, ", ", "[", "]", new LambdaSwitch(26), 24)) == null) {
                        paramText = "";
                    }
                    String desc = workflow.description;
                    // description is taken only when R5.p_2.g0 reports false for it. result
                    // mirrors it, so the next test sees whether a description was taken.
                    if (!R5.p_2.g0(desc)) {
                        description = desc;
                        result = description;
                    }
                    if (result != null) {
                        // The suffix is built by ExceptionUtil.concat from " (", the description
                        // after C0 with 120, and ")".
                        String s3 = ExceptionUtil.concat(" (", R5.p_2.C0(120, description), ")");
                        if (s3 != null) {
                            suffix = s3;
                        }
                    }
                    // Passes id, parameter text and suffix, in that order, to
                    // ExceptionUtil.appendTo with a fresh StringBuilder. With no parameters and no
                    // description, id is followed by two empty strings.
                    return ExceptionUtil.appendTo(new StringBuilder(), workflow.id, paramText, suffix);
                }
            case 26:
                {
                    WorkflowParameter parameter = (WorkflowParameter) input;
                    Intrinsics.checkNotNullParameter(parameter, "it");
                    return parameter.name;
                }
            case 27:
                {
                    String value = (String) input;
                    Intrinsics.checkNotNullParameter(value, "value");
                    R5.m_2 pattern = ActionPhrases.PLACEHOLDER_PATTERN;
                    // normalize2 runs on the value before s0, with a space as separator. Only
                    // items longer than one character are kept, so single letters are dropped.
                    Iterable iterable = R5.p_2.s0(ActionPhrases.normalize2(value), new char[]{' '}, 0, 6);
                    ArrayList list = new ArrayList<>();
                    for (Object item : iterable) {
                        Object word;
                        Object copy = word = item;
                        if (((String) word).length() > 1) {
                            list.add(copy);
                        }
                    }
                    return list;
                }
            case 28:
                {
                    Browsing browsing = (Browsing) input;
                    Intrinsics.checkNotNullParameter(browsing, "it");
                    // Only a running session whose control is Origin.MIRI is changed, through a
                    // copy that passes Origin.USER. Any other state is returned as the same
                    // instance.
                    if (browsing.running) {
                        Origin origin = Origin.MIRI;
                        if (browsing.control == origin) {
                            browsing = Browsing.copy(browsing, null, 0, null, Origin.USER, null, null, false, false, null, 2015);
                        }
                    }
                    return browsing;
                }
            default:
                {
                    Browsing browsing = (Browsing) input;
                    Intrinsics.checkNotNullParameter(browsing, "it");
                    // A stopped session is replaced by a copy that passes no new values and 1023
                    // as the last argument. A running one is returned unchanged.
                    return !browsing.running ? Browsing.copy(browsing, null, 0, null, null, null, null, false, false, null, 1023) : browsing;
                }
        }
    }
}
