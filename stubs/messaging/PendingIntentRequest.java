// Stand-in for firebase-messaging WithinAppServiceConnection.BindRequest (renamed): the intent to deliver
// and the task completed when it has been handled.
package messaging;

public class PendingIntentRequest {
    public final android.content.Intent intent;
    public final com.google.android.gms.tasks.TaskCompletionSource<Void> taskSource = new com.google.android.gms.tasks.TaskCompletionSource<>();
    public PendingIntentRequest(android.content.Intent intent) { this.intent = intent; }
}
