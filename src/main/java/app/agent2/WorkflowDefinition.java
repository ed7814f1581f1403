package app.agent2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// The full in-memory definition of a workflow.
public final class WorkflowDefinition {

  /**
   * Ids are 1 to 64 chars and start with a lowercase letter or digit.
   */
  public static final R5.m_2 ID_PATTERN = new R5.m_2("[a-z0-9][a-z0-9_-]{0,63}");
  /**
   * Requires at least two dot-separated segments: "a.b" matches, "a" does not.
   */
  public static final R5.m_2 PACKAGE_PATTERN = new R5.m_2("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+");
  // {{name}} placeholder — letters first (so it can never capture `{{1}}`), and \s* so
  // `{{ name }}` parses too.
  public static final R5.m_2 PLACEHOLDER_PATTERN = new R5.m_2("\\{\\{\\s*([A-Za-z][A-Za-z0-9_]{0,31})\\s*\\}\\}");

  public final String id;
  public final int version;
  public final String packageName;
  public final String description;
  public final ArrayList<WorkflowStep> steps;
  // Optional source text; handed on when the definition is rebuilt with arguments.
  public final String source;
  // Declared inputs, each typed and optionally defaulted. Empty when the workflow takes none.
  public final List<WorkflowParameter> parameters;

  /**
   * The lists are stored as passed, not copied.
   */
  public WorkflowDefinition(
      String id,
      int version,
      String packageName,
      String description,
      ArrayList<WorkflowStep> steps,
      String source,
      List<WorkflowParameter> parameters) {
    this.id = id;
    this.version = version;
    this.packageName = packageName;
    this.description = description;
    this.steps = steps;
    this.source = source;
    this.parameters = parameters;
  }

  // Bind caller arguments to this definition's declared parameters and return the concrete
  // instance to run: typed, defaulted, substituted into the steps and rebuilt.
  public WorkflowDefinition withArguments(k6.w_2 args) throws RoutineException {
    // Insertion order keeps the declared parameter order, which the hint and later resolution
    // follow.
    Map<String, WorkflowParameter> declared = new LinkedHashMap<>();
    for (var p : parameters) {
      declared.put(p.name, p);
    }
    // The first supplied argument that names no declared parameter, if any.
    String supplied = null;
    // Keys are cast to String, so the check stops at the first unknown name in map order.
    for (Object key : args.a.keySet()) {
      if (!declared.containsKey((String) key)) {
        supplied = (String) key;
        break;
      }
    }
    if (supplied != null) {
      var hint = parameters.isEmpty()
          ? " It takes none."
          : " It takes "
              + u5.m_2.o0(parameters, ", ", null, null, parameter -> ((WorkflowParameter) parameter).name, 30)
              + ".";
      throw new RoutineException(
          "workflow_params_invalid",
          "\"" + id + "\" has no parameter \"" + supplied + "\"." + hint);
    }
    // Resolve each declared parameter to a concrete, typed JSON value: the provided
    // argument, or the declared default when it is omitted or explicitly null. A required
    // parameter with no value is rejected.
    Map<String, k6.l_2> resolved = new LinkedHashMap<>();
    for (var p : parameters) {
      k6.l_2 arg = args.get(p.name);
      // An omitted argument and a k6.t_2 argument are treated alike and fall back to the declared
      // default.
      boolean usingDefault = arg == null || arg instanceof k6.t_2;
      k6.B_2 value =
          usingDefault ? p.defaultValue : (arg instanceof k6.B_2 ? (k6.B_2) arg : null);
      if (value == null) {
        if (usingDefault) {
          WorkflowParameter.throwInvalid(p, id, "is required");
          // `throw null` ends the branch for the compiler, so `value` and `concrete` are
          // definitely assigned below. If it is ever reached, it raises NullPointerException.
          throw null;
        }
        WorkflowParameter.throwInvalid(p, id, "must be a single " + p.type);
        throw null;
      }
      k6.B_2 concrete;
      switch (p.type) {
        case "number" -> {
          var s = value.a();
          Double n = R5.v_2.D(R5.p_2.E0(s).toString());
          if (n == null) {
            WorkflowParameter.throwInvalid(p, id, "must be a number");
            throw null;
          }
          double num = n;
          if (p.min != null && (num < p.min)) {
            WorkflowParameter.throwInvalid(p, id, "must be at least " + p.min);
            throw null;
          }
          if (p.max != null && (num > p.max)) {
            WorkflowParameter.throwInvalid(p, id, "must be at most " + p.max);
            throw null;
          }
          concrete = k6.m_2.b(n);
        }
        case "integer" -> {
          var s = value.a();
          Long n = R5.w_2.S(R5.p_2.E0(s).toString());
          if (n == null) {
            WorkflowParameter.throwInvalid(p, id, "must be a whole number");
            throw null;
          }
          long num = n;
          // Integer bounds are compared as doubles, so a fractional min or max still applies to
          // whole numbers.
          if (p.min != null && ((double) num < p.min)) {
            WorkflowParameter.throwInvalid(p, id, "must be at least " + (long) p.min.doubleValue());
            throw null;
          }
          if (p.max != null && ((double) num > p.max)) {
            WorkflowParameter.throwInvalid(p, id, "must be at most " + (long) p.max.doubleValue());
            throw null;
          }
          concrete = k6.m_2.b(n);
        }
        case "string" -> {
          var s = value.a();
          // Length counts UTF-16 chars, so a character outside the BMP counts as two.
          if ((s.length()) > p.maxLength) {
            WorkflowParameter.throwInvalid(p, id, "is longer than " + p.maxLength + " characters");
            throw null;
          }
          concrete = k6.m_2.c(s);
        }
        case "boolean" -> {
          var s = value.a();
          Boolean b = R5.p_2.D0(R5.p_2.E0(s).toString());
          if (b == null) {
            WorkflowParameter.throwInvalid(p, id, "must be true or false");
            throw null;
          }
          concrete = k6.m_2.a(b);
        }
        default -> {
          WorkflowParameter.throwInvalid(p, id, "has an unsupported type");
          throw null;
        }
      }
      resolved.put(p.name, concrete);
    }
    // This comes after validation on purpose: with no declared parameters, any supplied key has
    // already been rejected above. Only an empty argument set reaches here and gets this same
    // instance back.
    if (parameters.isEmpty()) {
      return this; // nothing to bind
    }
    ArrayList<k6.l_2> bound = new ArrayList<>(steps.size());
    for (var step : steps) {
      bound.add(QueryNormalizer.substituteParameters(step.toJson(), resolved, false));
    }
    // The result is this definition's JSON with "steps" replaced by the bound steps. It is
    // reparsed so the returned instance goes through the same parsing as any other definition.
    k6.w_2 substituted = new k6.w_2(
        u5.A_2.M(
            this.toJson(),
            new t5.j_2("steps", new k6.e_2(bound))));
    // Rebuild the definition from the substituted JSON.
    return QueryNormalizer.parseDefinition(source, substituted, true);
  }

  // The parameters section: each declared parameter keyed by name with its schema. An empty
  // object when the workflow declares none.
  public k6.w_2 describeParameters() {
    Map<String, k6.l_2> props = new LinkedHashMap<>();
    for (var p : parameters) {
      props.put(p.name, p.toSchema());
    }
    return new k6.w_2(props);
  }

  // The definition as a JSON object: id, version, package, the description and parameters
  // when present, and the steps.
  public k6.w_2 toJson() {
    k6.x_2 root = new k6.x_2();
    Z1.y_2.y(root, "id", id);
    Z1.y_2.x(root, "version", version);
    Z1.y_2.y(root, "package", packageName);
    // `description` must be non-null; an empty one is left out of the JSON.
    if (description.length() > 0) {
      Z1.y_2.y(root, "description", description);
    }
    if (!parameters.isEmpty()) {
      root.b("parameters", describeParameters());
    }
    ArrayList<k6.l_2> stepsJson = new ArrayList<>(steps.size());
    for (var step : steps) {
      stepsJson.add(step.toJson());
    }
    root.b("steps", new k6.e_2(stepsJson));
    return root.a();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WorkflowDefinition)) {
      return false;
    }
    WorkflowDefinition other = (WorkflowDefinition) o;
    // `id`, `packageName` and `description` must be non-null; only `source` may be null.
    return id.equals(other.id)
        && version == other.version
        && packageName.equals(other.packageName)
        && description.equals(other.description)
        && steps.equals(other.steps)
        && Objects.equals(source, other.source)
        && parameters.equals(other.parameters);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, with a null `source` hashing to 0.
    int result = id.hashCode();
    result = result * 31 + Integer.hashCode(version);
    result = result * 31 + packageName.hashCode();
    result = result * 31 + description.hashCode();
    result = result * 31 + steps.hashCode();
    result = result * 31 + (source == null ? 0 : source.hashCode());
    result = result * 31 + parameters.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "WorkflowDefinition(id=" + id + ", version=" + version + ", packageName=" + packageName
        + ", description=" + description + ", steps=" + steps + ", source=" + source
        + ", parameters=" + parameters + ")";
  }
}
