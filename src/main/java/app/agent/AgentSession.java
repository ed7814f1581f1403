/*
 * A session of the screen agent. Only the static node readers its callers use are here: the
 * agent reads screen elements as JSON objects with string and boolean properties.
 */
package app.agent;

public final class AgentSession {
    /**
     * The string property name of node, or null when it is missing, not a string or blank.
     */
    public static String w(String name, l6.w_2 node) {
        Object element = node.get(name);
        if (element instanceof json.JsonLiteral) {
            json.JsonLiteral primitive = (json.JsonLiteral) element;
            if (primitive.isString()) {
                String str = primitive.getContent();
                if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                    return str;
                }
            }
        }
        return null;
    }

    /**
     * True only for a boolean primitive holding true; a missing element is false.
     */
    public static boolean k(l6.l_2 element) {
        return element != null && Boolean.TRUE.equals(json.JsonElements.e(element));
    }
}
