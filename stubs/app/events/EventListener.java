// Stand-in for a library's progress listener (renamed).
package app.events;

public interface EventListener {
    void onProgress(app.assistant.support.ProgressInfo2 event, boolean done);
}
