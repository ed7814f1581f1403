/*
 * Adapts a WebView ValueCallback to a continuation: the delivered value is cast to String and
 * passed to resumeWith.
 */
package app.agent3;

import android.webkit.ValueCallback;

public final class ContinuationCallback implements ValueCallback {
   public final U5.m_2 continuation;

   public ContinuationCallback(U5.m_2 continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onReceiveValue(Object value) {
      String text = (String) value;
      this.continuation.resumeWith(text);
   }
}
