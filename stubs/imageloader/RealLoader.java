// Stand-in for Coil's RealImageLoader (renamed): its memory cache is made on first use.
package imageloader;

public class RealLoader {
    public final android.content.Context context;
    public final kotlin.Lazy<request.CacheHandle> cacheLazy;

    public RealLoader(android.content.Context context) {
        this.context = context;
        this.cacheLazy = kotlin.LazyKt.lazy(request.CacheHandle::new);
    }
}
