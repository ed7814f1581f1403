/*
 * Runs one of three no-argument UI actions, chosen by variant, using states and objects captured
 * when it is built. Variant 0 copies the query into the text state and calls the focus object's
 * method unless dictation is listening, then fires onSubmit. Variant 1 keeps the first non-null of
 * query, text and the items state, stores it in items, clears all four states and fires onApply.
 * Any other variant searches a list of plan offers for the first one the status matches and, if
 * one is found, records it and fires onPlanSelected.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import N.MutableState;
import N4.PlanOffer;
import N4.SubscriptionStatus;
import app.voice.DictationState;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class SearchSubmitAction implements Function0 {
   public final int variant;
   public final AgentUiActions actions;
   /**
    * Typed as Object because its type depends on variant: DictationState for 0, a MutableState for
    * 1, a List of PlanOffer otherwise.
    */
   public final Object items;
   /**
    * Also variant-dependent: the focus object for 0, a MutableState for 1, a SubscriptionStatus
    * otherwise.
    */
   public final Object matcher;
   public final MutableState query;
   public final MutableState text;

   /**
    * Always builds variant 1, so items and matcher must both be MutableStates.
    */
   public SearchSubmitAction(AgentUiActions actions, MutableState query, MutableState text, MutableState items, MutableState matcher) {
      this.variant = 1;
      this.actions = actions;
      this.query = query;
      this.text = text;
      this.items = items;
      this.matcher = matcher;
   }

   /**
    * The caller must pass items and matcher of the types that variant expects, or the casts in
    * invoke throw ClassCastException.
    */
   public SearchSubmitAction(Object items, Object matcher, AgentUiActions actions, MutableState query, MutableState text, int variant) {
      this.variant = variant;
      this.items = items;
      this.matcher = matcher;
      this.actions = actions;
      this.query = query;
      this.text = text;
   }

   public final Object invoke() {
      Object found = null;
      Unit unit = Unit.INSTANCE;
      AgentUiActions actions = this.actions;
      MutableState text = this.text;
      MutableState query = this.query;
      Object matcher = this.matcher;
      Object items = this.items;
      switch (this.variant) {
         case 0: {
            // While listening, the copy and focus call are skipped, but onSubmit below still runs.
            if (!((DictationState)items).isListening()) {
               text.setValue((String)query.getValue());
               // clear focus
               ((androidx.compose.ui.focus.b_2)matcher).a(8, false, true);
            }
            actions.onSubmit.invoke();
            return unit;
         }
         case 1: {
            String value = (String)query.getValue();
            MutableState target = (MutableState)items;
            // Fallback chain: with query null and text "abc", target becomes "abc"; if all three
            // are null, target is set to its own value and stays as it was.
            if (value == null) {
               value = (String)text.getValue();
               if (value == null) {
                  value = (String)target.getValue();
               }
            }
            target.setValue(value);
            // Clearing comes after value was read, so the chosen value is not lost.
            text.setValue(null);
            query.setValue(null);
            ((MutableState)matcher).setValue(null);
            actions.onApply.invoke();
            return unit;
         }
         default: {
            // Linear search where the first matching offer wins; an empty list or no match leaves
            // found null.
            Iterator iterator = ((List)items).iterator();
            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               PlanOffer offer = (PlanOffer)candidate;
               if (((SubscriptionStatus)matcher).matches(offer)) {
                  found = candidate;
                  break;
               }
            }
            PlanOffer offer = (PlanOffer)found;
            if (offer != null) {
               boolean hasTrial = offer.hasTrial();
               app.graphics.B_2 planDefault = PlanDefaults.current;
               // query receives a Boolean here and text the product id, unlike the String values
               // of the other variants.
               query.setValue(hasTrial);
               text.setValue(offer.productId);
               actions.onPlanSelected.invoke(offer);
            }
            return unit;
         }
      }
   }
}
