// Stand-in for R8-merged kotlin.collections helpers (renamed): listOf / toList (listOf of one element) / toSingletonList / single / singletonList, createListBuilder (newListBuilder), build (buildList, freeze); kotlinx.serialization Json { } (buildJson).
package app.talvalix.text;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CollectionsHelper {
    private CollectionsHelper() {}

    public static <T> java.util.List<T> toSingletonList(T element) { return java.util.Collections.singletonList(element); }

    @SafeVarargs public static <T> java.util.List<T> listOf(T... items) { return kotlin.collections.CollectionsKt.listOf(items); }

    public static <T> java.util.List<T> toList(T element) { return java.util.Collections.singletonList(element); }

    public static <T> java.util.List<T> single(T element) { return java.util.Collections.singletonList(element); }

    public static <T> java.util.List<T> singletonList(T element) { return java.util.Collections.singletonList(element); }

    public static app.collections.builders.ListBuilder newListBuilder() { return new app.collections.builders.ListBuilder(); }

    public static w5.b_2 buildList(w5.b_2 builder) { return (w5.b_2) builder.build(); }

    public static java.util.List freeze(w5.b_2 builder) { return builder.build(); }

    /** build on the deepest builder name: the same builder, now read-only. */
    public static app.collections.builders.ListBuilder freeze(app.collections.builders.ListBuilder builder) { builder.build(); return builder; }

    /** Json { builderAction }: the action gets the JsonBuilder stand-in (k6.h_2 / l6.h_2). */
    public static k6.p_2 buildJson(kotlin.jvm.functions.Function1 builderAction) { return json.JsonCodec.Json(builderAction); }

    /** Dictation text: the committed text and the pending partial, blank pieces left out, joined by one space. */
    public static String joinText(String committed, String partial) {
        StringBuilder out = new StringBuilder();
        for (String piece : new String[] {committed, partial}) {
            if (piece == null || piece.trim().isEmpty()) continue;
            if (out.length() > 0) out.append(' ');
            out.append(piece.trim());
        }
        return out.toString();
    }
}
