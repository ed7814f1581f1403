// Stand-in for kotlinx.serialization.json.JsonBuilder (invented name; base of its names). Settings are copied into the real
// JsonBuilder when the Json is built (json.JsonCodec.Json).
package json;

public class JsonSettings {
    public boolean encodeDefaults = false;
    public boolean explicitNulls = true;
    public boolean ignoreUnknownKeys = false;
    public boolean isLenient = false;
    public boolean prettyPrint = false;
    public String prettyPrintIndent = "    ";
    public boolean coerceInputValues = false;
    public String classDiscriminator = "type";
    public boolean useAlternativeNames = true;
    public boolean decodeEnumsCaseInsensitive = false;
    public boolean allowTrailingComma = false;
    public boolean allowComments = false;
    public boolean allowSpecialFloatingPointValues = false;
    public boolean allowStructuredMapKeys = false;
    public boolean useArrayPolymorphism = false;

    /** Copies these settings into the real builder. */
    public void applyTo(kotlinx.serialization.json.JsonBuilder b) {
        b.setEncodeDefaults(encodeDefaults);
        b.setExplicitNulls(explicitNulls);
        b.setIgnoreUnknownKeys(ignoreUnknownKeys);
        b.setLenient(isLenient);
        b.setPrettyPrint(prettyPrint);
        if (prettyPrint) b.setPrettyPrintIndent(prettyPrintIndent);
        b.setCoerceInputValues(coerceInputValues);
        b.setClassDiscriminator(classDiscriminator);
        b.setUseAlternativeNames(useAlternativeNames);
        b.setDecodeEnumsCaseInsensitive(decodeEnumsCaseInsensitive);
        b.setAllowTrailingComma(allowTrailingComma);
        b.setAllowComments(allowComments);
        b.setAllowSpecialFloatingPointValues(allowSpecialFloatingPointValues);
        b.setAllowStructuredMapKeys(allowStructuredMapKeys);
        b.setUseArrayPolymorphism(useArrayPolymorphism);
    }
}
