/*
 * Value object for a named tool with a description and a properties map. Equality, hashing and
 * toString cover those three fields, and toString also prints the shared u5.u_2.a value under the
 * label required.
 */
package agent.a11y;

import java.util.Map;

public final class IntentToolSpec
{
    public final String name;
    public final String description;
    /**
     * Declared as Object, but the single constructor only ever assigns it a Map, so equals and
     * hashCode use that Map's own comparison.
     */
    public final Object properties;

    public IntentToolSpec(String name, String description, Map properties) {
        this.name = name;
        this.description = description;
        this.properties = properties;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntentToolSpec)) return false;
        IntentToolSpec o = (IntentToolSpec) other;
        if (!this.name.equals(o.name)) return false;
        if (!this.description.equals(o.description)) return false;
        if (!this.properties.equals(o.properties)) return false;
        u5.u_2 required = u5.u_2.a;
        return required.equals(required);
    }

    @Override
    public final int hashCode() {
        int h = this.name.hashCode();
        h = B.b_2.a(h * 31, 31, this.description);
        return (this.properties.hashCode() + h) * 31 + 1;
    }

    @Override
    public final String toString() {
        return "IntentToolSpec(name=" + this.name + ", description=" + this.description + ", properties=" + this.properties + ", required=" + u5.u_2.a + ")";
    }
}
