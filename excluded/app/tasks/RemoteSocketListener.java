/*
 * Receives WebSocket events for one connection attempt of a RemoteCodexProcess and applies them
 * only while that attempt is still current, judged by a generation number compared under the
 * process lock. A fresh connection publishes its socket in onOpen and starts the writer thread
 * once. A resuming connection instead waits in onMessage for the relay's reply, resends buffered
 * lines the relay lacks, and completes pendingFuture with 0, or with 410 when it cannot resume.
 * All other text frames are counted and handed to the process queue while it is open.
 */
package app.tasks;

import android.util.Log;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CompletableFuture;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.internal.ws.RealWebSocket;

public final class RemoteSocketListener extends WebSocketListener {

    /**
     * Process generation captured at creation. Callbacks act only while it still equals the
     * process's current generation.
     */
    public final int generation;

    /**
     * Non-null when this connection resumes an earlier session. It decides whether onOpen or
     * onMessage finishes the handshake.
     */
    public final Long resumeSeq;

    public final RemoteCodexProcess process;

    public RemoteSocketListener(RemoteCodexProcess remoteCodexProcess, int i, Long l) {
        this.process = remoteCodexProcess;
        this.generation = i;
        this.resumeSeq = l;
    }

    /** Whether this listener still belongs to the process's current connection. */
    public final boolean isCurrent() {
        RemoteCodexProcess remoteCodexProcess = this.process;
        Object obj = remoteCodexProcess.lock;
        int i = this.generation;
        // Compared under the process lock, so a concurrent reconnect that bumps generation is seen
        // consistently.
        synchronized (obj) {
            if (i != remoteCodexProcess.generation) {
                return false;
            }
            return true;
        }
    }

    public final void onMessage(String str, RealWebSocket realWebSocket) throws InterruptedException {
        // Callbacks from a superseded connection are dropped entirely.
        if (isCurrent()) {
            Long l = this.resumeSeq;
            RemoteCodexProcess remoteCodexProcess = this.process;
            if (l != null) {
                S5.m_2 resumedPattern = RemoteCodexProcess.resumedPattern;
                // On a resuming connection, a frame matching resumedPattern is the relay's reply.
                // Its first group is the last sequence number the relay holds, called j here.
                if (resumedPattern.e(S5.p_2.d1(96, str))) {
                    S5.j_2 match = resumedPattern.b(0, str);
                    K5.l_2.b(match);
                    long j = Long.parseLong((String) ((S5.i_2) match.a()).get(1));
                    Integer resent;
                    synchronized (remoteCodexProcess.lock) {
                        v5.k_2 lineBuffer = remoteCodexProcess.lineBuffer;
                        resent = null;
                        // lineBuffer holds pairs of sequence number and sent line. With an empty
                        // buffer, firstSeq defaults to lastActivityMillis + 1.
                        u5.j_2 first = (u5.j_2) (lineBuffer.isEmpty() ? null : lineBuffer.b[lineBuffer.a]);
                        long firstSeq = first != null ? ((Number) first.a).longValue() : remoteCodexProcess.lastActivityMillis + 1;
                        long j2 = remoteCodexProcess.lastActivityMillis;
                        // Resume only if nothing the relay still needs has been dropped from the buffer.
                        if (j <= j2 && (j >= j2 || firstSeq <= j + 1)) {
                            AbstractList abstractList2 = remoteCodexProcess.lineBuffer;
                            ArrayList arrayList = new ArrayList();
                            for (Object obj : abstractList2) {
                                if (((Number) ((u5.j_2) obj).a).longValue() > j) {
                                    arrayList.add(obj);
                                }
                            }
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                realWebSocket.send((String) ((u5.j_2) it.next()).b);
                            }
                            resent = arrayList.size();
                            // The socket is adopted as the active one only after a successful
                            // resume, while still holding the lock.
                            remoteCodexProcess.webSocket = realWebSocket;
                            remoteCodexProcess.connected = true;
                        }
                    }
                    // A null resent means resume is impossible. pendingFuture completes with 410
                    // and the socket is not adopted.
                    if (resent == null) {
                        CompletableFuture completableFuture = remoteCodexProcess.pendingFuture;
                        if (completableFuture != null) {
                            completableFuture.complete(410);
                            return;
                        }
                        return;
                    }
                    Log.i("MiriRemote", "resumed: relay had " + j + ", resent " + resent + ", phone had " + l);
                    CompletableFuture completableFuture2 = remoteCodexProcess.pendingFuture;
                    if (completableFuture2 != null) {
                        completableFuture2.complete(0);
                        return;
                    }
                    return;
                }
            }
            synchronized (remoteCodexProcess.lock) {
                // Every ordinary frame bumps this counter under the lock. The frame is queued only
                // while the process is open, and is otherwise dropped after counting.
                remoteCodexProcess.startedAtMillis++;
            }
            if (remoteCodexProcess.open.get()) {
                remoteCodexProcess.outboundQueue.put(str);
            }
        }
    }

    public final void onClosing(RealWebSocket realWebSocket, int i, String str) {
        if (isCurrent()) {
            // Logs the close code and reason, then hands the code to handleClose with a null third
            // argument.
            Log.w("MiriRemote", "server closed code=" + i + " reason=" + S5.p_2.d1(120, str));
            RemoteCodexProcess.handleClose(this.process, i, null);
        }
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        // A socket opened for a superseded generation is cancelled at once.
        if (!isCurrent()) {
            webSocket.cancel();
            return;
        }
        // A resuming connection is published only later, in onMessage, once the relay replies.
        if (this.resumeSeq != null) {
            return;
        }
        RemoteCodexProcess remoteCodexProcess = this.process;
        boolean z = false;
        synchronized (remoteCodexProcess.lock) {
            remoteCodexProcess.webSocket = webSocket;
            remoteCodexProcess.connected = true;
            // reconnectEnabled being false marks the first successful open. Only then is a writer
            // thread started, so later reconnects keep the existing writer.
            if (remoteCodexProcess.reconnectEnabled) {
                z = true;
            } else {
                remoteCodexProcess.reconnectEnabled = true;
            }
        }
        // connectFuture completes outside the lock, after the socket has been published.
        remoteCodexProcess.connectFuture.complete(u5.z_2.a);
        if (!z) {
            remoteCodexProcess.getClass();
            Thread thread = new Thread(new RemoteProcessTask(remoteCodexProcess, 1), "codex-remote-writer");
            // Marked as a daemon thread, so it does not keep the JVM alive on its own.
            thread.setDaemon(true);
            thread.start();
        }
    }
}
