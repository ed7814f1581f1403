/*
 * Packs one of two zero-argument calls into a function reference object: a node lookup through
 * StepRunner.findMatchingNode, or a rectangle computation through
 * BringIntoViewResponderNode.bringChildIntoView$localRect. Each constructor fixes kind and stores
 * its three inputs in subject, target and argument, and invoke casts them back to the types that
 * constructor accepted.
 */
package app.agent3;

import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.agent2.RecipeTarget;
import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ResolveFindLambda extends FunctionReferenceImpl implements Function0 {
    // 0: element lookup for a recipe target, 1: local rect for bring-into-view
    public final int kind;
    public final Object subject;
    public final Object target;
    /**
     * argument is typed Serializable so it can hold either the String text or the rect provider,
     * which the second constructor casts to J5.m_2 before storing it.
     */
    public final Serializable argument;

    public ResolveFindLambda(StepRunner miriRecipeReplay, RecipeTarget recipeTarget, String text) {
        super(0, J5.k_2.class, "find", "resolve$find(Ldev/dalmedor/devicetools/MiriRecipeReplay;Ldev/dalmedor/core/RecipeTarget;Ljava/lang/String;)Ldev/dalmedor/devicetools/MiriRecipeReplay$Element;", 0);
        this.kind = 0;
        this.subject = miriRecipeReplay;
        this.target = recipeTarget;
        this.argument = text;
    }

    public ResolveFindLambda(BringIntoViewResponderNode node, LayoutCoordinates coordinates, Function0 rectProvider) {
        super(0, J5.k_2.class, "localRect", "bringChildIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;", 0);
        this.kind = 1;
        this.subject = node;
        this.target = coordinates;
        this.argument = (J5.m_2) rectProvider;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 takes the default branch, so the casts below only match when the
        // object was built by the constructor that set that kind.
        switch (this.kind) {
            case 0:
                return StepRunner.findMatchingNode((StepRunner) this.subject, (RecipeTarget) this.target, (String) this.argument);
            default:
                return BringIntoViewResponderNode.bringChildIntoView$localRect((BringIntoViewResponderNode) this.subject, (LayoutCoordinates) this.target, (Function0) this.argument);
        }
    }
}
