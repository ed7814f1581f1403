/*
 * The learned web routes as the container's host reads them: the web trace store's records (one
 * JSON trace each) are read back as traces, and the best recipe of a site for the given values is
 * picked from them by RecipeBuilder. pattern is the recipes' placeholder pattern ({{name|...}}).
 */
package app.core;

import app.agent2.RecipeBuilder;
import app.agent2.RecipeMatch;
import app.agent2.Trace2;
import app.agent2.WebTraceSerializer;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class SiteTemplates {
    public static final S5.m_2 pattern = RecipeBuilder.PLACEHOLDER_PATTERN;

    private SiteTemplates() {
    }

    /** The best recipe of site for values, or null; a record that is not a readable trace is skipped. */
    public static RecipeMatch fill(Map<String, String> records, String site, Map values, Set optional) {
        ArrayList<Trace2> traces = new ArrayList<>();
        for (String text : records.values()) {
            try {
                traces.add((Trace2) kotlinx.serialization.json.Json.Default.decodeFromString(WebTraceSerializer.instance, text));
            } catch (RuntimeException e) {
                // not a trace record
            }
        }
        return RecipeBuilder.findRecipe(traces, site, values, optional);
    }
}
