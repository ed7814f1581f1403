/*
 * Starts one JSON-schema node of a tool spec: a JSON object builder that already holds its first
 * string key (usually "type").
 */
package app.schema;

import app.json.JsonObjectBuilder;

public final class SchemaBuilder {
    private SchemaBuilder() {
    }

    public static JsonObjectBuilder obj(String key, String value) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        app.agent.JsonBuilderHelper.putString(builder, key, value);
        return builder;
    }
}
