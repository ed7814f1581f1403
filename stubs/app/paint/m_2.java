// Stand-in for com.google.android.gms.cloudmessaging's request (renamed, MessengerIpcClient): id a, task source b,
// message kind c and data d; answered once through b.
package app.paint;

import android.os.Bundle;
import com.google.android.gms.tasks.TaskCompletionSource;

public class m_2 {
    public final int a;
    public final TaskCompletionSource b = new TaskCompletionSource();
    public final int c;
    public final Bundle d;

    public m_2(int a, int c, Bundle d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    @Override
    public String toString() {
        return "Request { what=" + c + " id=" + a + " }";
    }
}
