/*
 * Contract with three operations: invokeTool returns an untyped Object, deliverResult takes a
 * ToolResult, and close.
 */
package app.agent2;

import kotlinx.serialization.json.JsonObject;

public interface ToolExecutor {
   void close();

   void deliverResult(String name, JsonObject input, ToolResult result);

   Object invokeTool(String name, JsonObject input, CallContext ctx);
}
