package app.agent2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * Reads workflow definitions from JSON and binds parameter values into them. It reads exactly what
 * the writers write: WorkflowDefinition.toJson (id, version, package, description, parameters,
 * steps), WorkflowParameter.toSchema, WorkflowStep.toJson (with its verify object) and
 * WorkflowSelector.toArguments. A key that is absent takes the default the writer leaves out.
 * Every rejection is a RoutineException with the code "workflow_invalid".
 */
public final class QueryNormalizer {

    private QueryNormalizer() {
    }

    /** Same as parseDefinition; the name is where the JSON came from (e.g. the file name). */
    public static WorkflowDefinition parse(String source, k6.w_2 json, boolean bound) throws RoutineException {
        return parseDefinition(source, json, bound);
    }

    /**
     * Builds the definition from its JSON object. source is kept on the definition and named in
     * messages. bound is true for a definition whose parameters were already substituted
     * (WorkflowDefinition.withArguments): its texts may then hold "{{...}}" from the values, so
     * placeholders are no longer checked against the declared parameters.
     */
    public static WorkflowDefinition parseDefinition(String source, k6.w_2 json, boolean bound) throws RoutineException {
        String where = source != null ? source : "workflow";
        String id = requireString(json, "id", where);
        if (!WorkflowDefinition.ID_PATTERN.e(id)) {
            throw invalid(where + ": id \"" + id + "\" must be 1 to 64 characters of a-z, 0-9, '_' or '-', starting with a letter or digit.");
        }
        where = source != null ? source : id;
        Long versionValue = optionalLong(json, "version", where);
        int version = versionValue != null ? versionValue.intValue() : 1;
        String packageName = requireString(json, "package", where);
        if (!WorkflowDefinition.PACKAGE_PATTERN.e(packageName)) {
            throw invalid(where + ": package \"" + packageName + "\" is not a package name.");
        }
        String description = optionalString(json, "description", where);
        if (description == null) {
            description = "";
        }

        List<WorkflowParameter> parameters = new ArrayList<>();
        k6.w_2 parametersJson = optionalObject(json, "parameters", where);
        if (parametersJson != null) {
            for (Object entry : parametersJson.a.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                parameters.add(parseParameter((String) e.getKey(), e.getValue(), where));
            }
        }

        Object stepsValue = json.get("steps");
        if (!(stepsValue instanceof json.JsonArray)) {
            throw invalid(where + ": steps must be an array of steps.");
        }
        List stepsJson = ((json.JsonArray) stepsValue).content;
        if (stepsJson.isEmpty()) {
            throw invalid(where + ": steps is empty.");
        }
        ArrayList<WorkflowStep> steps = new ArrayList<>(stepsJson.size());
        Set<String> stepIds = new HashSet<>();
        for (int i = 0; i < stepsJson.size(); i++) {
            Object stepValue = stepsJson.get(i);
            if (!(stepValue instanceof json.JsonObject)) {
                throw invalid(where + ": step " + (i + 1) + " is not an object.");
            }
            WorkflowStep step = parseStep(k6.m_2.j((json.JsonElement) stepValue), i, where);
            if (!stepIds.add(step.id)) {
                throw invalid(where + ": step id \"" + step.id + "\" is used twice.");
            }
            steps.add(step);
        }

        if (!bound) {
            // Every {{name}} in the steps must name a declared parameter.
            Set<String> declared = new HashSet<>();
            for (WorkflowParameter p : parameters) {
                declared.add(p.name);
            }
            for (WorkflowStep step : steps) {
                Set<String> used = new LinkedHashSet<>();
                collectPlaceholders(step.toJson(), used);
                for (String name : used) {
                    if (!declared.contains(name)) {
                        throw invalid(where + ": step \"" + step.id + "\" uses {{" + name + "}}, which is not a declared parameter.");
                    }
                }
            }
        }
        return new WorkflowDefinition(id, version, packageName, description, steps, source, parameters);
    }

    /**
     * Replaces each {{name}} in the strings of element (objects and arrays are walked) by the
     * content of values[name]; a placeholder naming no value is left as it is. inArguments says
     * that element lies inside a step's "arguments", whose values are handed to the action as
     * typed JSON: there a string that is one placeholder and nothing else becomes the value itself
     * (a number stays a number). Elsewhere the value is written into the text, and the parser reads
     * numbers and flags from that text.
     */
    public static k6.l_2 substituteParameters(k6.l_2 element, Map<String, k6.l_2> values, boolean inArguments) {
        if (element instanceof json.JsonObject) {
            Map content = ((json.JsonObject) element).content;
            LinkedHashMap<String, k6.l_2> out = new LinkedHashMap<>();
            for (Object entry : content.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                String key = (String) e.getKey();
                out.put(key, substituteParameters((k6.l_2) e.getValue(), values, inArguments || key.equals("arguments")));
            }
            return new k6.w_2(out);
        }
        if (element instanceof json.JsonArray) {
            List content = ((json.JsonArray) element).content;
            ArrayList<k6.l_2> out = new ArrayList<>(content.size());
            for (Object item : content) {
                out.add(substituteParameters((k6.l_2) item, values, inArguments));
            }
            return new k6.e_2(out);
        }
        if (element instanceof k6.B_2 && !(element instanceof k6.t_2) && ((json.JsonLiteral) element).isString()) {
            String text = ((k6.B_2) element).a();
            Matcher matcher = WorkflowDefinition.PLACEHOLDER_PATTERN.a.matcher(text);
            if (inArguments && matcher.matches()) {
                k6.l_2 value = values.get(matcher.group(1));
                return value != null ? value : element;
            }
            matcher.reset();
            StringBuilder sb = new StringBuilder();
            boolean changed = false;
            while (matcher.find()) {
                k6.l_2 value = values.get(matcher.group(1));
                String replacement = matcher.group();
                if (value instanceof k6.B_2) {
                    replacement = ((k6.B_2) value).a();
                    changed = true;
                }
                matcher.appendReplacement(sb, Matcher.quoteReplacement(replacement));
            }
            if (!changed) {
                return element;
            }
            matcher.appendTail(sb);
            return k6.m_2.c(sb.toString());
        }
        return element;
    }

    // ---- parts ----

    private static WorkflowParameter parseParameter(String name, Object value, String where) throws RoutineException {
        if (!WorkflowParameter.NAME_PATTERN.e(name)) {
            throw invalid(where + ": parameter name \"" + name + "\" must start with a letter and have at most 32 letters, digits or '_'.");
        }
        if (!(value instanceof json.JsonObject)) {
            throw invalid(where + ": parameter \"" + name + "\" must be an object.");
        }
        k6.w_2 schema = k6.m_2.j((json.JsonElement) value);
        String at = where + ": parameter \"" + name + "\"";
        String type = requireString(schema, "type", at);
        if (!WorkflowParameter.VALID_TYPES.contains(type)) {
            throw invalid(at + ": type must be one of string, integer, number, boolean.");
        }
        String description = optionalString(schema, "description", at);
        Boolean required = optionalBoolean(schema, "required", at);
        k6.B_2 defaultValue = null;
        Object defaultJson = schema.get("default");
        if (defaultJson != null && !(defaultJson instanceof k6.t_2)) {
            if (!(defaultJson instanceof k6.B_2)) {
                throw invalid(at + ": default must be a single value.");
            }
            defaultValue = (k6.B_2) defaultJson;
        }
        Double min = optionalDouble(schema, "min", at);
        Double max = optionalDouble(schema, "max", at);
        Long maxLength = optionalLong(schema, "maxLength", at);
        return new WorkflowParameter(
                name,
                type,
                description != null ? description : "",
                required == null || required,
                defaultValue,
                min,
                max,
                maxLength != null ? maxLength.intValue() : 4000);
    }

    private static WorkflowStep parseStep(k6.w_2 json, int index, String where) throws RoutineException {
        String at = where + ": step " + (index + 1);
        String id = requireString(json, "id", at);
        at = where + ": step \"" + id + "\"";
        String wireName = requireString(json, "action", at);
        ActionType action = null;
        for (ActionType type : ActionType.values()) {
            if (type.wireName.equals(wireName)) {
                action = type;
                break;
            }
        }
        if (action == null) {
            StringBuilder known = new StringBuilder();
            for (ActionType type : ActionType.values()) {
                if (known.length() > 0) {
                    known.append(", ");
                }
                known.append(type.wireName);
            }
            throw invalid(at + ": unknown action \"" + wireName + "\" (known: " + known + ").");
        }
        k6.w_2 targetJson = optionalObject(json, "target", at);
        WorkflowSelector target = targetJson != null ? parseSelector(targetJson, at + " target") : null;
        String text = optionalString(json, "text", at);
        k6.w_2 arguments = optionalObject(json, "arguments", at);
        if (arguments == null) {
            arguments = new k6.w_2(new LinkedHashMap<>());
        }
        k6.w_2 verifyJson = optionalObject(json, "verify", at);
        ActionPlan verify = verifyJson != null ? parseVerify(verifyJson, at + " verify") : null;
        Boolean waitForChange = optionalBoolean(json, "waitForChange", at);
        return new WorkflowStep(
                id,
                action,
                target,
                text,
                flag(json, "submit", at),
                arguments,
                verify,
                flag(json, "requiresConfirmation", at),
                flag(json, "optional", at),
                flag(json, "skipIfVerified", at),
                optionalLong(json, "timeoutMs", at),
                waitForChange == null || waitForChange);
    }

    private static WorkflowSelector parseSelector(k6.w_2 json, String at) throws RoutineException {
        Long index = optionalLong(json, "index", at);
        return new WorkflowSelector(
                optionalString(json, "resourceId", at),
                optionalString(json, "text", at),
                optionalString(json, "contentDescription", at),
                optionalString(json, "class", at),
                optionalString(json, "package", at),
                flag(json, "exact", at),
                index != null ? index.intValue() : 0,
                flag(json, "clickable", at),
                flag(json, "scrollable", at),
                flag(json, "scrollIntoView", at));
    }

    private static ActionPlan parseVerify(k6.w_2 json, String at) throws RoutineException {
        k6.w_2 present = optionalObject(json, "present", at);
        k6.w_2 absent = optionalObject(json, "absent", at);
        k6.w_2 checkedOf = optionalObject(json, "checkedOf", at);
        Long timeoutMs = optionalLong(json, "timeoutMs", at);
        return new ActionPlan(
                optionalString(json, "package", at),
                present != null ? parseSelector(present, at + " present") : null,
                absent != null ? parseSelector(absent, at + " absent") : null,
                optionalBoolean(json, "checked", at),
                checkedOf != null ? parseSelector(checkedOf, at + " checkedOf") : null,
                timeoutMs != null ? timeoutMs : 5000L);
    }

    private static void collectPlaceholders(Object element, Set<String> into) {
        if (element instanceof json.JsonObject) {
            for (Object value : ((json.JsonObject) element).content.values()) {
                collectPlaceholders(value, into);
            }
        } else if (element instanceof json.JsonArray) {
            for (Object value : ((json.JsonArray) element).content) {
                collectPlaceholders(value, into);
            }
        } else if (element instanceof k6.B_2 && !(element instanceof k6.t_2)) {
            Matcher matcher = WorkflowDefinition.PLACEHOLDER_PATTERN.a.matcher(((k6.B_2) element).a());
            while (matcher.find()) {
                into.add(matcher.group(1));
            }
        }
    }

    // ---- typed reads: an absent key or JSON null gives null ----

    private static Object present(k6.w_2 json, String key) {
        Object value = json.get(key);
        return value instanceof k6.t_2 ? null : value;
    }

    private static String requireString(k6.w_2 json, String key, String at) throws RoutineException {
        String value = optionalString(json, key, at);
        if (value == null || value.trim().isEmpty()) {
            throw invalid(at + ": " + key + " is required.");
        }
        return value;
    }

    private static String optionalString(k6.w_2 json, String key, String at) throws RoutineException {
        Object value = present(json, key);
        if (value == null) {
            return null;
        }
        if (!(value instanceof k6.B_2) || !((json.JsonLiteral) value).isString()) {
            throw invalid(at + ": " + key + " must be a string.");
        }
        return ((k6.B_2) value).a();
    }

    private static k6.w_2 optionalObject(k6.w_2 json, String key, String at) throws RoutineException {
        Object value = present(json, key);
        if (value == null) {
            return null;
        }
        if (!(value instanceof json.JsonObject)) {
            throw invalid(at + ": " + key + " must be an object.");
        }
        return k6.m_2.j((json.JsonElement) value);
    }

    private static Boolean optionalBoolean(k6.w_2 json, String key, String at) throws RoutineException {
        Object value = present(json, key);
        if (value == null) {
            return null;
        }
        Boolean b = value instanceof k6.B_2 ? k6.m_2.e((json.JsonElement) value) : null;
        if (b == null) {
            throw invalid(at + ": " + key + " must be true or false.");
        }
        return b;
    }

    private static boolean flag(k6.w_2 json, String key, String at) throws RoutineException {
        Boolean b = optionalBoolean(json, key, at);
        return b != null && b;
    }

    private static Long optionalLong(k6.w_2 json, String key, String at) throws RoutineException {
        Object value = present(json, key);
        if (value == null) {
            return null;
        }
        Long n = value instanceof k6.B_2 ? k6.m_2.l((json.JsonElement) value) : null;
        if (n == null) {
            throw invalid(at + ": " + key + " must be a whole number.");
        }
        return n;
    }

    private static Double optionalDouble(k6.w_2 json, String key, String at) throws RoutineException {
        Object value = present(json, key);
        if (value == null) {
            return null;
        }
        Double n = value instanceof k6.B_2 ? k6.m_2.getDoubleOrNull((json.JsonElement) value) : null;
        if (n == null) {
            throw invalid(at + ": " + key + " must be a number.");
        }
        return n;
    }

    private static RoutineException invalid(String message) {
        return new RoutineException("workflow_invalid", message);
    }
}
