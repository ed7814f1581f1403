// Stand-in for the cloudmessaging Rpc reply continuation (renamed): a successful reply passes on as the bundle,
// a failed one becomes SERVICE_NOT_AVAILABLE.
package rpc;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.io.IOException;

public final class ResultMapper implements Continuation {
    public static final ResultMapper DEFAULT = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
