// Glue (not a renamed class): the kotlinx.serialization.json element accessors (jsonPrimitive, jsonObject, jsonArray)
// for the Java-side JSON stand-ins (json.JsonElement under all its renamed names), so Kotlin files reading a value
// typed by a stand-in get the real element; they hand on to the real accessors through json.JsonBridge.
@file:JvmName("StandInJsonKt")
package kotlinx.serialization.json

val json.JsonElement.jsonPrimitive: JsonPrimitive get() = json.JsonBridge.toReal(this).jsonPrimitive
val json.JsonElement.jsonObject: JsonObject get() = json.JsonBridge.toReal(this).jsonObject
val json.JsonElement.jsonArray: JsonArray get() = json.JsonBridge.toReal(this).jsonArray
