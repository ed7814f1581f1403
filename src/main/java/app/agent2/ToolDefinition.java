/*
 * Immutable description of a tool made of a name, a description and a JSON input schema, compared
 * field by field.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class ToolDefinition {
   public final String name;
   public final String description;
   public final JsonObject inputSchema;

   /**
    * name and description are rejected when null. inputSchema is not checked, yet hashCode calls
    * inputSchema.hashCode(), so it must be non-null to hash.
    */
   public ToolDefinition(String name, String description,
      JsonObject inputSchema) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(description, "description");
      this.name        = name;
      this.description = description;
      this.inputSchema = inputSchema;
   }

   @Override
   public final boolean equals(Object p0) {
      if (this == p0) return true;
      if (!(p0 instanceof ToolDefinition)) return false;
      ToolDefinition that = (ToolDefinition)p0;
      if (!Intrinsics.areEqual(this.name, that.name)) return false;
      if (!Intrinsics.areEqual(this.description, that.description)) return false;
      // areEqual accepts null on both sides, so equals works with a null schema even though
      // hashCode does not.
      if (!Intrinsics.areEqual(this.inputSchema, that.inputSchema)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.name.hashCode();
      result = 31 * result + this.description.hashCode();
      result = 31 * result + this.inputSchema.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      return "ToolDefinition(name=" + this.name + ", description=" + this.description + ", inputSchema=" + this.inputSchema + ")";
   }
}
