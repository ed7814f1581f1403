/*
 * Bundles many small one-argument lambdas into one callback class, with kind choosing which one
 * runs. The branches fall into groups: JSON builder settings; formatting of entries, parameters
 * and workflows for display; regex match extraction; byte to hex; checks and text picks on UI
 * nodes; and edits of a browsing state. Kinds 9 and 24 are the per-item formatters for the joins
 * built in kinds 8 and 23, so changing them also changes those outputs.
 */
package app.whatsapp;

import app.talvalix.text.ActionPhraseMatcher;
import app.agent2.WorkflowParameter;
import app.agent2.RoutineRules;
import app.agent2.RealValue;
import app.agent2.FlagValue;
import app.agent2.IntValue;
import app.agent2.Int64Value;
import app.agent2.WorkflowStep;
import app.agent2.JsonValue;
import app.agent2.JsonArray;
import app.agent2.JsonString;
import app.agent2.ScreenNode;
import app.agent2.Counter;
import app.agent2.WorkflowDefinition;
import app.agent3.Origin;
import app.agent3.Browsing;
import collections.SetUtilsKt;
import core.UnitValue;
import errors.NotImplementedAction;
import functions.Callback1;
import internals.ArgChecks;
import json.JsonNode;
import json.JsonNodes;
import json.JsonSettings;
import locks.Mutexes;
import resources.ResourceStrings;
import text.GroupValues;
import text.LogTags;
import text.RegexMatch;
import text.StringUtils;
import textutil.Concat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

public final class FormatFunction implements Callback1 {
    /**
     * Fixed at construction. Any kind not matched, including values above 28, falls to the default
     * branch.
     */
    public final int kind;

    public FormatFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                JsonSettings Json = (JsonSettings) obj;
                ArgChecks.checkParameter(Json, "$this$Json");
                // JSON settings with only ignoreUnknownKeys turned on; kinds 10 and 17 do the
                // same.
                Json.ignoreUnknownKeys = true;
                return UnitValue.INSTANCE;
            case 1:
                ArgChecks.checkParameter((String) obj, "it");
                // The string only has to be non-null; the result of Mutexes.create does not depend
                // on its value.
                return Mutexes.create();
            case 2:
                Map.Entry entry = (Map.Entry) obj;
                ArgChecks.checkParameter(entry, "<destruct>");
                Object key = entry.getKey();
                ArgChecks.checkValue(key, "component1(...)");
                String str = (String) key;
                Object value = entry.getValue();
                ArgChecks.checkValue(value, "component2(...)");
                // Formats a string-to-long entry as key=value, so ("tries", 3L) gives tries=3.
                // Both parts are checked first.
                return str + "=" + (Long) value;
            case 3:
                JsonSettings Json2 = (JsonSettings) obj;
                ArgChecks.checkParameter(Json2, "$this$Json");
                Json2.ignoreUnknownKeys = true;
                // Sets ignoreUnknownKeys on and encodeDefaults off; kinds 15 and 16 are identical.
                Json2.encodeDefaults = false;
                return UnitValue.INSTANCE;
            case 4:
                Counter it = (Counter) obj;
                ArgChecks.checkParameter(it, "it");
                // True while used does not exceed limit: used 5 of limit 5 passes, and 6 does not.
                return Boolean.valueOf(it.current <= it.max);
            case 5:
                RegexMatch match = (RegexMatch) obj;
                ArgChecks.checkParameter(match, "match");
                // Integer.parseInt throws NumberFormatException if group 1 is not a plain integer.
                return Integer.parseInt((String) ((GroupValues) match.groupValues()).get(1));
            case 6:
                // Gives two-digit lowercase hex for one byte: 10 gives 0a, and -1 gives ff because
                // Formatter treats a negative Byte as unsigned. Kind 7 is the same.
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 7:
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) obj).byteValue())}, 1));
            case 8:
                Map.Entry entry2 = (Map.Entry) obj;
                ArgChecks.checkParameter(entry2, "<destruct>");
                String str2 = (String) entry2.getKey();
                JsonValue paramValue = (JsonValue) entry2.getValue();
                // Each ParamValue subtype gets its own text, and text values are quoted and cut to
                // 60 characters.
                if (paramValue instanceof JsonString) {
                    str = Concat.join3("\"", StringUtils.take(60, ((JsonString) paramValue).value), "\"");
                } else if (paramValue instanceof RealValue) {
                    str = String.valueOf(((RealValue) paramValue).value);
                } else if (paramValue instanceof IntValue) {
                    str = String.valueOf(((IntValue) paramValue).value);
                } else if (paramValue instanceof Int64Value) {
                    str = String.valueOf(((Int64Value) paramValue).value);
                } else if (paramValue instanceof FlagValue) {
                    str = String.valueOf(((FlagValue) paramValue).value);
                } else {
                    if (!(paramValue instanceof JsonArray)) {
                        // Any subtype not listed here throws NotImplementedAction.
                        throw new NotImplementedAction();
                    }
                    // List items pass through kind 9, so each one is cut to 30 characters inside
                    // the brackets.
                    str = SetUtilsKt.joinToString(((JsonArray) paramValue).values, null, "[", "]", new FormatFunction(9), 25);
                }
                // Only the part of the key after '.' is kept, or the whole key when there is no
                // dot. Key step.query with text hello yields query="hello".
                return ResourceStrings.concat(StringUtils.substringAfterChar(str2, '.', str2), "=", str);
            case 9:
                String it2 = (String) obj;
                ArgChecks.checkParameter(it2, "it");
                // Caps a string at 30 characters for the list join in kind 8.
                return StringUtils.take(30, it2);
            case 10:
                JsonSettings Json3 = (JsonSettings) obj;
                ArgChecks.checkParameter(Json3, "$this$Json");
                Json3.ignoreUnknownKeys = true;
                return UnitValue.INSTANCE;
            case 11:
                // Looks up a name by index in CombineFunction.names; the index must lie within
                // that list.
                return (CharSequence) RoutineRules.WEEKDAY_NAMES.get(((Integer) obj).intValue());
            case 12:
                JsonSettings Json4 = (JsonSettings) obj;
                ArgChecks.checkParameter(Json4, "$this$Json");
                Json4.ignoreUnknownKeys = true;
                // Sets ignoreUnknownKeys and allowStructuredMapKeys together.
                Json4.allowStructuredMapKeys = true;
                return UnitValue.INSTANCE;
            case 13:
                JsonNode it3 = (JsonNode) obj;
                ArgChecks.checkParameter(it3, "it");
                // Reads the node as a primitive and returns its content string.
                return JsonNodes.asPrimitive(it3).content();
            case 14:
                RegexMatch match2 = (RegexMatch) obj;
                ArgChecks.checkParameter(match2, "it");
                String string = match2.matcher.group();
                ArgChecks.checkValue(string, "group(...)");
                String strO0 = StringUtils.removePrefix(string, "{{");
                String beforeBar = StringUtils.substringBeforeChar(strO0, '|', strO0);
                // Pulls the name out of a template tag: {{name|x}} loses its leading braces, is
                // then cut at '|' and at '}', and leaves name.
                return StringUtils.substringBeforeChar(beforeBar, '}', beforeBar);
            case 15:
                JsonSettings Json5 = (JsonSettings) obj;
                ArgChecks.checkParameter(Json5, "$this$Json");
                Json5.ignoreUnknownKeys = true;
                Json5.encodeDefaults = false;
                return UnitValue.INSTANCE;
            case 16:
                JsonSettings Json6 = (JsonSettings) obj;
                ArgChecks.checkParameter(Json6, "$this$Json");
                Json6.ignoreUnknownKeys = true;
                Json6.encodeDefaults = false;
                return UnitValue.INSTANCE;
            case 17:
                JsonSettings Json7 = (JsonSettings) obj;
                ArgChecks.checkParameter(Json7, "$this$Json");
                Json7.ignoreUnknownKeys = true;
                return UnitValue.INSTANCE;
            case 18:
                WorkflowParameter it4 = (WorkflowParameter) obj;
                ArgChecks.checkParameter(it4, "it");
                // Kinds 18 and 24 both return an effect's label.
                return it4.name;
            case 19:
                // Returns capture group 1 as it is, without the checks and parsing done in kind 5.
                return (String) ((GroupValues) ((RegexMatch) obj).groupValues()).get(1);
            case 20:
                WorkflowStep it5 = (WorkflowStep) obj;
                ArgChecks.checkParameter(it5, "it");
                return it5.id;
            case 21:
                ScreenNode it6 = (ScreenNode) obj;
                ArgChecks.checkParameter(it6, "it");
                // A node counts when any one of text, description or viewId is present.
                return Boolean.valueOf(it6.text != null || it6.contentDescription != null || it6.resourceId != null);
            case 22:
                ScreenNode it7 = (ScreenNode) obj;
                ArgChecks.checkParameter(it7, "node");
                String str3 = it7.text;
                if (str3 == null) {
                    str3 = it7.contentDescription;
                }
                String trimmed;
                // Text is preferred over description. The chosen value is trimmed, and a null or
                // all-blank value gives null, so '  OK ' becomes OK.
                if (str3 == null || (trimmed = StringUtils.trim(str3).toString()) == null || trimmed.length() <= 0) {
                    return null;
                }
                return trimmed;
            case 23:
                WorkflowDefinition it8 = (WorkflowDefinition) obj;
                ArgChecks.checkParameter(it8, "workflow");
                Iterable iterable = it8.parameters;
                if (((Collection) iterable).isEmpty()) {
                    iterable = null;
                }
                String str4 = "";
                // A workflow with no steps shows no bracket list at all; otherwise its steps are
                // labelled through kind 24 and joined with ', '.
                if (iterable == null) {
                    str = "";
                } else {
                    str = SetUtilsKt.joinToString((Iterable) iterable, ", ", "[", "]", new FormatFunction(24), 24);
                }
                String str5 = it8.description;
                String shown = StringUtils.isBlank(str5) ? null : str5;
                // A non-blank description is added as ' (text)', cut to 120 characters; a blank
                // one adds nothing.
                String suffix = shown != null ? Concat.join3(" (", StringUtils.take(120, shown), ")") : null;
                if (suffix != null) {
                    str4 = suffix;
                }
                // For example, name Send with no steps and description Daily gives Send (Daily).
                return Concat.appendAll(new StringBuilder(), it8.id, str, str4);
            case 24:
                WorkflowParameter it9 = (WorkflowParameter) obj;
                ArgChecks.checkParameter(it9, "it");
                return it9.name;
            case 25:
                String value2 = (String) obj;
                ArgChecks.checkParameter(value2, "value");
                LogTags emptyPattern = ActionPhraseMatcher.emptyPattern;
                Iterable iterableT0 = StringUtils.split(ActionPhraseMatcher.normalizeText(value2), new char[]{' '}, 0, 6);
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterableT0) {
                    // After normalizeText and splitting on spaces, one-letter and empty pieces are
                    // dropped, so 'a big cat' gives big and cat if normalization leaves it
                    // unchanged.
                    if (((String) obj2).length() > 1) {
                        arrayList.add(obj2);
                    }
                }
                return arrayList;
            case 26:
                Browsing it10 = (Browsing) obj;
                ArgChecks.checkParameter(it10, "it");
                if (it10.running) {
                    Origin actionStatus = Origin.MIRI;
                    // Only a running state whose control is MIRI is handed back to USER; any other
                    // state comes back unchanged.
                    if (it10.control == actionStatus) {
                        return Browsing.copy(it10, null, 0, null, Origin.USER, null, null, false, false, null, 2015);
                    }
                }
                return it10;
            case 27:
                Browsing it11 = (Browsing) obj;
                ArgChecks.checkParameter(it11, "it");
                // A stopped state is replaced by a copy built with mask 1023; a running one is
                // returned as it is.
                Browsing browsingState_copy$default = !it11.running ? Browsing.copy(it11, null, 0, null, null, null, null, false, false, null, 1023) : null;
                return browsingState_copy$default == null ? it11 : browsingState_copy$default;
            case 28:
                Browsing it12 = (Browsing) obj;
                ArgChecks.checkParameter(it12, "it");
                // Sets control to MIRI whatever the running flag or current control, and copies
                // the rest.
                return Browsing.copy(it12, null, 0, null, Origin.MIRI, null, null, false, false, null, 1951);
            default:
                Browsing it13 = (Browsing) obj;
                ArgChecks.checkParameter(it13, "it");
                // Returns a copy built with mask 1279 and no explicit values.
                return Browsing.copy(it13, null, 0, null, null, null, null, false, false, null, 1279);
        }
    }
}
