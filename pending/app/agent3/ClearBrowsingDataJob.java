/*
 * Wipes browser state: all cookies, web storage, and the cache and history of the controller's
 * WebView when there is one. It then passes a TransformFunction built from 4 to the listener.
 * invoke runs a fresh copy at once and returns the unit value.
 */
package app.agent3;

import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

public final class ClearBrowsingDataJob extends A5.i_2 implements I5.e_2 {
   public final ScreenController2 service;

   public ClearBrowsingDataJob(ScreenController2 service, y5.c_2 completion) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final y5.c_2 create(Object value, y5.c_2 completion) {
      return new ClearBrowsingDataJob(this.service, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ClearBrowsingDataJob job = (ClearBrowsingDataJob) this.create((U5.B_2) scope, (y5.c_2) completion);
      t5.z_2 unit = t5.z_2.a;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z1.c_2.w(result);
      CookieManager.getInstance().removeAllCookies(null);
      // flush persists the cookie store after the removal request.
      CookieManager.getInstance().flush();
      WebStorage.getInstance().deleteAllData();
      U3.c_2 holder = this.service.session;
      if (holder != null) {
         WebView webView = (WebView) holder.n;
         if (webView != null) {
            // true also removes the disk cache files, not just the in-memory cache.
            webView.clearCache(true);
            webView.clearHistory();
         }
      }

      CheckCoroutine listener = this.service.listener;
      if (listener != null) {
         // The listener is notified even when no WebView exists.
         listener.accept(new TransformFunction(4));
      }

      return t5.z_2.a;
   }
}
