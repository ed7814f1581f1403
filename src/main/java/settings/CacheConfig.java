/*
 * Holder for six settings, each set once in the constructor, with no logic. The constructor maps
 * ttl to timestamp, maxRetryScale to ratio and maxRetryDelay to count.
 */
package settings;

public final class CacheConfig {
    public final long timestamp;
    public final ExpiryPolicy policy;
    public final AccessChoice backoff;
    public final double ratio;
    public final double limit;
    public final int count;

    public CacheConfig(long ttl, ExpiryPolicy expiryPolicy, AccessChoice backoff, double maxRetryScale, double limit, int maxRetryDelay) {
        this.timestamp = ttl;
        this.policy = expiryPolicy;
        this.backoff = backoff;
        this.ratio = maxRetryScale;
        this.limit = limit;
        this.count = maxRetryDelay;
    }
}
