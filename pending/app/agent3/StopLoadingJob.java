/*
 * Stops page loading in the controller's WebView when one exists. invoke creates a copy bound to
 * the completion, runs it at once and returns the unit value. Nothing happens when session or its
 * view is null.
 */
package app.agent3;

import android.webkit.WebView;

public final class StopLoadingJob extends A5.i_2 implements I5.e_2 {
   public final ScreenController2 service;

   public StopLoadingJob(ScreenController2 service, y5.c_2 completion) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final y5.c_2 create(Object value, y5.c_2 completion) {
      return new StopLoadingJob(this.service, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      StopLoadingJob job = (StopLoadingJob) this.create((U5.B_2) scope, (y5.c_2) completion);
      t5.z_2 unit = t5.z_2.a;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Z1.c_2.w(result);
      U3.c_2 holder = this.service.session;
      if (holder != null) {
         // The view is held untyped in holder.n and is cast here.
         WebView webView = (WebView) holder.n;
         if (webView != null) {
            webView.stopLoading();
         }
      }

      return t5.z_2.a;
   }
}
