// Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoader (renamed): n = load(callback).
package A1;

public interface g_2 {
    void n(M5.a_2 callback);
}
