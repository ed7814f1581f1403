/*
 * Holds one shared composable button-text lambda, built once from ButtonContentLambda's single
 * instance.
 */
package app.voice;

public abstract class ButtonStyleHolder {
    public static final V.b_2 buttonContent;

    static {
        ButtonContentLambda content = ButtonContentLambda.INSTANCE;
        buttonContent = new V.b_2(-1095195760, content, false);
    }
}
