// Stand-in for androidx.emoji2 EmojiCompat.MetadataRepoLoaderCallback (renamed): told when the emoji
// metadata loaded or failed.
package workcore;

public abstract class ComparisonHelper {
    public abstract void onLoaded(Object metadataRepo);
    public abstract void onFailed(Throwable throwable);
}
