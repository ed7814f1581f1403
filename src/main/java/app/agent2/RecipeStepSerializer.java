/*
 * Maps RecipeStep to and from nine elements in a fixed order, action first and pitfalls last,
 * using the descriptor built in the static block. Reading gathers each element into a local, sets
 * one bit per element in seen, and then passes everything to RecipeStep's mask constructor, which
 * fills in defaults for clear bits and builds no step without action. Writing always emits action
 * and skips each other field while it holds its RecipeStep default. The defaults here and in
 * RecipeStep must therefore stay in step, as must the indices used in a(), b(), c() and the static
 * block.
 */
package app.agent2;

import java.util.List;

/** Generated serializer for {@link RecipeStep}. */
public final class RecipeStepSerializer implements j6.C_2 {
    public static final RecipeStepSerializer INSTANCE = new RecipeStepSerializer();
    private static final h6.g_2 descriptor;

    @Override
    public h6.g_2 d() {
        return descriptor;
    }

    /** Returns the element serializers in field order; optional fields use nullable serializers. */
    @Override
    public f6.a_2[] a() {
        // Slot 8 comes from RecipeStep.serializers, so both classes use the same pitfalls
        // serializer. Indices 1 to 6 are wrapped with SerializerSupport.nullable, while index 7,
        // for retry, is not.
        final f6.a_2[] serializers = RecipeStep.serializers;
        final j6.p0_2 stringSerializer = j6.p0_2.a;
        return new f6.a_2[] { stringSerializer, SerializerSupport.nullable(RecipeTargetSerializer.INSTANCE), SerializerSupport.nullable(stringSerializer), SerializerSupport.nullable(stringSerializer), SerializerSupport.nullable(j6.f_2.a), SerializerSupport.nullable(stringSerializer), SerializerSupport.nullable(stringSerializer), j6.f_2.a, serializers[8] };
    }

    /** Reads the present elements and records each one in a bit mask passed to the constructor. */
    @Override
    public Object b(final i6.b_2 decoder) {
        final h6.g_2 descriptor;
        final i6.a_2 composite = decoder.u(descriptor = RecipeStepSerializer.descriptor);
        final f6.a_2[] serializers = RecipeStep.serializers;
        boolean reading = true;
        // Bits run from 0x1 for action to 0x100 for pitfalls. For example, a step with only action
        // and url present ends with seen 0x5.
        int seen = 0;
        String action = null;
        RecipeTarget recipeTarget = null;
        String url = null;
        String text = null;
        Boolean submit = null;
        String direction = null;
        String expectPath = null;
        boolean retry = false;
        List pitfalls = null;
        while (reading) {
            final int index = composite.p(descriptor);
            switch (index) {
                default: {
                    throw new f6.j_2(index);
                }
                // -1 ends the loop; any index outside -1 to 8 goes to default and throws.
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    action = composite.C(descriptor, 0);
                    seen |= 0x1;
                    continue;
                }
                case 1: {
                    // Elements 1 to 6 are read with composite.m, element 8 with composite.g, and
                    // elements 0 and 7 with C and j. The call used for each index must match the
                    // serializer a() lists for it.
                    recipeTarget = (RecipeTarget)composite.m(descriptor, 1, RecipeTargetSerializer.INSTANCE, recipeTarget);
                    seen |= 0x2;
                    continue;
                }
                case 2: {
                    url = (String)composite.m(descriptor, 2, j6.p0_2.a, url);
                    seen |= 0x4;
                    continue;
                }
                case 3: {
                    text = (String)composite.m(descriptor, 3, j6.p0_2.a, text);
                    seen |= 0x8;
                    continue;
                }
                case 4: {
                    submit = (Boolean)composite.m(descriptor, 4, j6.f_2.a, submit);
                    seen |= 0x10;
                    continue;
                }
                case 5: {
                    direction = (String)composite.m(descriptor, 5, j6.p0_2.a, direction);
                    seen |= 0x20;
                    continue;
                }
                case 6: {
                    expectPath = (String)composite.m(descriptor, 6, j6.p0_2.a, expectPath);
                    seen |= 0x40;
                    continue;
                }
                case 7: {
                    retry = composite.j(descriptor, 7);
                    seen |= 0x80;
                    continue;
                }
                case 8: {
                    pitfalls = (List)composite.g(descriptor, 8, serializers[8], pitfalls);
                    seen |= 0x100;
                    continue;
                }
            }
        }
        composite.n(descriptor);
        // Fields whose bit is clear still hold their initial null or false here, and the
        // constructor replaces them according to seen.
        return new RecipeStep(seen, action, recipeTarget, url, text, submit, direction, expectPath, retry, pitfalls);
    }

    /** Writes optional fields only when they differ from their defaults or the encoder asks for defaults. */
    @Override
    public void c(final l6.r_2 encoder, final Object o) {
        final RecipeStep recipeStep = (RecipeStep)o;
        J5.l_2.e(recipeStep, "value");
        final h6.g_2 descriptor;
        final l6.r_2 output = encoder.a(descriptor = RecipeStepSerializer.descriptor);
        output.u(descriptor, 0, recipeStep.action);
        // Null target, url, text, submit, direction and expectPath are left out, because null is
        // their default in RecipeStep, unless output.w(descriptor) is true.
        if (output.w(descriptor) || recipeStep.target != null) {
            output.p(descriptor, 1, RecipeTargetSerializer.INSTANCE, recipeStep.target);
        }
        if (output.w(descriptor) || recipeStep.url != null) {
            output.p(descriptor, 2, j6.p0_2.a, recipeStep.url);
        }
        if (output.w(descriptor) || recipeStep.text != null) {
            output.p(descriptor, 3, j6.p0_2.a, recipeStep.text);
        }
        if (output.w(descriptor) || recipeStep.submit != null) {
            output.p(descriptor, 4, j6.f_2.a, recipeStep.submit);
        }
        if (output.w(descriptor) || recipeStep.direction != null) {
            output.p(descriptor, 5, j6.p0_2.a, recipeStep.direction);
        }
        if (output.w(descriptor) || recipeStep.expectPath != null) {
            output.p(descriptor, 6, j6.p0_2.a, recipeStep.expectPath);
        }
        // retry is written only when true, since false is its default, unless output.w(descriptor)
        // is true.
        if (output.w(descriptor) || recipeStep.retry) {
            output.c(descriptor, 7, recipeStep.retry);
        }
        // pitfalls is compared with u5.u_2.a, the value RecipeStep assigns when bit 0x100 is
        // clear, so a step read without pitfalls is written back without it.
        if (output.w(descriptor) || !J5.l_2.a(recipeStep.pitfalls, u5.u_2.a)) {
            output.q(descriptor, 8, RecipeStep.serializers[8], recipeStep.pitfalls);
        }
        output.v(descriptor);
    }

    static {
        final j6.d0_2 d0_2 = new j6.d0_2("dev.dalmedor.core.RecipeStep", INSTANCE, 9);
        d0_2.m("action", false);
        // Only action is registered with false; the other eight, which c() may skip, are
        // registered with true.
        d0_2.m("target", true);
        d0_2.m("url", true);
        d0_2.m("text", true);
        d0_2.m("submit", true);
        d0_2.m("direction", true);
        d0_2.m("expectPath", true);
        d0_2.m("retry", true);
        d0_2.m("pitfalls", true);
        descriptor = d0_2;
    }
}
