// Stand-in for androidx.emoji2 FontRequestEmojiCompatConfig.FontProviderHelper (renamed); the real class.
package fetch;

public class FontFetcher extends androidx.emoji2.text.FontRequestEmojiCompatConfig.FontProviderHelper {
}
