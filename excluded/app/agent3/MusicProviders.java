/*
 * Maps four provider keys to their Android package names and to display names, writes the message
 * asking the user which app they use, and picks the provider to open with. providerPackages and
 * providerNames use the same keys. buildNothingOpenedMessage looks display names up in
 * providerNames. pickProvider keeps an explicit choice and otherwise falls back to the remembered
 * provider only when the allowed list contains it.
 */
package app.agent3;

import B.ExceptionUtil;
import t5.Pair;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The music apps that can be opened, by provider key: their packages and display names. */
public abstract class MusicProviders {
    /**
     * Held as a LinkedHashMap, so iterating it follows insertion order.
     */
    public static final LinkedHashMap providerPackages = u5.A_2.E(
            new Pair("spotify", "com.spotify.music"),
            new Pair("apple_music", "com.apple.android.music"),
            new Pair("youtube_music", "com.google.android.apps.youtube.music"),
            new Pair("youtube", "com.google.android.youtube"));
    /**
     * Declared as Object, so getProviderNames casts it back to Map for callers.
     */
    public static final Object providerNames = u5.A_2.H(
            new Pair("spotify", "Spotify"),
            new Pair("apple_music", "Apple Music"),
            new Pair("youtube_music", "YouTube Music"),
            new Pair("youtube", "YouTube"));

    public static Map getProviderNames() {
        return (Map) providerNames;
    }

    /** The message telling the model to ask the user which of the given providers they use. */
    public static String buildNothingOpenedMessage(List providersInPlayOrder) {
        Object names = providerNames;
        List<String> displayNames = new ArrayList();
        // A key with no display name is skipped, so an unknown key simply drops out of the list
        // instead of printing as null.
        for (Object provider : providersInPlayOrder) {
            String displayName = (String) ((Map) names).get((String) provider);
            if (displayName != null) {
                displayNames.add(displayName);
            }
        }
        // The display names are joined with comma-space, so ["youtube", "spotify"] reads "YouTube,
        // Spotify"; an empty list leaves nothing after "naming these: ".
        return ExceptionUtil.g("Nothing was opened: the user has not said which app they listen to music in, and it is not yours to choose. Ask them in one short sentence of your own words, with no miri_choice card, naming these: ",
                u5.m_2.o0(displayNames, ", ", null, null, null, 62),
                ". When they answer with one of them, call again with provider set to it and remember=true, so it is kept and not asked again. If their answer is none of these, tell them music plays only in these apps and ask which of them.");
    }

    /** Pick the provider to open with, or null if none should open. */
    public static String pickProvider(String playedOn, String lastPlayedOn, List allowed) {
        // An explicit playedOn is returned unchanged even if it is not in allowed. Example:
        // playedOn null, lastPlayedOn "spotify" and allowed ["youtube"] gives null.
        if (playedOn == null || R5.p_2.g0(playedOn)) {
            playedOn = (lastPlayedOn == null || !allowed.contains(lastPlayedOn)) ? null : lastPlayedOn;
        }
        return playedOn;
    }
}
