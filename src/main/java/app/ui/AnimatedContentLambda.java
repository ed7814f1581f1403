/*
 * Implements three different composable bodies in one class, chosen by kind, which each
 * constructor fixes. Kind 0 lays out a column and renders content for the ContentKind taken from a
 * list. Kind 1 renders one notice per notification, with a click handler built from its link or
 * action fields. Kind 2 shows action buttons or a placeholder depending on a boolean. The shared
 * fields hold different types per kind, and f casts them back accordingly.
 */
package app.ui;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.List;

import app.tasks.ActionDispatcher;
import app.model.ContentPhaseState;
import app.model.Notification;

public final class AnimatedContentLambda implements J5.g_2 {
   /**
    * The fields are typed Object because their meaning depends on kind: viewState is the onBack
    * callback, context or tag, and extra is the pager state or view.
    */
   public final int kind;
   public final Object viewState;
   public final Object extra;
   public final ActionList payload;

   public AnimatedContentLambda(N.c0_2 tag, PagerState pagerState, ActionList onItemClick) {
      this.kind = 2;
      this.viewState = tag;
      this.extra = pagerState;
      this.payload = onItemClick;
   }

   public AnimatedContentLambda(ActionList actions, View view, Context context) {
      this.kind = 1;
      this.payload = actions;
      this.extra = view;
      this.viewState = context;
   }

   public AnimatedContentLambda(PagerState pagerState, ActionList actions, J5.c_2 onBack) {
      this.kind = 0;
      this.extra = pagerState;
      this.payload = actions;
      this.viewState = onBack;
   }

   @Override
   public final Object f(Object subject, Object value, Object composer, Object changed) {
      switch (this.kind) {
         case 0: {
            // For kind 0, value is the list of ContentKind entries and subject is unused.
            List target = (List) value;
            N.p_2 $composer = (N.p_2) composer;
            s.j_2 spacing = s.m_2.g(16);
            Z.n_2 modifier = Z.n_2.a;
            s.w_2 columnPolicy = s.v_2.a(spacing, Z.b_2.t, $composer, 6);
            int keyHash = $composer.P;
            N.n0_2 locals = $composer.m();
            Z.q_2 materialized = Z.a_2.d($composer, modifier);
            x0.i_2 nodeFactory = x0.j_2.b;
            $composer.U();
            // The column node opened here is closed by the p(true) at the end of this case, so any
            // code added in between must keep that pairing.
            if ($composer.O_3) {
               $composer.l(nodeFactory);
            } else {
               $composer.d0();
            }

            N.d_2.V(x0.j_2.f, $composer, columnPolicy);
            N.d_2.V(x0.j_2.e, $composer, locals);
            x0.h_2 setKeyHash = x0.j_2.g;
            if ($composer.O_3 || !K5.l_2.a($composer.G(), keyHash)) {
               l.a_2.p(keyHash, $composer, keyHash, setKeyHash);
            }

            N.d_2.V(x0.j_2.d, $composer, materialized);
            // mapped is -1 only when the chosen element is null, so the switch-map value only
            // decides between renderEmpty and renderForKind.
            ContentKind currentPhase = (ContentKind) v5.m_2.N0(target);
            int mapped = currentPhase == null ? -1 : ContentPhaseMap.$SwitchMap$app$ui$ContentKind[currentPhase.ordinal()];
            ActionList actions = this.payload;
            PagerState pagerState = (PagerState) this.extra;
            J5.c_2 onBack = (J5.c_2) this.viewState;
            if (mapped == -1) {
               $composer.Q(673860930);
               ContentPhaseContent.renderEmpty(pagerState, actions, onBack, $composer, 0);
               $composer.p(false);
            } else {
               $composer.Q(673863179);
               ContentPhaseContent.renderForKind(currentPhase, pagerState, actions, onBack, $composer, 0);
               $composer.p(false);
            }

            $composer.p(true);
            return u5.z_2.a;
         }
         case 1: {
            ContentPhaseState shown = (ContentPhaseState) subject;
            N.p_2 $composer = (N.p_2) composer;
            // Items come from shown.items through an unchecked cast, and each iteration opens
            // group 1416979347 and closes it before renderNotice.
            for (Notification item : (List<Notification>) shown.items) {
               String linkId = item.linkId;
               $composer.Q(1416979347);
               J5.a_2 onClick;
               if (linkId != null) {
                  $composer.Q(1416979818);
                  ActionList actions = this.payload;
                  // The ItemClickAction is cached and rebuilt only when the ActionList instance or
                  // linkId changes; linkId takes precedence over actionKey.
                  boolean invalid = $composer.h(actions) | $composer.f(linkId);
                  Object remembered = $composer.G();
                  if (invalid || remembered == N.l_2.a) {
                     remembered = new ItemClickAction(actions, linkId, 0);
                     $composer.a0(remembered);
                  }

                  onClick = (J5.a_2) remembered;
                  $composer.p(false);
               } else {
                  String actionKey = item.actionKey;
                  if (actionKey != null) {
                     Long actionTime = item.actionTime;
                     // The dispatcher is only available from API 31 on
                     if (actionTime != null && Build.VERSION.SDK_INT >= 31) {
                        // Unlike the link case, a new ActionDispatcher is made on every pass; with
                        // no actionTime, or neither linkId nor actionKey, the notice gets a null
                        // onClick.
                        onClick = new ActionDispatcher((View) this.extra, actionKey, actionTime, (Context) this.viewState);
                     } else {
                        onClick = null;
                     }
                  } else {
                     onClick = null;
                  }
               }

               $composer.p(false);
               ComposeUtils.renderNotice(item.title, item.message, null, null, onClick, $composer, 0, 12);
            }

            return u5.z_2.a;
         }
         default: {
            // For kind 2, value is a boolean: true shows a2.x_2.c plus
            // ActionButtons.renderActions, false only the placeholder.
            boolean hasItems = (Boolean) value;
            N.p_2 $composer = (N.p_2) composer;
            N.W_2 empty = N.l_2.a;
            N.c0_2 tag = (N.c0_2) this.viewState;
            if (hasItems) {
               $composer.Q(854110754);
               $composer.Q(304647379);
               boolean invalid = $composer.f(tag);
               Object remembered = $composer.G();
               if (invalid || remembered == empty) {
                  // The two cached SetStateAction objects differ only in the code 17 or 18 and are
                  // rebuilt when tag changes; each branch opens two groups and closes both.
                  remembered = new SetStateAction(tag, 17);
                  $composer.a0(remembered);
               }

               J5.a_2 onNewChat = (J5.a_2) remembered;
               $composer.p(false);
               a2.x_2.c(false, onNewChat, $composer, 0);
               ActionList actions = this.payload;
               ActionButtons.renderActions((PagerState) this.extra, actions, $composer, 0);
               $composer.p(false);
            } else {
               $composer.Q(854213054);
               $composer.Q(304651122);
               boolean invalid = $composer.f(tag);
               Object remembered = $composer.G();
               if (invalid || remembered == empty) {
                  remembered = new SetStateAction(tag, 18);
                  $composer.a0(remembered);
               }

               J5.a_2 onPlaceholderClick = (J5.a_2) remembered;
               $composer.p(false);
               ActionButtons.renderPlaceholder(onPlaceholderClick, $composer, 0);
               $composer.p(false);
            }

            return u5.z_2.a;
         }
      }
   }
}
