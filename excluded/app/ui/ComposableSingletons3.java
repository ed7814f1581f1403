/*
 * Twelve shared V.b_2 instances, each wrapping one content lambda with its own fixed int key and
 * false as the last argument. They are built once when the class initializes, so every use site
 * receives the same instance rather than a new one.
 */
package app.ui;

public abstract class ComposableSingletons3 {
   /**
    * Field numbers do not follow the lambda's source class. composable1, 10 and 11 come from
    * ContentLambdas; composable8, 9 and 12 come from LabelLambdas; the rest come from ItemLambdas.
    */
   public static final V.b_2 composable1 = new V.b_2(1320480179, ContentLambdas.composable1Content, false);
   public static final V.b_2 composable2 = new V.b_2(512298207, ItemLambdas.composable2Content, false);
   public static final V.b_2 composable3 = new V.b_2(-1763285121, ItemLambdas.composable3Content, false);
   public static final V.b_2 composable4 = new V.b_2(-980365470, ItemLambdas.composable4Content, false);
   public static final V.b_2 composable5 = new V.b_2(-1113892163, ItemLambdas.composable5Content, false);
   public static final V.b_2 composable6 = new V.b_2(-1957614092, ItemLambdas.composable6Content, false);
   public static final V.b_2 composable7 = new V.b_2(-1571751690, ItemLambdas.composable7Content, false);
   public static final V.b_2 composable8 = new V.b_2(-1133731589, LabelLambdas.composable8Content, false);
   public static final V.b_2 composable9 = new V.b_2(-940800388, LabelLambdas.composable9Content, false);
   public static final V.b_2 composable10 = new V.b_2(-1278002341, ContentLambdas.composable10Content, false);
   public static final V.b_2 composable11 = new V.b_2(744355521, ContentLambdas.composable11Content, false);
   public static final V.b_2 composable12 = new V.b_2(-1323151913, LabelLambdas.composable12Content, false);
}
