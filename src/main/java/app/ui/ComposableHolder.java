/*
 * Builds one static V.b_2 from CardSurfaceHolder.Instance at class load.
 */
package app.ui;

public abstract class ComposableHolder {
   public static final V.b_2 cardLambda;

   static {
      CardSurfaceHolder instance = CardSurfaceHolder.Instance;
      cardLambda = new V.b_2(-85340435, instance, false);
   }
}
