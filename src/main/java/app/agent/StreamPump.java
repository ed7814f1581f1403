/*
 * Runnable for the two pump threads of a remote connection, chosen by mode. Mode 0 moves lines
 * from outboundQueue into the stdoutSink pipe, each followed by a newline. Any other mode reads
 * lines from stdinSource and sends them over the current web socket. The sender numbers each line
 * from lastSentId under stateLock and, while a sessionId exists, buffers it in pendingMessages for
 * the socket listener to replay after a resume.
 */
package app.agent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PipedOutputStream;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import okhttp3.WebSocket;

public final class StreamPump implements Runnable {
   public final int mode;
   public final RemoteCodexProcess connection;

   public StreamPump(RemoteCodexProcess connection, int mode) {
      this.mode = mode;
      this.connection = connection;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      RemoteCodexProcess connection = this.connection;
      switch (mode) {
         case 0:
            // Copies queued lines into the local pipe until the stop marker arrives.
            try {
               while (true) {
                  String line = (String) connection.outboundQueue.take();
                  // The stop marker is compared by reference, so only that exact object ends the
                  // loop; equal text passes through as data.
                  if (line == RemoteCodexProcess.nulString) {
                     return;
                  }

                  PipedOutputStream output = connection.stdoutSink;
                  Intrinsics.checkNotNull(line);
                  byte[] bytes = line.getBytes(Charsets.UTF_8);
                  output.write(bytes);
                  // Byte 10 is the line feed, so the pipe reader sees one line per queued message.
                  output.write(10);
                  output.flush();
               }
            } catch (InterruptedException e) {
               // An interrupt ends the pump without reporting. Any other error closes the
               // connection through finish.
               return;
            } catch (Throwable e) {
               connection.finish(1, e);
               return;
            }
         default:
            // Sends every non-blank local line to the remote socket.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.stdinSource, Charsets.UTF_8), 8192)) {
               Iterator<String> iterator = TextStreamsKt.lineSequence(reader).iterator();
               while (iterator.hasNext()) {
                  String line = iterator.next();
                  if (StringsKt.isBlank(line)) {
                     continue;
                  }

                  synchronized (connection.stateLock) {
                     // The id advances even for lines that are not buffered or cannot be sent, so
                     // ids stay in step with lastSentId.
                     long id = connection.lastSentId += 1L;
                     if (connection.sessionId != null) {
                        // Keep sent lines for replay after a resume, capped at 8 MiB but never below one line.
                        connection.pendingMessages.addLast(new Pair<>(id, line));
                        // Size is counted in UTF-16 characters, not encoded bytes.
                        connection.pendingBytes += (long) line.length();
                        while (connection.pendingBytes > 8388608L && connection.pendingMessages.size() > 1) {
                           connection.pendingBytes -= ((String) ((Pair) connection.pendingMessages.removeFirst()).getSecond()).length();
                        }
                     }

                     WebSocket socket = null;
                     WebSocket current = connection.webSocket;
                     // While disconnected, nothing is sent now. A line that was buffered waits for
                     // replay; without a sessionId it is lost.
                     if (current != null && connection.connected) {
                        socket = current;
                     }

                     // A failed send is tolerated when a sessionId exists, since the buffer can
                     // replay it. Without one, the thrown error ends the loop.
                     if (socket != null && !socket.send(line) && connection.sessionId == null) {
                        throw new IllegalStateException("Remote Codex connection closed while sending");
                     }
                  }
               }
            } catch (Throwable e) {
               // Errors are reported only while the connection is still open. End of input returns
               // without calling finish.
               if (connection.open.get()) {
                  connection.finish(1, e);
               }
            }
            return;
      }
   }
}
