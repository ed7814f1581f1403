/*
 * Suspended-state holder for NewsFeedFetch.parseFeed, keeping its request, topic name and time
 * between suspensions.
 */
package app.voice;

public final class SearchRequestContinuation extends B5.c_2 {
    public int labelState;
    public Object result;
    public SearchRequest request;
    public String topicName;
    public long time;

    public SearchRequestContinuation(z5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks a resume, so the re-entered parseFeed continues from this
        // saved state instead of starting over; the null arguments are then ignored.
        this.labelState |= Integer.MIN_VALUE;
        return NewsFeedFetch.parseFeed(null, null, 0L, null, null, this);
    }
}
