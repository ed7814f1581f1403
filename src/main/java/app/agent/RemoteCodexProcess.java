package app.agent;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.ProtocolException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import J5.Intrinsics;

import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.ws.RealWebSocket;

import app.tasks.TaskRunnable;

public final class RemoteCodexProcess extends Process {
    public static final CodexHelper codec = new CodexHelper();
    // Sentinel queued on shutdown so the inbound thread can finish.
    public static final String nulString;
    public static final kotlin.text.Regex resumedPattern;
    public final AtomicBoolean open;
    public final OkHttpClient client;
    public final Thread inboundThread;
    public volatile Thread reconnectThread;
    public final LinkedBlockingQueue outboundQueue;
    public final PipedInputStream stdinSource;
    public final PipedOutputStream stdinSink;
    public final PipedInputStream stdoutSource;
    public final PipedOutputStream stdoutSink;
    public final PipedInputStream stderrSource;
    public final PipedOutputStream stderrSink;
    public final RemoteCodexConfig config;
    public final String deviceId;
    public final String sessionId;
    public final I5.a_2 listener;
    public final kotlin.collections.ArrayDeque pendingMessages;
    public final Object stateLock;
    public int generation;
    public boolean connected;
    public boolean resumable;
    public long lastSentId;
    public long receivedCount;
    public long pendingBytes;
    public volatile CompletableFuture reconnectFuture;
    public volatile WebSocket webSocket;
    public final CompletableFuture readyFuture;
    public final CompletableFuture exitFuture;

    static {
        char[] chars = {'\u0000'};
        nulString = new String(chars);
        resumedPattern = new kotlin.text.Regex("\\{\"method\":\"miri/connection/resumed\",\"params\":\\{\"received\":(\\d{1,12})\\}\\}");
    }

    @Override // java.lang.Process
    public final int waitFor() throws InterruptedException {
        try {
            Object obj = this.exitFuture.get();
            Intrinsics.d(obj, "get(...)");
            return ((Number) obj).intValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // java.lang.Process
    public final boolean waitFor(long timeout, TimeUnit unit) {
        try {
            Intrinsics.e(unit, "unit");
            Object obj;
            try {
                this.exitFuture.get(timeout, unit);
                obj = Boolean.TRUE;
            } catch (Throwable th) {
                obj = Z1.c_2.m(th);
            }
            Throwable exceptionOrNull = t5.m_2.a(obj);
            if (exceptionOrNull != null) {
                if (!(exceptionOrNull instanceof TimeoutException)) {
                    throw exceptionOrNull;
                }
                obj = Boolean.valueOf(false);
            }
            return ((Boolean) obj).booleanValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public RemoteCodexProcess(RemoteCodexConfig config, String token, String deviceId, I5.a_2 listener) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        this.config = config;
        this.deviceId = deviceId;
        this.listener = listener;
        this.open = new AtomicBoolean(true);
        this.readyFuture = new CompletableFuture();
        this.exitFuture = new CompletableFuture();
        this.stdinSink = new PipedOutputStream();
        this.stdinSource = new PipedInputStream(stdinSink, 256 * 1024);
        this.stdoutSource = new PipedInputStream(256 * 1024);
        this.stdoutSink = new PipedOutputStream(stdoutSource);
        this.stderrSource = new PipedInputStream(256 * 1024);
        this.stderrSink = new PipedOutputStream(stderrSource);
        String str;
        if (listener != null) {
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            str = Base64.encodeToString(bytes, 11);
            Intrinsics.d(str, "encodeToString(...)");
        } else {
            str = null;
        }
        this.sessionId = str;
        this.stateLock = new Object();
        this.pendingMessages = new kotlin.collections.ArrayDeque();
        this.outboundQueue = new LinkedBlockingQueue();
        Thread thread = new Thread(new StreamPump(this, 0), "codex-remote-inbound");
        thread.setDaemon(true);
        thread.start();
        this.inboundThread = thread;
        try {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (!R5.p_2.g0(config.certificateSha256)) {
            PinnedCertificateTrustManager pinnedCertificateTrustManager = new PinnedCertificateTrustManager(config.certificateSha256);
            SSLContext newInstance = SSLContext.getInstance("TLS");
            newInstance.init(null, new TrustManager[]{pinnedCertificateTrustManager}, new SecureRandom());
            SSLSocketFactory socketFactory = newInstance.getSocketFactory();
            Intrinsics.d(socketFactory, "getSocketFactory(...)");
            builder.sslSocketFactory(socketFactory, pinnedCertificateTrustManager);
        }
        TimeUnit timeUnit = TimeUnit.SECONDS;
        Intrinsics.e(timeUnit, "unit");
        builder.connectTimeout(15L, timeUnit);
        TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
        Intrinsics.e(timeUnit2, "unit");
        builder.readTimeout(0L, timeUnit2);
        builder.pingInterval(30L, timeUnit);
        this.client = builder.build();
        openSocket(token, null);
        } catch (Throwable setupFailure) {
            // Nothing can finish a process whose constructor failed, so the inbound thread is stopped here.
            this.open.set(false);
            this.outboundQueue.offer(nulString);
            throw sneakyThrow(setupFailure);
        }
    }

    public static final void awaitConnected(RemoteCodexProcess remoteCodexProcess) {
        try {
            try {
                remoteCodexProcess.readyFuture.get(15L, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                remoteCodexProcess.destroy();
                throw new IllegalStateException("Timed out connecting to remote Codex server", e);
            } catch (ExecutionException e2) {
                remoteCodexProcess.destroy();
                Throwable cause = e2.getCause();
                Throwable failure = cause == null ? e2 : cause;
                String message = failure.getMessage();
                throw new IllegalStateException(message == null ? "Could not connect to remote Codex server" : message, failure);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void onDisconnected(RemoteCodexProcess remoteCodexProcess, int code, Exception exc) {
        if (remoteCodexProcess.open.get()) {
            // A pending reconnect attempt receives the close code instead.
            CompletableFuture future = remoteCodexProcess.reconnectFuture;
            if (future != null) {
                future.complete(Integer.valueOf(code == 410 ? 410 : code));
                return;
            }
            boolean reconnect;
            synchronized (remoteCodexProcess.stateLock) {
                remoteCodexProcess.connected = false;
                remoteCodexProcess.webSocket = null;
                reconnect = remoteCodexProcess.listener != null && remoteCodexProcess.resumable;
            }
            if (!reconnect) {
                remoteCodexProcess.finish(exc != null ? 1 : 0, exc);
                return;
            }
            String simpleName = exc != null ? exc.getClass().getSimpleName() : null;
            if (simpleName == null) {
                simpleName = "";
            }
            String message = exc != null ? exc.getMessage() : null;
            Log.w("MiriRemote", "dropped code=" + code + " " + simpleName + ": " + R5.p_2.C0(120, message == null ? "" : message) + "; reconnecting");
            if (remoteCodexProcess.reconnectThread == null) {
                Thread thread = new Thread(new TaskRunnable(5, remoteCodexProcess, exc), "codex-remote-reconnect");
                thread.setDaemon(true);
                thread.start();
                remoteCodexProcess.reconnectThread = thread;
            }
        }
    }

    public final void finish(int exitCode, Throwable th) {
        try {
            if (!this.open.compareAndSet(true, false)) {
                return;
            }
            String simpleName = th != null ? th.getClass().getSimpleName() : null;
            if (simpleName == null) {
                simpleName = "";
            }
            String message = th != null ? th.getMessage() : null;
            Log.w("MiriRemote", "connection ended code=" + exitCode + " " + simpleName + ": " + R5.p_2.C0(200, message == null ? "" : message));
            if (th != null) {
                try {
                    OutputStream stderr = this.stderrSink;
                    String message1 = th.getMessage();
                    byte[] bytes = (message1 == null ? th.getClass().getSimpleName() : message1).getBytes(R5.a_2.a);
                    Intrinsics.d(bytes, "getBytes(...)");
                    stderr.write(bytes);
                    this.stderrSink.write(10);
                } catch (Throwable th1) {
                    Z1.c_2.m(th1);
                }
            }
            this.outboundQueue.put(nulString);
            Thread current = Thread.currentThread();
            Thread inbound = this.inboundThread;
            if (current != inbound) {
                try {
                    inbound.join(1000L);
                } catch (Throwable th1) {
                    Z1.c_2.m(th1);
                }
            }
            try {
                this.stdoutSink.close();
            } catch (Throwable th1) {
                Z1.c_2.m(th1);
            }
            try {
                this.stderrSink.close();
            } catch (Throwable th1) {
                Z1.c_2.m(th1);
            }
            try {
                this.stdinSink.close();
            } catch (Throwable th1) {
                Z1.c_2.m(th1);
            }
            try {
                this.stdinSource.close();
            } catch (Throwable th1) {
                Z1.c_2.m(th1);
            }
            this.exitFuture.complete(Integer.valueOf(exitCode));
            Thread reconnect = this.reconnectThread;
            if (reconnect != null) {
                reconnect.interrupt();
            }
            ((ThreadPoolExecutor) this.client.dispatcher().executorService()).shutdown();
            // Close every idle pooled connection.
            this.client.connectionPool().evictAll();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void openSocket(String token, Long resumeAt) {
        int generation;
        synchronized (this.stateLock) {
            generation = ++this.generation;
        }
        OkHttpClient okHttpClient = this.client;
        Request.Builder builder = new Request.Builder();
        builder.url(this.config.url);
        builder.header("Authorization", "Bearer " + token);
        String str2 = this.deviceId;
        if (str2 != null) {
            builder.header("X-Miri-Device", str2);
        }
        String str3 = this.sessionId;
        if (str3 != null) {
            builder.header("X-Miri-Session", str3);
        }
        if (resumeAt != null) {
            builder.header("X-Miri-Resume", String.valueOf(resumeAt.longValue()));
        }
        Request request = builder.build();
        RemoteSocketListener remoteSocketListener = new RemoteSocketListener(this, generation, resumeAt);
        okHttpClient.getClass();
        RealWebSocket realWebSocket = new RealWebSocket(TaskRunner.INSTANCE, request, remoteSocketListener, new Random(), okHttpClient.pingIntervalMillis(), null, okHttpClient.minWebSocketMessageToCompress(), okHttpClient.webSocketCloseTimeout());
        if (request.header("Sec-WebSocket-Extensions") != null) {
            realWebSocket.failWebSocket(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null, false);
            return;
        }
        // okhttp 5 keeps the websocket key and call private: its connect() does the upgrade request here.
        realWebSocket.connect(okHttpClient);
    }

    @Override // java.lang.Process
    public final void destroy() {
        WebSocket webSocket;
        synchronized (this.stateLock) {
            this.generation++;
            this.connected = false;
            webSocket = this.webSocket;
            this.webSocket = null;
        }
        if (webSocket != null) {
            webSocket.close(1000, "client closed");
        }
        if (webSocket != null) {
            webSocket.cancel();
        }
        finish(0, null);
    }

    @Override // java.lang.Process
    public final Process destroyForcibly() {
        destroy();
        return this;
    }

    @Override // java.lang.Process
    public final int exitValue() {
        CompletableFuture completableFuture = this.exitFuture;
        if (completableFuture.isDone()) {
            Object obj = completableFuture.getNow(1);
            Intrinsics.d(obj, "getNow(...)");
            return ((Number) obj).intValue();
        }
        throw new IllegalThreadStateException("Remote Codex connection is active");
    }

    @Override // java.lang.Process
    public final InputStream getErrorStream() {
        return this.stderrSource;
    }

    @Override // java.lang.Process
    public final InputStream getInputStream() {
        return this.stdoutSource;
    }

    @Override // java.lang.Process
    public final OutputStream getOutputStream() {
        return this.stdinSink;
    }

    @Override // java.lang.Process
    public final boolean isAlive() {
        return this.open.get();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
