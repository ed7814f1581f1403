package app.tasks;

import android.util.Base64;
import android.util.Log;

import app.jobs.ToastTask;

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
import java.util.ArrayList;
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

import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.internal.Util;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;
import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.RealWebSocket$connect$1;

/**
 * Presents a remote Codex app server, reached over a WebSocket, as a local process.
 */
public final class RemoteCodexProcess extends Process {
    public static final Session companion = new Session();
    public static final String nulChar;
    public static final S5.m_2 resumedPattern;

    public final RemoteConfig config;
    public final String deviceId;
    public final J5.a_2 sessionProvider;
    public final String sessionId;
    public final OkHttpClient httpClient;
    public final AtomicBoolean open = new AtomicBoolean(true);

    public final CompletableFuture connectFuture = new CompletableFuture<>();
    public final CompletableFuture exitFuture = new CompletableFuture<>();

    public final PipedOutputStream stdinSink = new PipedOutputStream();
    public final PipedInputStream stdinSource = new PipedInputStream(stdinSink, 256 * 1024);
    public final PipedInputStream stdoutSource = new PipedInputStream(256 * 1024);
    public final PipedOutputStream stdoutSink = new PipedOutputStream(stdoutSource);
    public final PipedInputStream stderrSource = new PipedInputStream(256 * 1024);
    public final PipedOutputStream stderrSink = new PipedOutputStream(stderrSource);

    public final Object lock = new Object();
    public final v5.k_2 lineBuffer = new v5.k_2();
    public final LinkedBlockingQueue outboundQueue = new LinkedBlockingQueue<>();
    public final Thread inboundThread;

    public boolean connected;
    public boolean reconnectEnabled;
    public int generation;
    public long receivedCount;
    public long sentCount;
    public long lastMessageTime;
    public volatile WebSocket webSocket;
    public volatile CompletableFuture pendingFuture;
    // Reference to reconnect thread if active
    public volatile Thread reconnectThread;

    static {
        char[] nulChars = new char[1];
        nulChars[0] = '\u0000';
        nulChar = new String(nulChars);
        resumedPattern = new S5.m_2("\\{\"method\":\"miri/connection/resumed\",\"params\":\\{\"received\":(\\d{1,12})\\}\\}");
    }

    public RemoteCodexProcess(RemoteConfig config, String token, String deviceId, J5.a_2 sessionProvider) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        this.config = config;
        this.deviceId = deviceId;
        this.sessionProvider = sessionProvider;
        if (sessionProvider != null) {
            byte[] sessionBytes = new byte[18];
            new SecureRandom().nextBytes(sessionBytes);
            this.sessionId = Base64.encodeToString(sessionBytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        } else {
            this.sessionId = null;
        }

        Thread thread = new Thread(new RemoteProcessTask(this, 0), "codex-remote-inbound");
        thread.setDaemon(true);
        thread.start();
        this.inboundThread = thread;
        try {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Use a custom trust manager when a certificate fingerprint is configured
        if (!S5.p_2.H0(config.certificateSha256)) {
            PinnedTrustManager trustManager = new PinnedTrustManager(config.certificateSha256);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            K5.l_2.d(socketFactory, "getSocketFactory(...)");
            if (!socketFactory.equals(builder.o) || !trustManager.equals(builder.p)) {
                builder.A = null;
            }
            builder.o = socketFactory;
            CertificateChainCleaner.a.getClass();
            Platform.a.getClass();
            builder.u = Platform.b.b(trustManager);
            builder.p = trustManager;
        }
        TimeUnit unit = TimeUnit.SECONDS;
        K5.l_2.e(unit, "unit");
        builder.v = Util.b("timeout", 15L, unit);
        TimeUnit unit1 = TimeUnit.MILLISECONDS;
        K5.l_2.e(unit1, "unit");
        builder.w = Util.b("timeout", 0L, unit1);
        builder.y = Util.b("interval", 30L, unit);
        this.httpClient = new OkHttpClient(builder);

        connect(token, null);
        } catch (Throwable setupFailure) {
            open.set(false);
            outboundQueue.offer(nulChar);
            try {
                stdoutSink.close();
            } catch (Throwable t) {
                a1.d_2.h(t);
            }
            try {
                stderrSink.close();
            } catch (Throwable t) {
                a1.d_2.h(t);
            }
            try {
                stdinSink.close();
            } catch (Throwable t) {
                a1.d_2.h(t);
            }
            try {
                stdinSource.close();
            } catch (Throwable t) {
                a1.d_2.h(t);
            }
            throw rethrowUnchecked(setupFailure);
        }
    }

    @Override
    public final int waitFor() throws InterruptedException {
        try {
            return ((Number) exitFuture.get()).intValue();
        } catch (ExecutionException e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final boolean waitFor(long l, TimeUnit timeUnit) {
        Boolean bool;
        Object obj;
        K5.l_2.e(timeUnit, "unit");
        try {
            this.exitFuture.get(l, timeUnit);
            obj = Boolean.TRUE;
        } catch (Throwable th) {
            obj = a1.d_2.h(th);
        }
        Throwable failure = u5.m_2.a(obj);
        if (failure != null) {
            if (failure instanceof TimeoutException) {
                bool = Boolean.FALSE;
            } else {
                throw rethrowUnchecked(failure);
            }
        } else {
            bool = (Boolean) obj;
        }
        return bool.booleanValue();
    }

    @Override
    public final InputStream getInputStream() {
        return stdoutSource;
    }

    @Override
    public final InputStream getErrorStream() {
        return stderrSource;
    }

    @Override
    public final OutputStream getOutputStream() {
        return stdinSink;
    }

    @Override
    public final void destroy() {
        WebSocket webSocket;
        synchronized (lock) {
            this.generation++;
            this.connected = false;
            webSocket = this.webSocket;
            this.webSocket = null;
        }
        if (webSocket != null) {
            webSocket.a(1000, "client closed");
        }
        if (webSocket != null) {
            webSocket.cancel();
        }
        finish(0, (Throwable) null);
    }

    @Override
    public final Process destroyForcibly() {
        destroy();
        return this;
    }

    @Override
    public final int exitValue() {
        if (exitFuture.isDone()) {
            Object result = exitFuture.getNow(1);
            K5.l_2.d(result, "getNow(...)");
            return ((Number) result).intValue();
        }
        throw new IllegalThreadStateException("Remote Codex connection is active");
    }

    @Override
    public final boolean isAlive() {
        return open.get();
    }

    public final void finish(int exitCode, Throwable throwable) {
        if (open.compareAndSet(true, false)) {
            String errorType;
            if (throwable != null) {
                errorType = throwable.getClass().getSimpleName();
            } else {
                errorType = null;
            }
            if (errorType == null) {
                errorType = "";
            }
            String message = throwable != null ? throwable.getMessage() : null;
            String abbrev = S5.p_2.d1(200, message != null ? message : "");
            Log.w("MiriRemote", "connection ended code=" + exitCode + " " + errorType + ": " + abbrev);
            if (throwable != null) {
                try {
                    Throwable throwable2 = throwable;
                    PipedOutputStream pipedOutputStream = stderrSink;
                    String errMsg = throwable2.getMessage();
                    if (errMsg == null) {
                        errMsg = throwable2.getClass().getSimpleName();
                    }
                    byte[] bytes = errMsg.getBytes(S5.a_2.a);
                    K5.l_2.d(bytes, "getBytes(...)");
                    pipedOutputStream.write(bytes);
                    stderrSink.write(10);
                } catch (Throwable t) {
                    a1.d_2.h(t);
                }
            }
            try {
                outboundQueue.put(nulChar);
            } catch (InterruptedException e) {
                throw rethrowUnchecked(e);
            }
            Thread currentThread = Thread.currentThread();
            Thread inboundThread = this.inboundThread;
            if (currentThread != inboundThread) {
                try {
                    inboundThread.join(1000L);
                } catch (Throwable t) {
                    a1.d_2.h(t);
                }
            }
            try {
                stdoutSink.close();
            } catch (Throwable t) {
                a1.d_2.h(t);
            }
            try {
                stderrSink.close();
            } catch (Throwable t) {
                a1.d_2.h(t);
            }
            try {
                stdinSink.close();
            } catch (Throwable t) {
                a1.d_2.h(t);
            }
            try {
                stdinSource.close();
            } catch (Throwable t) {
                a1.d_2.h(t);
            }
            exitFuture.complete(exitCode);
            // Interrupt reconnect thread if active
            Thread reconnectThreadRef = this.reconnectThread;
            if (reconnectThreadRef != null) {
                reconnectThreadRef.interrupt();
            }
            ((ThreadPoolExecutor) httpClient.a.a()).shutdown();
            RealConnectionPool connectionPool = httpClient.b.a;
            Iterator it = connectionPool.d.iterator();
            K5.l_2.d(it, "connections.iterator()");
            while (it.hasNext()) {
                RealConnection realConnection = (RealConnection) it.next();
                Socket socket = null;
                K5.l_2.d(realConnection, "connection");
                synchronized (realConnection) {
                    if (realConnection.p.isEmpty()) {
                        it.remove();
                        realConnection.j = true;
                        socket = realConnection.d;
                        K5.l_2.b(socket);
                    }
                }
                if (socket != null) {
                    Util.d(socket);
                }
            }
            if (connectionPool.d.isEmpty()) {
                connectionPool.b.a();
            }
        }
    }

    public final void connect(String token, Long resumeAfter) {
        int myGeneration;
        synchronized (lock) {
            myGeneration = ++this.generation;
        }
        OkHttpClient client = this.httpClient;
        Request.Builder builder = new Request.Builder();
        builder.e(this.config.url);
        builder.c("Authorization", "Bearer " + token);
        String deviceStr = this.deviceId;
        if (deviceStr != null) {
            builder.c("X-Miri-Device", deviceStr);
        }
        String sessionStr = this.sessionId;
        if (sessionStr != null) {
            builder.c("X-Miri-Session", sessionStr);
        }
        if (resumeAfter != null) {
            builder.c("X-Miri-Resume", String.valueOf(resumeAfter.longValue()));
        }
        Request request = builder.a();
        RemoteSocketListener listener = new RemoteSocketListener(this, myGeneration, resumeAfter);
        client.getClass();
        RealWebSocket webSocket = new RealWebSocket(TaskRunner.i, request, listener, new Random(), client.F, client.G);
        if (request.c.a("Sec-WebSocket-Extensions") != null) {
            webSocket.d(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
        } else {
            OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
            builder2.a = client.a;
            builder2.b = client.b;
            v5.s_2.o0(builder2.c, client.c);
            v5.s_2.o0(builder2.d, client.d);
            builder2.e = client.e;
            builder2.f = client.f;
            builder2.g = client.n;
            builder2.h = client.o;
            builder2.i = client.p;
            builder2.j = client.q;
            builder2.k = client.r;
            builder2.l = client.s;
            builder2.m = client.t;
            builder2.n = client.u;
            builder2.o = client.v;
            builder2.p = client.w;
            builder2.q = client.x;
            builder2.r = client.y;
            builder2.s = client.z;
            builder2.t = client.A;
            builder2.u = client.B;
            builder2.v = client.C;
            builder2.w = client.D;
            builder2.x = client.E;
            builder2.y = client.F;
            builder2.z = client.G;
            builder2.A = client.H;
            EventListener eventListener = EventListener.a;
            K5.l_2.e(eventListener, "eventListener");
            builder2.e = new F2.b_2(eventListener, 23);
            List protocols = RealWebSocket.w;
            K5.l_2.e(protocols, "protocols");
            ArrayList mList = v5.m_2.h1(protocols);
            Protocol protocol = Protocol.H2_PRIOR_KNOWLEDGE;
            String str;
            if (!(mList.contains(protocol) || mList.contains(Protocol.HTTP_1_1))) {
                str = "protocols must contain h2_prior_knowledge or http/1.1: " + mList;
                throw new IllegalArgumentException(str.toString());
            } else if (mList.contains(protocol) && mList.size() > 1) {
                str = "protocols containing h2_prior_knowledge cannot use other protocols: " + mList;
                throw new IllegalArgumentException(str.toString());
            } else if (mList.contains(Protocol.HTTP_1_0)) {
                str = "protocols must not contain http/1.0: " + mList;
                throw new IllegalArgumentException(str.toString());
            } else if (mList.contains(null)) {
                throw new IllegalArgumentException("protocols must not contain null");
            } else {
                mList.remove(Protocol.SPDY_3);
                if (!mList.equals(builder2.r)) {
                    builder2.A = null;
                }
                List protocolsCopy = Collections.unmodifiableList(mList);
                K5.l_2.d(protocolsCopy, "unmodifiableList(protocolsCopy)");
                builder2.r = protocolsCopy;
                OkHttpClient client2 = new OkHttpClient(builder2);
                // Copy of the original request carrying the WebSocket handshake headers
                Request.Builder builder3 = request.b();
                builder3.c("Upgrade", "websocket");
                builder3.c("Connection", "Upgrade");
                builder3.c("Sec-WebSocket-Key", webSocket.f);
                builder3.c("Sec-WebSocket-Version", "13");
                builder3.c("Sec-WebSocket-Extensions", "permessage-deflate");
                Request upgradeRequest = builder3.a();
                RealCall call = new RealCall(client2, upgradeRequest, true);
                webSocket.g = call;
                RealWebSocket$connect$1 connectAction = new RealWebSocket$connect$1(webSocket, upgradeRequest);
                call.d(connectAction);
            }
        }
    }

    public static final void awaitConnected(RemoteCodexProcess process) {
        try {
            ((CompletableFuture) process.connectFuture).get(15L, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            process.destroy();
            throw new IllegalStateException("Timed out connecting to remote Codex server", e);
        } catch (ExecutionException e) {
            String errMsg;
            process.destroy();
            Throwable cause = e;
            Throwable cause2 = cause.getCause();
            if (cause2 != null) {
                cause = cause2;
            }
            errMsg = cause.getMessage();
            if (errMsg == null) {
                errMsg = "Could not connect to remote Codex server";
            }
            throw new IllegalStateException(errMsg, cause);
        } catch (InterruptedException e) {
            throw rethrowUnchecked(e);
        }
    }

    public static final void handleDrop(RemoteCodexProcess process, int code, Exception exception) {
        if (process.open.get()) {
            CompletableFuture pending = process.pendingFuture;
            if (pending != null) {
                if (code == 410) {
                    pending.complete(410);
                } else {
                    pending.complete(Integer.valueOf(code));
                }
            } else {
                String errType = null;
                boolean shouldReconnect;
                synchronized (process.lock) {
                    process.connected = false;
                    process.webSocket = null;
                    shouldReconnect = process.sessionProvider != null && process.reconnectEnabled;
                }
                if (!shouldReconnect) {
                    process.finish(exception != null ? 1 : 0, exception);
                } else {
                    if (exception != null) {
                        errType = exception.getClass().getSimpleName();
                    }
                    if (errType == null) errType = "";
                    String msg = exception != null ? exception.getMessage() : null;
                    String body = S5.p_2.d1(120, msg != null ? msg : "");
                    Log.w("MiriRemote", "dropped code=" + code + " " + errType + ": " + body + "; reconnecting");
                    if (process.reconnectThread == null) {
                        Thread rt = new Thread(new ToastTask(5, process, exception), "codex-remote-reconnect");
                        rt.setDaemon(true);
                        rt.start();
                        process.reconnectThread = rt;
                    }
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
