/*
 * Fixed tables for the four supported music provider ids: display labels, and Android package
 * names kept in a linked map that preserves insertion order. buildUnavailablePrompt turns provider
 * ids into the instruction text used when no provider can be chosen. resolveProvider picks which
 * id to use from an explicit request or a remembered one.
 */
package app.agent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class MusicProviders {
    public static final LinkedHashMap<String, String> packageNames;
    public static final Map<String, String> providerLabels;

    static {
        Map<String, String> mapOf = MapsKt.mapOf(TuplesKt.to("spotify", "Spotify"), TuplesKt.to("apple_music", "Apple Music"), TuplesKt.to("youtube_music", "YouTube Music"), TuplesKt.to("youtube", "YouTube"));
        providerLabels = mapOf;
        packageNames = MapsKt.linkedMapOf(TuplesKt.to("spotify", "com.spotify.music"), TuplesKt.to("apple_music", "com.apple.android.music"), TuplesKt.to("youtube_music", "com.google.android.apps.youtube.music"), TuplesKt.to("youtube", "com.google.android.youtube"));
    }

    public static Map<String, String> getProviderLabels() {
        return providerLabels;
    }

    public static String buildUnavailablePrompt(List<String> providers) {
        Map<String, String> labels = providerLabels;
        ArrayList<String> names = new ArrayList<>();
        // Ids with no label are dropped silently, so an unknown id never appears in the text.
        for (String id : providers) {
            String label = labels.get(id);
            if (label != null) {
                names.add(label);
            }
        }
        // A limit of -1 joins every name with no truncation. For example, two known ids give "A,
        // B" inside the sentence.
        return "Nothing was opened: the user has not said which app they listen to music in, and it is not yours to choose. Ask them in one short sentence of your own words, with no miri_choice card, naming these: " + CollectionsKt.joinToString(names, ", ", "", "", -1, "...", null) + ". When they answer with one of them, call again with provider set to it and remember=true, so it is kept and not asked again. If their answer is none of these, tell them music plays only in these apps and ask which of them.";
    }

    public static String resolveProvider(String raw, String remembered, List<String> installed) {
        String wanted = raw;
        // A non-blank request is returned as is, even when that provider is not installed. Only a
        // null or blank request falls back to the remembered id, and only when installed contains
        // it. Example: raw " ", remembered "x" and installed ["x"] give "x"; with installed empty
        // the result is null.
        if (wanted == null || StringsKt.isBlank(wanted)) {
            if (remembered != null && installed.contains(remembered)) {
                wanted = remembered;
            } else {
                wanted = null;
            }
        }
        return wanted;
    }
}
