/*
 * One zero-argument function class with two uses, selected by variant. The first constructor binds
 * SessionTools.find to a session, a RecipeTarget and a text. The second binds w.h_2.O0 to a
 * responder node, coordinates and a function. invoke switches on variant and forwards the stored
 * receiver and both arguments.
 */
package app.agent;

import app.talvalix.text.RecipeTarget;
import java.io.Serializable;

public final class ResolveElementFunction extends K5.j_2 implements J5.a_2 {
    // 0: element lookup in a recipe replay, 1: local rect of a bring-into-view responder.
    public final int variant;
    public final Object receiver;
    public final Object firstArg;
    public final Serializable secondArg;

    public ResolveElementFunction(SessionTools sessionTools, RecipeTarget recipeTarget, String text) {
        super(0, K5.k_2.class, "find", "resolve$find(Ldev/dalmedor/devicetools/MiriRecipeReplay;Ldev/dalmedor/core/RecipeTarget;Ljava/lang/String;)Ldev/dalmedor/devicetools/MiriRecipeReplay$Element;", 0);
        this.variant = 0;
        this.receiver = sessionTools;
        this.firstArg = recipeTarget;
        this.secondArg = text;
    }

    public ResolveElementFunction(w.h_2 responderNode, x0.Z_2 coordinates, J5.a_2 function) {
        super(0, K5.k_2.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.variant = 1;
        this.receiver = responderNode;
        this.firstArg = coordinates;
        // The function is stored in the Serializable field after a cast to K5.m_2, and invoke
        // casts it back before the call.
        this.secondArg = (K5.m_2) function;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SessionTools.find((SessionTools) this.receiver, (RecipeTarget) this.firstArg, (String) this.secondArg);
            // Only the two constructors set the final variant field, so it is always 0 or 1 and
            // this branch serves 1.
            default:
                return w.h_2.O0((w.h_2) this.receiver, (x0.Z_2) this.firstArg, (J5.a_2) (K5.m_2) this.secondArg);
        }
    }
}
