/*
 * Fills {{...}} placeholders in a template from a Map, returning null instead of throwing when
 * substitution fails.
 */
package app.agent2;

import java.util.Map;

public abstract class TemplateRenderer {

    /**
     * Matches {{name}}, optionally followed by a |text part (no | or }) and a |word part, as
     * groups 1 to 3; for example {{city|Paris|upper}}.
     */
    public static final R5.m_2 PATTERN = new R5.m_2("\\{\\{(\\w+)(?:\\|([^|\\}]+))?(?:\\|(\\w+))?\\}\\}");

    // Returns null when rendering fails.
    public static String render(String template, Map values) {
        J5.l_2.e(template, "template");
        J5.l_2.e(values, "values");
        Object pendingError;
        try {
            pendingError = PATTERN.g(template, new J5.B_2(values, 13));
        } catch (Throwable th) {
            // Any Throwable is turned into a value by Z1.c_2.m, and render returns null when the
            // result is a t5.l_2.
            pendingError = Z1.c_2.m(th);
        }
        return (String) (pendingError instanceof t5.l_2 ? null : pendingError);
    }

}
