/*
 * One function object whose behavior is picked by kind. Kind 0 replaces the url of a Browsing, and
 * kind 1 puts value into another Browsing field. Kinds 2 and 3 test whether a string equals value.
 * Any other kind applies value and then 5 to its receiver.
 */
package app.agent3;

public final class ConfigLambda implements I5.c_2 {
   public final String value;
   public final int kind;

   public ConfigLambda(String value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke(Object argument) {
      switch (this.kind) {
         case 0: {
            Browsing it = (Browsing) argument;
            J5.l_2.e(it, "it");
            String value = this.value;
            // A null value keeps the current url instead of clearing it.
            return Browsing.copy(it, value == null ? it.url : value, 0, null, null, null, null, false, false, null, 2043);
         }
         case 1: {
            Browsing it = (Browsing) argument;
            J5.l_2.e(it, "it");
            return Browsing.copy(it, null, 0, null, null, null, this.value, false, false, null, 1919);
         }
         case 2: {
            String it = (String) argument;
            J5.l_2.e(it, "it");
            return it.equals(this.value);
         }
         case 3: {
            String it = (String) argument;
            J5.l_2.e(it, "it");
            return it.equals(this.value);
         }
         default: {
            E0.k_2 receiver = (E0.k_2) argument;
            E0.v_2.e(receiver, this.value);
            E0.v_2.g(receiver, 5);
            return t5.z_2.a;
         }
      }
   }
}
