/*
 * Keeps the state of the static VoiceSession.handleEvent between suspensions: a Session, a Mutex
 * and a VoiceSession. On resume it records the value and calls handleEvent again with owner, a
 * null event and itself.
 */
package app.audio;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class BootstrapContinuation extends ContinuationImpl {
   public Object config;
   public Mutex mutex;
   public int label;
   public VoiceSession session;
   public final VoiceSession owner;

   public Object result;

   public BootstrapContinuation(VoiceSession voiceSession, Continuation continuation) {
      super(continuation);
      this.owner = voiceSession;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      return VoiceSession.handleEvent(this.owner, null, this);
   }
}
