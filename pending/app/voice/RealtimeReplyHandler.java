/*
 * Collects three realtime voice streams into one ReplyChannel and links client delegations to the
 * reply item they belong to. All three read and write the channel's activeSessionId,
 * pendingDelegation and lastReply under channel.lock. Connection changes reset these fields. A
 * client delegation.created event stores a new pending FetchTask. A RealtimeReply records the
 * latest reply and can hand its id to a pending task's result. Failure and update events go to
 * channel.failPending.
 */
package app.voice;

import android.os.SystemClock;
import android.util.Log;

import app.voice.RealtimeChannelEvent;
import kotlin.jvm.internal.Intrinsics;
import app.continuations.ContinuationRef;
import app.core.Coordinates;
import app.core.FailedResult;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import app.json.JsonCodec;
import app.json.JsonElements;
import app.json.JsonMap;
import app.talvalix.text.ConnectionState;
import app.realtime.RealtimeEvent;
import app.realtime.RealtimeFailure;
import app.realtime.RealtimeReply;
import app.realtime.RealtimeUpdate;
import app.realtime.TwilioClient;
import app.results.Results;
import app.storage.FileSaver;
import app.tasks.TaskHandle;
import app.text.StringUtils;

public final class RealtimeReplyHandler implements FlowCollector {
   /**
    * 0 handles channel events, 1 handles realtime events, and anything else handles connection
    * state; emit casts each value to match its kind.
    */
   public final int kind;

   public final ReplyChannel channel;

   public RealtimeReplyHandler(ReplyChannel channel, int kind) {
      super();
      this.kind = kind;
      this.channel = channel;
   }

   @Override
   public final Object emit(Object value, ContinuationRef continuation) {
      switch (this.kind) {
         case 0:
            return this.onChannelEvent((RealtimeChannelEvent)value);
         case 1:
            return this.onRealtimeEvent((RealtimeEvent)value);
         default:
            return this.onConnectionState((ConnectionState)value);
      }
   }

   public final Object onConnectionState(ConnectionState state) {
      String sessionId = state.sessionId;
      // A session counts only while connected; a disconnected state is treated as having no
      // session.
      if (sessionId == null || !state.isConnected()) {
         sessionId = null;
      }

      ReplyChannel channel = this.channel;
      synchronized (channel.lock) {
         // The fields reset only when the session actually changes. Moving from s1 to s2, or to
         // null on disconnect, drops the pending delegation and last reply; a repeated state for
         // s1 keeps them.
         if (!Intrinsics.areEqual(sessionId, channel.activeSessionId)) {
            channel.activeSessionId = sessionId;
            channel.pendingDelegation = null;
            channel.lastReply = null;
         }
      }

      return Unit.INSTANCE;
   }

   public final Object onRealtimeEvent(RealtimeEvent event) {
      FetchTask matched = null;
      ReplyChannel channel = this.channel;
      if (event instanceof RealtimeFailure) {
         RealtimeFailure failure = (RealtimeFailure)event;
         // A failure event acts only when its status is "failed"; an update always goes to
         // failPending with its detail and id.
         if (failure.status.equals("failed")) {
            channel.failPending(failure.detail, failure.id);
         }
      } else if (event instanceof RealtimeUpdate) {
         RealtimeUpdate update = (RealtimeUpdate)event;
         channel.failPending(update.detail, update.id);
      }

      if (event instanceof RealtimeReply) {
         RealtimeReply reply = (RealtimeReply)event;
         long now = SystemClock.elapsedRealtime();
         synchronized (channel.lock) {
            // Replies from any session other than the active one are dropped before anything is
            // recorded.
            if (!reply.sessionId.equals(channel.activeSessionId)) {
               return Unit.INSTANCE;
            }

            // The reply is recorded even when no delegation is pending, so a delegation.created
            // that arrives shortly after can still claim it.
            channel.lastReply = new Coordinates(reply.itemId, now);
            FetchTask pending = channel.pendingDelegation;
            if (pending != null) {
               // Only a delegation still waiting for its reply takes this one.
               if (pending.replyId != null || pending.usesClientItem || pending.createdAt < now - 1500L) {
                  pending = null;
               }

               if (pending != null) {
                  pending.replyId = reply.itemId;
                  matched = pending;
               }
            }
         }

         // The result is completed after the lock is released, so whatever completion triggers
         // does not run under channel.lock.
         if (matched != null) {
            TaskHandle result = matched.result;
            if (result != null) {
               result.complete(reply.itemId);
            }
         }
      }

      return Unit.INSTANCE;
   }

   public final Object onChannelEvent(RealtimeChannelEvent event) {
      ReplyChannel channel = this.channel;
      String sessionId = event.sessionId;
      String payload = event.payload;
      Object parsed;
      try {
         // Any exception from parsing or converting to an object is caught as a failure result,
         // which leaves json null so the event is skipped.
         parsed = JsonElements.asObject(JsonCodec.DEFAULT.parse(payload));
      } catch (Throwable error) {
         parsed = Results.failure(error);
      }

      JsonMap json = (JsonMap)(parsed instanceof FailedResult ? null : parsed);
      if (json != null) {
         String type = FileSaver.stringField("type", json);
         // Only types in ReplyChannel.knownTypes are logged, with the turn role appended when the
         // event carries a turn object.
         if (ReplyChannel.knownTypes.contains(type)) {
            Object turnValue = json.get("turn");
            JsonMap turn;
            if (turnValue instanceof JsonMap) {
               turn = (JsonMap)turnValue;
            } else {
               turn = null;
            }

            String role;
            if (turn == null) {
               role = "";
            } else {
               role = " role=".concat(FileSaver.stringField("role", turn));
            }

            Log.i("MiriVoiceReply", "MiriTiming channel " + type + role);
         }

         if (type.equals("delegation.created")) {
            Object itemValue = json.get("item");
            JsonMap item;
            if (itemValue instanceof JsonMap) {
               item = (JsonMap)itemValue;
            } else {
               item = null;
            }

            // Only delegations whose item targets the client and has a non-blank id are tracked,
            // and only for the active session.
            if (item != null && FileSaver.stringField("target", item).equals("client")) {
               String itemId = FileSaver.stringField("id", item);
               if (StringUtils.isBlank(itemId)) {
                  itemId = null;
               }

               if (itemId != null) {
                  long now = SystemClock.elapsedRealtime();
                  synchronized (channel.lock) {
                     if (Intrinsics.areEqual(sessionId, channel.activeSessionId)) {
                        TwilioClient client = channel.service.realtimeClient();
                        String clientItemId;
                        // client.lock is taken inside channel.lock; any other code that takes both
                        // must use the same order to avoid deadlock.
                        synchronized (client.lock) {
                           clientItemId = client.lastItemId;
                        }

                        // A recorded reply only counts when it matches the client's item and is recent.
                        Coordinates lastReply = channel.lastReply;
                        if (lastReply != null) {
                           String lastReplyId = (String)lastReply.first;
                           long lastReplyAt = ((Number)lastReply.second).longValue();
                           if (!Intrinsics.areEqual(lastReplyId, clientItemId) || lastReplyAt < now - 1500L) {
                              lastReply = null;
                           }
                        } else {
                           lastReply = null;
                        }

                        boolean usesClientItem = clientItemId != null && lastReply == null;
                        FetchTask pending = new FetchTask(now, sessionId, itemId, usesClientItem);
                        String replyId = null;
                        String recordedId;
                        // Example: lastReply r1 at 10000 ms, client item r1, now 11000 gives
                        // replyId r1 and usesClientItem false. At now 12000 the reply is stale, so
                        // usesClientItem is true and replyId is still r1, taken from the client.
                        // With neither value, replyId stays null so a later RealtimeReply can fill
                        // it.
                        if (lastReply != null && (recordedId = (String)lastReply.first) != null) {
                           replyId = recordedId;
                        } else if (clientItemId != null && usesClientItem) {
                           replyId = clientItemId;
                        }

                        pending.replyId = replyId;
                        channel.pendingDelegation = pending;
                     }
                  }
               }
            }
         } else if (type.equals("error")) {
            Object errorValue = json.get("error");
            JsonMap error;
            if (errorValue instanceof JsonMap) {
               error = (JsonMap)errorValue;
            } else {
               error = null;
            }

            // Only the error message is logged, cut by StringUtils.truncate with limit 200; a
            // missing error object logs null.
            Log.w("MiriVoiceReply", "realtime error: " + (error != null ? StringUtils.truncate(200, FileSaver.stringField("message", error)) : null));
         }
      }

      return Unit.INSTANCE;
   }
}
