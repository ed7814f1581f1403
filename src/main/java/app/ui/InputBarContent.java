/*
 * Emits the chat input bar as a composable body: a padded row holding the attachment toggles, a
 * weighted column with the attachment list and text field, an optional model row, and the action
 * buttons. Which controls appear, and which are enabled, follows from the captured AgentUiState,
 * the session id, the loading and mute flags, and the ComposerButtonKind mode. Callbacks built
 * from changing values are cached in the composer and rebuilt only when their inputs change. Each
 * Q group opened is closed by a matching p(false).
 */
package app.ui;

import app.agent.BillingMode;
import subscription.ImageQuota;
import subscription.SubscriptionStatus;
import app.voice.DictationState;
import agent.a11y.TaskRunner2;

public final class InputBarContent implements I5.e_2 {
  public final AgentUiState viewModel;
  public final boolean showHint;
  public final boolean showDetails;
  public final AgentUiActions uiState;
  public final N.b0_2 inputText;
  public final I5.a_2 onClick;
  public final ComposerButtonKind mode;
  public final boolean isMuted;
  public final boolean isVoiceAvailable;
  public final boolean canSteer;
  public final boolean showSteer;
  public final I5.a_2 onSteer;
  public final boolean showVoice;
  public final I5.c_2 onVoice;
  public final N.b0_2 inputState;
  public final DictationState permission;
  public final r.k_2 modifier;
  public final e0.o_2 colors;

  public InputBarContent(
      AgentUiState viewModel,
      boolean showHint,
      boolean showDetails,
      AgentUiActions uiState,
      N.b0_2 inputText,
      I5.a_2 onClick,
      ComposerButtonKind mode,
      boolean isMuted,
      boolean isVoiceAvailable,
      boolean canSteer,
      boolean showSteer,
      I5.a_2 onSteer,
      boolean showVoice,
      I5.c_2 onVoice,
      N.b0_2 inputState,
      DictationState permission,
      r.k_2 modifier,
      e0.o_2 colors) {
    this.viewModel = viewModel;
    this.showHint = showHint;
    this.showDetails = showDetails;
    this.uiState = uiState;
    this.inputText = inputText;
    this.onClick = onClick;
    this.mode = mode;
    this.isMuted = isMuted;
    this.isVoiceAvailable = isVoiceAvailable;
    this.canSteer = canSteer;
    this.showSteer = showSteer;
    this.onSteer = onSteer;
    this.showVoice = showVoice;
    this.onVoice = onVoice;
    this.inputState = inputState;
    this.permission = permission;
    this.modifier = modifier;
    this.colors = colors;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    N.p_2 composer = (N.p_2) obj;
    // When the low two bits of the changed mask equal 2 and the composer allows skipping, K()
    // keeps the earlier output and nothing below runs.
    if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
      composer.K();
    } else {
      Z.n_2 modifier = Z.n_2.a;
      float padding = 4;
      Z.q_2 rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, padding);
      Z.h_2 verticalAlignment = Z.b_2.s;
      s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, verticalAlignment, composer, 48);
      int rowKeyHash = composer.P;
      N.m0_2 rowLocals = composer.m();
      Z.q_2 rowMaterialized = Z.a_2.d(composer, rowModifier);
      x0.k_2.m_3.getClass();
      x0.i_2 nodeFactory = x0.j_2.b;
      // Node emission follows a fixed order: create the node when inserting, otherwise reuse it,
      // then set the measure policy, locals, key hash and modifier.
      composer.U();
      if (composer.O_3) {
        composer.l(nodeFactory);
      } else {
        composer.d0();
      }
      x0.h_2 setPolicy = x0.j_2.f;
      N.d_2.T(setPolicy, composer, rowPolicy);
      x0.h_2 setLocals = x0.j_2.e;
      N.d_2.T(setLocals, composer, rowLocals);
      x0.h_2 setKeyHash = x0.j_2.g;
      // The key hash is written only on insertion or when the stored value differs, so an
      // unchanged recomposition skips the update.
      if (composer.O_3 || !J5.l_2.a(composer.G(), Integer.valueOf(rowKeyHash))) {
        l.c_2.n(rowKeyHash, composer, rowKeyHash, setKeyHash);
      }
      x0.h_2 setModifier = x0.j_2.d;
      N.d_2.T(setModifier, composer, rowMaterialized);
      s.n0_2 rowScope = s.n0_2.a;
      AgentUiState state = this.viewModel;
      SubscriptionStatus status = state.plans.subscription;
      // The image quota is kept only in REMOTE billing mode; with no subscription, or in another
      // mode, it stays null.
      ImageQuota quota = status != null ? status.images : null;
      if (state.codexBackendMode != BillingMode.REMOTE) {
        quota = null;
      }
      String attachLabel = q6.b_2.K(2131755223, composer);
      AgentUiActions actions = this.uiState;
      N.b0_2 inputState = this.inputText;
      String sessionId = state.activeSessionId;
      // Attachments need an active session, with neither the hint nor the details view showing.
      boolean attachEnabled =
          !this.showHint && !this.showDetails && sessionId != null;
      composer.Q(1768012981);
      // The quota callback is cached: it is rebuilt only when quota, inputText or the label
      // changed, or when the slot still holds the empty marker from the first composition.
      boolean quotaChanged = composer.f(quota) | composer.f(inputState) | composer.f(attachLabel);
      Object onQuotaClick = composer.G();
      N.V_2 empty = N.l_2.a;
      if (quotaChanged || onQuotaClick == empty) {
        onQuotaClick = new TaskRunner2(
            quota,
            attachLabel,
            this.inputState,
            inputState,
            6);
        composer.a0(onQuotaClick);
      }
      composer.p(false);
      ModelSheetKt.ToggleRow(
          attachEnabled,
          actions.onTakePhoto,
          actions.onAttachPhotos,
          actions.onAttachFile,
          quota,
          (I5.a_2) onQuotaClick,
          composer,
          0);
      // The column takes the row's remaining width and is padded with 2, 12, 4 and 12.
      Z.q_2 weighted = rowScope.a(modifier, true);
      float gap = 12;
      Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.n(weighted, 2, gap, padding, gap);
      s.w_2 columnPolicy = s.v_2.a(s.m_2.g(8), Z.b_2.t, composer, 6);
      int columnKeyHash = composer.P;
      N.m0_2 columnLocals = composer.m();
      Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
      composer.U();
      if (composer.O_3) {
        composer.l(nodeFactory);
      } else {
        composer.d0();
      }
      N.d_2.T(setPolicy, composer, columnPolicy);
      N.d_2.T(setLocals, composer, columnLocals);
      if (composer.O_3 || !J5.l_2.a(composer.G(), Integer.valueOf(columnKeyHash))) {
        l.c_2.n(columnKeyHash, composer, columnKeyHash, setKeyHash);
      }
      N.d_2.T(setModifier, composer, columnMaterialized);
      ModelSheetKt.FileList(state.attachments, actions.onRemoveAttachment, composer, 0);
      // The field reads inputText, and the cached MultiActionHandler built over the same state
      // receives its changes.
      String str = (String) inputState.getValue();
      composer.Q(-470559647);
      boolean textChanged = composer.f(inputState);
      Object onValueChange = composer.G();
      if (textChanged || onValueChange == empty) {
        onValueChange = new MultiActionHandler(inputState, 2);
        composer.a0(onValueChange);
      }
      composer.p(false);
      // Placeholder priority is active dictation first, then the hint, else the default; each
      // branch has its own group key, so switching branches does not reuse the other branch's
      // slots.
      boolean dictating = this.permission.isActive();
      String placeholder;
      if (this.permission.isActive()) {
        composer.Q(-470549830);
        placeholder = q6.b_2.K(2131755234, composer);
        composer.p(false);
      } else if (this.showHint) {
        composer.Q(-470547328);
        placeholder = q6.b_2.K(2131755098, composer);
        composer.p(false);
      } else {
        composer.Q(-470544707);
        placeholder = q6.b_2.K(2131755236, composer);
        composer.p(false);
      }
      // The field is enabled only when a session exists.
      ModelSheetKt.ComposerTextField(
          str,
          (I5.c_2) onValueChange,
          sessionId != null,
          dictating,
          placeholder,
          this.modifier,
          this.colors,
          composer,
          1769472);
      // Closes the column node opened above.
      composer.p(true);
      composer.Q(1768056641);
      boolean isLoadingMessages = state.isLoadingMessages;
      // The model row is hidden while details show; it is enabled only with a session, no message
      // loading and no pending voiceSummon.
      if (!showDetails) {
        ModelSheetKt.ModelRow(
            state,
            sessionId != null && !isLoadingMessages && state.voiceSummon == null,
            this.onClick,
            composer,
            0);
      }
      composer.p(false);
      composer.Q(1768065699);
      // In STEER mode a separate STOP button comes first, enabled unless muted and wired to
      // onStop.
      if (this.mode == ComposerButtonKind.STEER) {
        ModelSheetKt.ActionButton(
            ComposerButtonKind.STOP,
            !this.isMuted,
            this.uiState.onStop,
            null,
            true,
            false,
            false,
            composer,
            24582,
            104);
      }
      composer.p(false);
      composer.Q(1768072641);
      boolean voiceAvailable = this.isVoiceAvailable;
      // The main button is left out only when voice is available and the mode is VOICE; otherwise
      // its enabled state and handler come from the mode's ordinal.
      if (!voiceAvailable || this.mode != ComposerButtonKind.VOICE) {
        int ordinal = this.mode.ordinal();
        // Whether the action button is enabled depends on the current mode.
        boolean enabled;
        // Depends on the ComposerButtonKind ordinal order; an ordinal above 3 throws.
        if (ordinal == 0) {
          // For example, ordinal 0 with a session, messages loaded and canSteer false gives
          // enabled true; canSteer true disables it.
          enabled = sessionId != null && !isLoadingMessages && !this.canSteer;
        } else if (ordinal == 1 || ordinal == 2) {
          enabled = this.showSteer;
        } else {
          if (ordinal != 3) {
            throw new C0.e_2();
          }
          enabled = !this.isMuted;
        }

        // The click handler uses the same ordinal split: onVoiceToggle, onSteer or onStop, with
        // the same throw past ordinal 3.
        I5.a_2 onSteer;
        if (ordinal == 0) {
          onSteer = this.uiState.onVoiceToggle;
        } else if (ordinal == 1 || ordinal == 2) {
          onSteer = this.onSteer;
        } else {
          if (ordinal != 3) {
            throw new C0.e_2();
          }
          onSteer = this.uiState.onStop;
        }
        // This block runs only when voice is unavailable or the mode is not VOICE, so the hint can
        // be true only in VOICE mode while voice is unavailable.
        boolean voiceHint = this.mode == ComposerButtonKind.VOICE && this.showVoice;
        composer.Q(1768100181);
        // The ChainedAction2 is variant 0 with voiceAvailable as its flag, so onVoice receives
        // reports only while voice is unavailable; it is rebuilt when either input changes.
        boolean voiceChanged = composer.g(voiceAvailable) | composer.f(this.onVoice);
        Object onPositioned = composer.G();
        if (voiceChanged || onPositioned == empty) {
          I5.c_2 positionCallback = new ChainedAction2(this.onVoice, voiceAvailable);
          composer.a0(positionCallback);
          onPositioned = positionCallback;
        }
        composer.p(false);
        // The cached callback is attached through androidx.compose.ui.layout.a_2.d to the plain
        // base modifier.
        ModelSheetKt.ActionButton(
            this.mode,
            enabled,
            onSteer,
            androidx.compose.ui.layout.a_2.d(modifier, (I5.c_2) onPositioned),
            false,
            voiceHint,
            showDetails,
            composer,
            0,
            16);
      }
      // Closes the group opened before the main button, then the row node.
      composer.p(false);
      composer.p(true);
    }
    return t5.z_2.a;
  }
}
