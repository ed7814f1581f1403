package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VoiceCommandPhrasesTest {
    @Test
    public void spokenEndPhrasesMatchAfterNormalizing() {
        assertEquals("hang up", VoiceCommandPhrases.normalizePhrase("  Hang-Up!! "));
        assertTrue(VoiceCommandPhrases.END_CALL_PHRASES.contains(VoiceCommandPhrases.normalizePhrase("  Hang-Up!! ")));
        // Apostrophes go, they do not become spaces.
        assertTrue(VoiceCommandPhrases.END_CALL_PHRASES.contains(VoiceCommandPhrases.normalizePhrase("Termine l'appel")));
        // Full-width letters fold into ordinary ones.
        assertTrue(VoiceCommandPhrases.END_CALL_PHRASES.contains(VoiceCommandPhrases.normalizePhrase("ＨＡＮＧ ＵＰ")));
    }

    @Test
    public void precomposedLettersStaySoOtherWordsDoNotEndTheCall() {
        assertTrue(VoiceCommandPhrases.END_CALL_PHRASES.contains(VoiceCommandPhrases.normalizePhrase("Termina la conversación")));
        assertFalse(VoiceCommandPhrases.END_CALL_PHRASES.contains(VoiceCommandPhrases.normalizePhrase("termina la conversacion")));
        assertFalse(VoiceCommandPhrases.END_CALL_PHRASES.contains(VoiceCommandPhrases.normalizePhrase("hang on")));
        assertTrue(VoiceCommandPhrases.WAKE_PHRASES.contains("hey miri"));
    }
}
