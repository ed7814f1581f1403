/*
 * Moves a pending user input into the current session and computes its processed text. It keeps
 * four state holders in step with the InputState's id and active flag. invoke builds a fresh
 * instance through create and runs invokeSuspend straight through, so the body never suspends and
 * always returns Unit.
 */
package app.ui;

import java.util.List;

import state.InputState;
import text.TextProcessor;

public final class StateSyncCoroutine extends B5.i_2 implements J5.e_2 {
    public final InputState $settings;
    public final N.c0_2 $currentUserInput$delegate;
    public final N.c0_2 $currentUserInputId$delegate;
    public final N.c0_2 $lastInput$delegate;
    public final N.c0_2 $processedText$delegate;

    public StateSyncCoroutine(InputState settings, N.c0_2 currentUserInput, N.c0_2 currentUserInputId, N.c0_2 lastInput, N.c0_2 processedText, z5.c_2 continuation) {
        super(2, continuation);
        this.$settings = settings;
        this.$currentUserInput$delegate = currentUserInput;
        this.$currentUserInputId$delegate = currentUserInputId;
        this.$lastInput$delegate = lastInput;
        this.$processedText$delegate = processedText;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        return new StateSyncCoroutine(this.$settings, this.$currentUserInput$delegate, this.$currentUserInputId$delegate, this.$lastInput$delegate, this.$processedText$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateSyncCoroutine coroutine = (StateSyncCoroutine) create((V5.B_2) obj, (z5.c_2) obj2);
        u5.z_2 unit = u5.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 suspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        List list = InputDefaults.entries;
        InputState $this$this_LaunchedEffect = $settings;
        N.c0_2 currentUserInput = $currentUserInput$delegate;
        N.c0_2 currentUserInputId = $currentUserInputId$delegate;
        String pendingInput = (String) currentUserInput.getValue();
        // Take over a new pending input once per active session id.
        if (pendingInput != null && $this$this_LaunchedEffect.isActive()) {
            Long storedId = (Long) currentUserInputId.getValue();
            long commandId = $this$this_LaunchedEffect.id;
            // A pending input is taken only if no id is stored or the stored id differs. If the
            // same id is already stored, the input stays pending.
            if (storedId == null || commandId != storedId.longValue()) {
                currentUserInputId.setValue(new Long(commandId));
                $lastInput$delegate.setValue(pendingInput);
                currentUserInput.setValue(null);
            }
        }
        // Example: id 7, nothing stored, pending "hi". The block above stores 7, moves "hi" to
        // lastInput and clears pending; here 7 matches, so processedText becomes
        // TextProcessor.process("hi", options).
        String lastInput = (String) $lastInput$delegate.getValue();
        if (lastInput != null) {
            long previousCommand = $this$this_LaunchedEffect.id;
            Long lastCommandTime = (Long) currentUserInputId.getValue();
            if (lastCommandTime != null && previousCommand == lastCommandTime.longValue()) {
                String reply = TextProcessor.process(lastInput, $this$this_LaunchedEffect.options);
                $processedText$delegate.setValue(reply);
                // Once the session is no longer active, the stored id and last input are cleared
                // after this final processing. The next session then starts with nothing stored.
                if (!$this$this_LaunchedEffect.isActive()) {
                    currentUserInputId.setValue(null);
                    $lastInput$delegate.setValue(null);
                }
            }
        }
        return u5.z_2.a;
    }
}
