// Stand-in for the queue paired with operations.PendingOperation (unidentified): takes one task.
package queues;

public interface TaskQueue {
    void enqueue(Object task);
}
