/*
 * WebSocket listener bound to one connection attempt, identified by the generation it was made
 * for. Every callback first checks under the connection's stateLock that this generation is still
 * current and ignores the event if not. A fresh attempt (no sinceId) installs the socket on open,
 * completes readyFuture and starts the writer pump once. A resume attempt waits for the relay's
 * resumed line, replays buffered lines the relay lacks, and completes reconnectFuture with 0 or
 * 410. Other text is counted and queued for the reader pump, and a close or failure is reported
 * through onDisconnected.
 */
package app.agent;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class RemoteSocketListener extends WebSocketListener {
   public final RemoteCodexProcess connection;
   /**
    * Matches connection.generation only while this attempt is the newest one. Once the connection
    * moves on, callbacks from this socket leave its state alone.
    */
   public final int generation;
   /**
    * Non-null marks this as a resume attempt. Its value is used only in the log line after a
    * successful resume.
    */
   public final Long sinceId;

   public RemoteSocketListener(RemoteCodexProcess connection, int generation, Long sinceId) {
      super();
      this.connection = connection;
      this.generation = generation;
      this.sinceId = sinceId;
   }

   public final boolean isCurrent() {
      RemoteCodexProcess connection = this.connection;
      Object lock = connection.stateLock;
      int generation = this.generation;
      boolean current;
      synchronized (lock) {
         // The generation is read under the same lock it is written under, so this comparison sees
         // the latest attempt.
         current = generation == connection.generation;
      }

      return current;
   }

   @Override
   public void onClosing(WebSocket webSocket, int code, String reason) {
      if (this.isCurrent()) {
         // The reason is cut to 120 characters before logging, and no exception is passed on for a
         // server close.
         Log.w("MiriRemote", "server closed code=" + code + " reason=" + StringsKt.take(reason, 120));
         RemoteCodexProcess.onDisconnected(this.connection, code, (Exception)null);
      }
   }

   @Override
   public void onFailure(WebSocket webSocket, Throwable t, Response response) {
      if (this.isCurrent()) {
         Log.w("MiriRemote", "socket failed: " + t);
         // 1006 is the standard code for a connection lost without a close frame.
         RemoteCodexProcess.onDisconnected(this.connection, 1006, t instanceof Exception ? (Exception) t : new Exception(t));
      }
   }

   @Override
   public void onMessage(WebSocket webSocket, String text) {
      if (!this.isCurrent()) {
         return;
      }

      if (this.sinceId != null) {
         Regex pattern = RemoteCodexProcess.resumedPattern;
         // The pattern must match the whole of the first 96 characters, so a longer line cannot be
         // a resume acknowledgement. find then reads group 1 as the last id the relay received.
         if (pattern.matches(StringsKt.take(text, 96))) {
            RemoteCodexProcess connection = this.connection;
            MatchResult match = pattern.find(text, 0);
            Intrinsics.checkNotNull(match);
            long relayId = Long.parseLong(match.getGroupValues().get(1));
            long phoneId = this.sinceId;
            Integer resent;
            synchronized (connection.stateLock) {
               ArrayDeque pending = connection.pendingMessages;
               resent = null;
               Pair first = (Pair) (pending.isEmpty() ? null : pending.first());
               long oldestId;
               if (first != null) {
                  oldestId = ((Number)first.getFirst()).longValue();
               } else {
                  oldestId = connection.lastSentId + 1L;
               }

               long latestId = connection.lastSentId;
               // Resume only if the relay is not ahead and no line it still needs was dropped.
               if (relayId <= latestId && (relayId >= latestId || oldestId <= 1L + relayId)) {
                  ArrayList<Pair> missing = new ArrayList<>();
                  for (Object item : connection.pendingMessages) {
                     if (((Number)((Pair)item).getFirst()).longValue() > relayId) {
                        missing.add((Pair)item);
                     }
                  }

                  for (Pair message : missing) {
                     // Replay happens while holding stateLock, which the writer pump also takes to
                     // send. Replayed lines therefore go out before any new line, and the socket
                     // is installed only after they are sent.
                     webSocket.send((String)message.getSecond());
                  }

                  resent = missing.size();
                  connection.webSocket = webSocket;
                  connection.connected = true;
               }
            }

            if (resent == null) {
               CompletableFuture future = this.connection.reconnectFuture;
               if (future != null) {
                  // 410 tells the waiter that resuming was refused; 0 below reports success. Both
                  // futures are completed outside the lock.
                  future.complete(410);
               }
            } else {
               Log.i("MiriRemote", "resumed: relay had " + relayId + ", resent " + resent + ", phone had " + phoneId);
               CompletableFuture future = this.connection.reconnectFuture;
               if (future != null) {
                  future.complete(0);
               }
            }

            return;
         }
      }

      RemoteCodexProcess connection = this.connection;
      synchronized (connection.stateLock) {
         // Every non-acknowledgement message is counted, even when the queue is closed and the
         // text is dropped.
         connection.receivedCount = connection.receivedCount + 1L;
      }

      RemoteCodexProcess target = this.connection;
      if (target.open.get()) {
         try {
            target.outboundQueue.put(text);
         } catch (InterruptedException e) {
            // An interrupted put is rethrown unchecked, inside the socket callback.
            throw new RuntimeException(e);
         }
      }
   }

   @Override
   public void onOpen(WebSocket webSocket, Response response) {
      if (!this.isCurrent()) {
         // A late open from a replaced attempt closes its own socket so it does not stay
         // connected.
         webSocket.cancel();
         return;
      }

      if (this.sinceId != null) {
         // A resume attempt is not marked connected here; onMessage does that only after the
         // relay's acknowledgement is accepted.
         return;
      }

      RemoteCodexProcess connection = this.connection;
      boolean writerStarted;
      synchronized (connection.stateLock) {
         connection.webSocket = webSocket;
         connection.connected = true;
         // resumable also records whether the writer exists. The first successful open sets it and
         // starts the writer, and later opens reuse that thread.
         writerStarted = connection.resumable;
         connection.resumable = true;
      }

      this.connection.readyFuture.complete(Unit.INSTANCE);
      if (!writerStarted) {
         Thread writer = new Thread(new StreamPump(this.connection, 1), "codex-remote-writer");
         // Daemon, so this blocking reader never keeps the process alive by itself.
         writer.setDaemon(true);
         writer.start();
      }
   }
}
