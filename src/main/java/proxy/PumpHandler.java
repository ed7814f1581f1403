/*
 * The tunnel listener of the on-device runtime service: it logs what the localhost tunnel
 * reports and counts it, so the service can tell how its proxy is doing.
 */
package proxy;

import android.util.Log;
import app.runtime.setup.CountMerger;
import app.tunnel.TunnelListener;
import java.util.concurrent.atomic.AtomicInteger;

public final class PumpHandler implements TunnelListener {
    public final CountMerger service;
    public final AtomicInteger reports = new AtomicInteger();

    public PumpHandler(CountMerger service) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override
    public final void report(String event) {
        this.reports.incrementAndGet();
        Log.w("MiriRuntime", "localhost proxy: " + event);
    }
}
