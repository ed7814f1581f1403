// Holder stand-in for the payload of app.tasks2.TaskRunnable kind 3 (unidentified task wrapper; nothing
// constructs that kind): the queue it re-enqueues itself on.
package operations;

public class PendingOperation {
    public Object queue;
}
