/*
 * Bundles 143 values, typed I5.a_2, I5.c_2, I5.e_2, I5.f_2 and X5.f_2, into one object whose
 * fields cannot be reassigned, with value-style equality, hashing and printing over all of them.
 * The constructor takes every value by position and stores it in a public final field. The only
 * other constructor work is one call to J5.l_2.e on browserTouches. equals compares the fields
 * pair by pair through J5.l_2.a, hashCode folds each field's own hashCode with the multiplier 31,
 * and toString prints each field under a hand-written label; all three walk the fields in
 * declaration order. No stored value is ever invoked here; each one is only held, compared, hashed
 * and printed.
 */
package app.ui;

/**
 * Every field is public and final, and no method writes to them, so an instance is fixed once it
 * is built. To change a single handler, build a new instance and pass all 143 arguments again.
 * Adding, removing or reordering a field touches five places that must stay in step: the
 * declaration, the constructor parameter and its assignment, equals, hashCode and toString. A
 * field left out of equals or hashCode would silently stop affecting comparison or hashing.
 */
public final class AgentUiActions {
    /**
     * First declared field, and so also the first constructor parameter, the first pair compared
     * in equals, the seed of hashCode and the first label in toString. Moving any field above it
     * changes all four of those places together.
     */
    public final I5.c_2 onDrawerChanged;
    public final I5.a_2 onNewChat;
    public final I5.c_2 onSelectSession;
    public final I5.a_2 onTakePhoto;
    public final I5.a_2 onAttachPhotos;
    public final I5.a_2 onAttachFile;
    public final I5.c_2 onRemoveAttachment;
    /**
     * One of eight fields typed I5.e_2 instead of I5.a_2 or I5.c_2. The others are
     * onShowBrowserPage, onCarDeviceChanged, onRoutineEnabledChanged, onRenameSession, onApproval,
     * onChooseContact and onChooseOption. A value of one of the other types cannot be passed in
     * this slot, so the compiler catches a misplaced argument here.
     */
    public final I5.e_2 onSend;
    public final I5.c_2 onSteer;
    /**
     * onStop and onStopBrowsing are both I5.a_2, and onCancelQueued (I5.c_2) sits between them and
     * onResumeQueue (I5.a_2). Two neighbouring parameters of the same type can be swapped at a
     * call site without any compile error, so the argument order is the only thing that tells them
     * apart.
     */
    public final I5.a_2 onStop;
    public final I5.a_2 onStopBrowsing;
    public final I5.c_2 onCancelQueued;
    public final I5.a_2 onResumeQueue;
    /**
     * The four voice and dictation fields here are all typed I5.a_2. Any of them would fit
     * another's constructor slot, so keep the caller's argument list in exactly this order.
     */
    public final I5.a_2 onVoiceToggle;
    public final I5.a_2 onVoiceMuteToggle;
    public final I5.a_2 onDictationToggle;
    public final I5.a_2 onDictationCancel;
    /**
     * onOpenSettings and onCloseSettings share the type I5.a_2 and are adjacent, which makes them
     * an easy pair to swap by accident in a positional call.
     */
    public final I5.a_2 onOpenSettings;
    public final I5.a_2 onCloseSettings;
    /**
     * The browser fields from here through onClearBrowserData are mostly I5.a_2. The exceptions
     * are onShowBrowserPage (I5.e_2) and the two I5.c_2 fields onOpenPageInChrome and
     * onWebBrowserHiddenChanged. There is no per-position variant of onCloseBrowser among the
     * ...At fields further down.
     */
    public final I5.a_2 onOpenBrowser;
    public final I5.a_2 onCloseBrowser;
    public final I5.a_2 onDismissBrowser;
    /**
     * Typed I5.e_2, while its per-position counterpart onShowBrowserPageAt is typed I5.f_2. The
     * two are therefore not interchangeable even though the names pair up.
     */
    public final I5.e_2 onShowBrowserPage;
    public final I5.a_2 onHideBrowserPage;
    public final I5.a_2 onTakeBrowser;
    public final I5.a_2 onResumeBrowser;
    public final I5.a_2 onBrowserBack;
    public final I5.c_2 onOpenPageInChrome;
    public final I5.c_2 onWebBrowserHiddenChanged;
    public final I5.a_2 onClearBrowserData;
    /**
     * Typed I5.a_2 like most fields in this group. Its counterpart browserPreviewAt is I5.c_2, the
     * same shift seen in the other ...At pairs.
     */
    public final I5.a_2 browserPreview;
    /**
     * The only field of type X5.f_2 and the only one the constructor hands to J5.l_2.e before
     * storing. It is still compared, hashed and printed exactly like the I5 fields.
     */
    public final X5.f_2 browserTouches;
    /**
     * The nine ...At fields run through browserTouchesAt. Each is typed I5.c_2, except
     * onShowBrowserPageAt, which is I5.f_2. Where the plain counterpart is I5.a_2, the ...At
     * version is I5.c_2. Their order mirrors the plain fields: open, dismiss, show page, hide
     * page, take, resume, back, preview, touches.
     */
    public final I5.c_2 onOpenBrowserAt;
    public final I5.c_2 onDismissBrowserAt;
    /**
     * One of only two I5.f_2 fields, the other being onReportReply. In the constructor it sits
     * between two I5.c_2 parameters, so the compiler rejects an argument shifted by one position
     * here.
     */
    public final I5.f_2 onShowBrowserPageAt;
    public final I5.c_2 onHideBrowserPageAt;
    public final I5.c_2 onTakeBrowserAt;
    public final I5.c_2 onResumeBrowserAt;
    public final I5.c_2 onBrowserBackAt;
    public final I5.c_2 browserPreviewAt;
    /**
     * Typed I5.c_2, whereas browserTouches is X5.f_2. Unlike browserTouches, this field gets no
     * J5.l_2.e call in the constructor; it is only assigned.
     */
    public final I5.c_2 browserTouchesAt;
    /**
     * From onPrepareRuntime through onRefreshAccount the fields are mostly I5.a_2. The exceptions
     * are onOpenLogin (I5.c_2) and onReportReply (I5.f_2). This run of same-typed parameters is
     * long, so a dropped or duplicated argument shifts every later I5.a_2 value into the wrong
     * field without a compile error.
     */
    public final I5.a_2 onPrepareRuntime;
    public final I5.a_2 onSignInWithGoogle;
    public final I5.a_2 onSignInInBrowser;
    public final I5.a_2 onUseLocalCodex;
    public final I5.a_2 onUseManagedCodex;
    public final I5.a_2 onLogin;
    /**
     * Typed I5.c_2, while the neighbouring onLogin is I5.a_2. The type difference keeps these two
     * from being swapped unnoticed at a call site.
     */
    public final I5.c_2 onOpenLogin;
    public final I5.a_2 onLogoutOpenAi;
    public final I5.a_2 onSignOutMiri;
    public final I5.a_2 onDeleteAccount;
    /**
     * The second of the two I5.f_2 fields. It sits between I5.a_2 neighbours, so it is one of the
     * few slots in this stretch where a misplaced argument fails to compile.
     */
    public final I5.f_2 onReportReply;
    public final I5.a_2 onRefreshAccount;
    /**
     * Six accessibility-related fields follow. onA11yUnlockStep and onSelectA11yUnlockStep are
     * I5.c_2 and adjacent, so they can be swapped silently. The remaining four are I5.a_2.
     */
    public final I5.a_2 onOpenAccessibilitySettings;
    public final I5.a_2 onAcceptA11yDisclosure;
    public final I5.a_2 onDeclineA11yDisclosure;
    public final I5.c_2 onA11yUnlockStep;
    public final I5.c_2 onSelectA11yUnlockStep;
    public final I5.a_2 onCloseA11yUnlock;
    /**
     * Four consecutive I5.a_2 fields. Like every field, each is stored as given and is only read
     * back by equals, hashCode and toString.
     */
    public final I5.a_2 onOpenCarScreenGuide;
    public final I5.a_2 onCloseCarScreenGuide;
    public final I5.a_2 onOpenAndroidAutoSettings;
    public final I5.a_2 onDeclineCarScreen;
    public final I5.a_2 onDismissAccessibilityCard;
    public final I5.a_2 onOpenAssistantSettings;
    /**
     * Wake-word fields. onWakeWordModeChanged, onWakeWordLockedChanged and onWakeWordOfferChoose
     * are I5.c_2; onAllowBackgroundRun and onWakeWordOfferClose are I5.a_2. The choose and close
     * pair therefore differs in type, which helps catch a swap.
     */
    public final I5.c_2 onWakeWordModeChanged;
    public final I5.c_2 onWakeWordLockedChanged;
    public final I5.a_2 onAllowBackgroundRun;
    public final I5.c_2 onWakeWordOfferChoose;
    public final I5.a_2 onWakeWordOfferClose;
    /**
     * The open side is I5.c_2 and the close side I5.a_2, the same split used by onOpenPlans and
     * onClosePlans.
     */
    public final I5.c_2 onOpenFullVersionOffer;
    public final I5.a_2 onCloseFullVersionOffer;
    /**
     * From onDriveModeChanged through onAppThemeChanged every field is I5.c_2 except
     * onCarDeviceChanged, which is I5.e_2. The five I5.c_2 fields can still be interchanged by
     * position without any compile error.
     */
    public final I5.c_2 onDriveModeChanged;
    public final I5.c_2 onCarAudioChanged;
    public final I5.c_2 onVoiceVolumeChanged;
    public final I5.e_2 onCarDeviceChanged;
    public final I5.c_2 onChatRecallChanged;
    public final I5.c_2 onAppThemeChanged;
    public final I5.a_2 onRequestBluetooth;
    /**
     * onRoutineEnabledChanged is I5.e_2 and onRoutineDeleted is I5.c_2. onReminderCalendarSelected
     * follows as another I5.c_2, adjacent to onRoutineDeleted.
     */
    public final I5.e_2 onRoutineEnabledChanged;
    public final I5.c_2 onRoutineDeleted;
    public final I5.c_2 onReminderCalendarSelected;
    public final I5.a_2 onRequestLocation;
    /**
     * onOpenAppInfo, onOpenRestrictedSettings and onOpenOverlayPermission are three adjacent
     * I5.a_2 fields, and a fourth I5.a_2 run starts right after them.
     */
    public final I5.a_2 onOpenAppInfo;
    public final I5.a_2 onOpenRestrictedSettings;
    public final I5.a_2 onOpenOverlayPermission;
    /**
     * The eleven fields starting here mix I5.a_2 and I5.c_2. The I5.c_2 ones are at the allow,
     * calls, permission and undo positions; onOpenBackgroundStart then follows as another I5.a_2.
     */
    public final I5.a_2 onOpenWhatsApp;
    public final I5.a_2 onWhatsAppOpened;
    public final I5.c_2 onWhatsAppAllow;
    public final I5.c_2 onWhatsAppCalls;
    public final I5.a_2 onWhatsAppRevoke;
    public final I5.c_2 onWhatsAppPermission;
    public final I5.c_2 onWhatsAppUndo;
    public final I5.a_2 onWhatsAppInviteShown;
    public final I5.a_2 onWhatsAppInviteRetired;
    public final I5.a_2 onWhatsAppJoin;
    public final I5.a_2 onWhatsAppTry;
    public final I5.a_2 onOpenBackgroundStart;
    /**
     * onModelSelected and onReasoningEffortSelected are adjacent I5.c_2 fields, so swapping them
     * at a call site compiles cleanly.
     */
    public final I5.c_2 onModelSelected;
    public final I5.c_2 onReasoningEffortSelected;
    /**
     * Rename is I5.e_2 and delete is I5.c_2, so these two session fields cannot be exchanged by
     * accident.
     */
    public final I5.e_2 onRenameSession;
    public final I5.c_2 onDeleteSession;
    public final I5.a_2 onRetry;
    public final I5.a_2 onDismissError;
    public final I5.a_2 onDismissUsageLimit;
    /**
     * onIncomingDraftTaken and onComposerLaunchTaken are I5.a_2 and sit in a run of five I5.a_2
     * parameters that starts at onRetry.
     */
    public final I5.a_2 onIncomingDraftTaken;
    public final I5.a_2 onComposerLaunchTaken;
    /**
     * Plan and subscription fields run through onRefreshSubscription. onOpenPlans and onSubscribe
     * are I5.c_2; the other five are I5.a_2, with four of those adjacent at the end.
     */
    public final I5.c_2 onOpenPlans;
    public final I5.a_2 onClosePlans;
    public final I5.c_2 onSubscribe;
    public final I5.a_2 onRestorePurchases;
    public final I5.a_2 onManageSubscription;
    public final I5.a_2 onCancelWebSubscription;
    public final I5.a_2 onRefreshSubscription;
    /**
     * Workspace and document fields run through onCloseWorkspaceFiles. The list-level open and
     * close are I5.a_2, and the per-item open, link, share and save are I5.c_2. The showcase and
     * in-app message fields are interleaved here in the same declaration order that every method
     * follows.
     */
    public final I5.a_2 onOpenWorkspaceFiles;
    public final I5.c_2 onOpenWorkspaceFile;
    public final I5.c_2 onOpenFileLink;
    public final I5.a_2 onCloseDocumentPreview;
    public final I5.c_2 onDismissShowcase;
    public final I5.a_2 onReplayShowcase;
    public final I5.c_2 onInAppMessageShown;
    public final I5.c_2 onOpenInAppMessage;
    public final I5.c_2 onDismissInAppMessage;
    public final I5.c_2 onShareWorkspaceFile;
    public final I5.c_2 onSaveImage;
    public final I5.a_2 onCloseWorkspaceFiles;
    /**
     * Another I5.e_2 field, placed between I5.a_2 neighbours, so a shifted argument here fails to
     * compile.
     */
    public final I5.e_2 onApproval;
    public final I5.a_2 onOpenNotificationSettings;
    public final I5.a_2 onOpenNotificationAccess;
    public final I5.a_2 onDismissInfo;
    /**
     * The calendar undo pair are both I5.c_2 and adjacent.
     */
    public final I5.c_2 onUndoCalendar;
    public final I5.c_2 onDismissCalendarUndo;
    /**
     * Two chooser and dismiss pairs follow the same shape: the chooser is I5.e_2 and its dismiss
     * is I5.c_2.
     */
    public final I5.e_2 onChooseContact;
    public final I5.c_2 onDismissContactPick;
    public final I5.e_2 onChooseOption;
    /**
     * Last field before the briefing fields. In equals it is the first term of the closing &&
     * chain rather than an if block of its own, but the result is the same.
     */
    public final I5.c_2 onDismissChoice;
    // The daily briefing page: seek, settings, play/pause, open, close and replay (the shown day again, MainActionHandler 22),
    // and the previous/next chapter (skip by an offset).
    public final I5.c_2 onSeekBriefing;
    public final I5.c_2 onBriefingConfigChange;
    /**
     * Among the briefing fields, onPlayPause, onBriefingAction, onCloseBriefing and
     * onReplayBriefing are I5.a_2, while seek, config change and skip are I5.c_2.
     */
    public final I5.a_2 onPlayPause;
    public final I5.a_2 onBriefingAction;
    public final I5.a_2 onCloseBriefing;
    public final I5.a_2 onReplayBriefing;
    public final I5.c_2 onSkipBriefing;

    /**
     * Callers pass all 143 values positionally, in the same order as the field declarations. Many
     * neighbours share a type, so a swapped, dropped or duplicated argument can still compile and
     * wire a value into the wrong field. Nothing here stops a null argument from being stored, but
     * hashCode later calls hashCode on every field, so a null in any field makes hashCode throw
     * NullPointerException.
     */
    public AgentUiActions(I5.c_2 onDrawerChanged, I5.a_2 onNewChat, I5.c_2 onSelectSession, I5.a_2 onTakePhoto,
            I5.a_2 onAttachPhotos, I5.a_2 onAttachFile, I5.c_2 onRemoveAttachment, I5.e_2 onSend,
            I5.c_2 onSteer, I5.a_2 onStop, I5.a_2 onStopBrowsing, I5.c_2 onCancelQueued,
            I5.a_2 onResumeQueue, I5.a_2 onVoiceToggle, I5.a_2 onVoiceMuteToggle, I5.a_2 onDictationToggle,
            I5.a_2 onDictationCancel, I5.a_2 onOpenSettings, I5.a_2 onCloseSettings, I5.a_2 onOpenBrowser,
            I5.a_2 onCloseBrowser, I5.a_2 onDismissBrowser, I5.e_2 onShowBrowserPage, I5.a_2 onHideBrowserPage,
            I5.a_2 onTakeBrowser, I5.a_2 onResumeBrowser, I5.a_2 onBrowserBack, I5.c_2 onOpenPageInChrome,
            I5.c_2 onWebBrowserHiddenChanged, I5.a_2 onClearBrowserData, I5.a_2 browserPreview,
            X5.f_2 browserTouches, I5.c_2 onOpenBrowserAt, I5.c_2 onDismissBrowserAt,
            I5.f_2 onShowBrowserPageAt, I5.c_2 onHideBrowserPageAt, I5.c_2 onTakeBrowserAt,
            I5.c_2 onResumeBrowserAt, I5.c_2 onBrowserBackAt, I5.c_2 browserPreviewAt,
            I5.c_2 browserTouchesAt, I5.a_2 onPrepareRuntime, I5.a_2 onSignInWithGoogle,
            I5.a_2 onSignInInBrowser, I5.a_2 onUseLocalCodex, I5.a_2 onUseManagedCodex, I5.a_2 onLogin,
            I5.c_2 onOpenLogin, I5.a_2 onLogoutOpenAi, I5.a_2 onSignOutMiri, I5.a_2 onDeleteAccount,
            I5.f_2 onReportReply, I5.a_2 onRefreshAccount, I5.a_2 onOpenAccessibilitySettings,
            I5.a_2 onAcceptA11yDisclosure, I5.a_2 onDeclineA11yDisclosure, I5.c_2 onA11yUnlockStep,
            I5.c_2 onSelectA11yUnlockStep, I5.a_2 onCloseA11yUnlock, I5.a_2 onOpenCarScreenGuide,
            I5.a_2 onCloseCarScreenGuide, I5.a_2 onOpenAndroidAutoSettings, I5.a_2 onDeclineCarScreen,
            I5.a_2 onDismissAccessibilityCard, I5.a_2 onOpenAssistantSettings, I5.c_2 onWakeWordModeChanged,
            I5.c_2 onWakeWordLockedChanged, I5.a_2 onAllowBackgroundRun, I5.c_2 onWakeWordOfferChoose,
            I5.a_2 onWakeWordOfferClose, I5.c_2 onOpenFullVersionOffer, I5.a_2 onCloseFullVersionOffer,
            I5.c_2 onDriveModeChanged, I5.c_2 onCarAudioChanged, I5.c_2 onVoiceVolumeChanged,
            I5.e_2 onCarDeviceChanged, I5.c_2 onChatRecallChanged, I5.c_2 onAppThemeChanged,
            I5.a_2 onRequestBluetooth, I5.e_2 onRoutineEnabledChanged, I5.c_2 onRoutineDeleted,
            I5.c_2 onReminderCalendarSelected, I5.a_2 onRequestLocation, I5.a_2 onOpenAppInfo,
            I5.a_2 onOpenRestrictedSettings, I5.a_2 onOpenOverlayPermission, I5.a_2 onOpenWhatsApp,
            I5.a_2 onWhatsAppOpened, I5.c_2 onWhatsAppAllow, I5.c_2 onWhatsAppCalls, I5.a_2 onWhatsAppRevoke,
            I5.c_2 onWhatsAppPermission, I5.c_2 onWhatsAppUndo, I5.a_2 onWhatsAppInviteShown,
            I5.a_2 onWhatsAppInviteRetired, I5.a_2 onWhatsAppJoin, I5.a_2 onWhatsAppTry,
            I5.a_2 onOpenBackgroundStart, I5.c_2 onModelSelected, I5.c_2 onReasoningEffortSelected,
            I5.e_2 onRenameSession, I5.c_2 onDeleteSession, I5.a_2 onRetry, I5.a_2 onDismissError,
            I5.a_2 onDismissUsageLimit, I5.a_2 onIncomingDraftTaken, I5.a_2 onComposerLaunchTaken,
            I5.c_2 onOpenPlans, I5.a_2 onClosePlans, I5.c_2 onSubscribe, I5.a_2 onRestorePurchases,
            I5.a_2 onManageSubscription, I5.a_2 onCancelWebSubscription, I5.a_2 onRefreshSubscription,
            I5.a_2 onOpenWorkspaceFiles, I5.c_2 onOpenWorkspaceFile, I5.c_2 onOpenFileLink,
            I5.a_2 onCloseDocumentPreview, I5.c_2 onDismissShowcase, I5.a_2 onReplayShowcase,
            I5.c_2 onInAppMessageShown, I5.c_2 onOpenInAppMessage, I5.c_2 onDismissInAppMessage,
            I5.c_2 onShareWorkspaceFile, I5.c_2 onSaveImage, I5.a_2 onCloseWorkspaceFiles, I5.e_2 onApproval,
            I5.a_2 onOpenNotificationSettings, I5.a_2 onOpenNotificationAccess, I5.a_2 onDismissInfo,
            I5.c_2 onUndoCalendar, I5.c_2 onDismissCalendarUndo, I5.e_2 onChooseContact,
            I5.c_2 onDismissContactPick, I5.e_2 onChooseOption, I5.c_2 onDismissChoice,
            I5.c_2 onSeekBriefing, I5.c_2 onBriefingConfigChange, I5.a_2 onPlayPause, I5.a_2 onBriefingAction, I5.a_2 onCloseBriefing,
            I5.a_2 onReplayBriefing, I5.c_2 onSkipBriefing) {
        // browserTouches is the only parameter passed to J5.l_2.e, together with its own name as a
        // string. This call runs before any field is assigned; no other parameter gets a
        // comparable call.
        J5.l_2.e(browserTouches, "browserTouches");
        // Each assignment copies the reference as given, in declaration order. Nothing is wrapped
        // or transformed, so a stored field is the very object the caller passed.
        this.onDrawerChanged = onDrawerChanged;
        this.onNewChat = onNewChat;
        this.onSelectSession = onSelectSession;
        this.onTakePhoto = onTakePhoto;
        this.onAttachPhotos = onAttachPhotos;
        this.onAttachFile = onAttachFile;
        this.onRemoveAttachment = onRemoveAttachment;
        this.onSend = onSend;
        this.onSteer = onSteer;
        this.onStop = onStop;
        this.onStopBrowsing = onStopBrowsing;
        this.onCancelQueued = onCancelQueued;
        this.onResumeQueue = onResumeQueue;
        this.onVoiceToggle = onVoiceToggle;
        this.onVoiceMuteToggle = onVoiceMuteToggle;
        this.onDictationToggle = onDictationToggle;
        this.onDictationCancel = onDictationCancel;
        this.onOpenSettings = onOpenSettings;
        this.onCloseSettings = onCloseSettings;
        this.onOpenBrowser = onOpenBrowser;
        this.onCloseBrowser = onCloseBrowser;
        this.onDismissBrowser = onDismissBrowser;
        this.onShowBrowserPage = onShowBrowserPage;
        this.onHideBrowserPage = onHideBrowserPage;
        this.onTakeBrowser = onTakeBrowser;
        this.onResumeBrowser = onResumeBrowser;
        this.onBrowserBack = onBrowserBack;
        this.onOpenPageInChrome = onOpenPageInChrome;
        this.onWebBrowserHiddenChanged = onWebBrowserHiddenChanged;
        this.onClearBrowserData = onClearBrowserData;
        this.browserPreview = browserPreview;
        // Stored after the J5.l_2.e call above has already run on the same value.
        this.browserTouches = browserTouches;
        this.onOpenBrowserAt = onOpenBrowserAt;
        this.onDismissBrowserAt = onDismissBrowserAt;
        this.onShowBrowserPageAt = onShowBrowserPageAt;
        this.onHideBrowserPageAt = onHideBrowserPageAt;
        this.onTakeBrowserAt = onTakeBrowserAt;
        this.onResumeBrowserAt = onResumeBrowserAt;
        this.onBrowserBackAt = onBrowserBackAt;
        this.browserPreviewAt = browserPreviewAt;
        this.browserTouchesAt = browserTouchesAt;
        this.onPrepareRuntime = onPrepareRuntime;
        this.onSignInWithGoogle = onSignInWithGoogle;
        this.onSignInInBrowser = onSignInInBrowser;
        this.onUseLocalCodex = onUseLocalCodex;
        this.onUseManagedCodex = onUseManagedCodex;
        this.onLogin = onLogin;
        this.onOpenLogin = onOpenLogin;
        this.onLogoutOpenAi = onLogoutOpenAi;
        this.onSignOutMiri = onSignOutMiri;
        this.onDeleteAccount = onDeleteAccount;
        this.onReportReply = onReportReply;
        this.onRefreshAccount = onRefreshAccount;
        this.onOpenAccessibilitySettings = onOpenAccessibilitySettings;
        this.onAcceptA11yDisclosure = onAcceptA11yDisclosure;
        this.onDeclineA11yDisclosure = onDeclineA11yDisclosure;
        this.onA11yUnlockStep = onA11yUnlockStep;
        this.onSelectA11yUnlockStep = onSelectA11yUnlockStep;
        this.onCloseA11yUnlock = onCloseA11yUnlock;
        this.onOpenCarScreenGuide = onOpenCarScreenGuide;
        this.onCloseCarScreenGuide = onCloseCarScreenGuide;
        this.onOpenAndroidAutoSettings = onOpenAndroidAutoSettings;
        this.onDeclineCarScreen = onDeclineCarScreen;
        this.onDismissAccessibilityCard = onDismissAccessibilityCard;
        this.onOpenAssistantSettings = onOpenAssistantSettings;
        this.onWakeWordModeChanged = onWakeWordModeChanged;
        this.onWakeWordLockedChanged = onWakeWordLockedChanged;
        this.onAllowBackgroundRun = onAllowBackgroundRun;
        this.onWakeWordOfferChoose = onWakeWordOfferChoose;
        this.onWakeWordOfferClose = onWakeWordOfferClose;
        this.onOpenFullVersionOffer = onOpenFullVersionOffer;
        this.onCloseFullVersionOffer = onCloseFullVersionOffer;
        this.onDriveModeChanged = onDriveModeChanged;
        this.onCarAudioChanged = onCarAudioChanged;
        this.onVoiceVolumeChanged = onVoiceVolumeChanged;
        this.onCarDeviceChanged = onCarDeviceChanged;
        this.onChatRecallChanged = onChatRecallChanged;
        this.onAppThemeChanged = onAppThemeChanged;
        this.onRequestBluetooth = onRequestBluetooth;
        this.onRoutineEnabledChanged = onRoutineEnabledChanged;
        this.onRoutineDeleted = onRoutineDeleted;
        this.onReminderCalendarSelected = onReminderCalendarSelected;
        this.onRequestLocation = onRequestLocation;
        this.onOpenAppInfo = onOpenAppInfo;
        this.onOpenRestrictedSettings = onOpenRestrictedSettings;
        this.onOpenOverlayPermission = onOpenOverlayPermission;
        this.onOpenWhatsApp = onOpenWhatsApp;
        this.onWhatsAppOpened = onWhatsAppOpened;
        this.onWhatsAppAllow = onWhatsAppAllow;
        this.onWhatsAppCalls = onWhatsAppCalls;
        this.onWhatsAppRevoke = onWhatsAppRevoke;
        this.onWhatsAppPermission = onWhatsAppPermission;
        this.onWhatsAppUndo = onWhatsAppUndo;
        this.onWhatsAppInviteShown = onWhatsAppInviteShown;
        this.onWhatsAppInviteRetired = onWhatsAppInviteRetired;
        this.onWhatsAppJoin = onWhatsAppJoin;
        this.onWhatsAppTry = onWhatsAppTry;
        this.onOpenBackgroundStart = onOpenBackgroundStart;
        this.onModelSelected = onModelSelected;
        this.onReasoningEffortSelected = onReasoningEffortSelected;
        this.onRenameSession = onRenameSession;
        this.onDeleteSession = onDeleteSession;
        this.onRetry = onRetry;
        this.onDismissError = onDismissError;
        this.onDismissUsageLimit = onDismissUsageLimit;
        this.onIncomingDraftTaken = onIncomingDraftTaken;
        this.onComposerLaunchTaken = onComposerLaunchTaken;
        this.onOpenPlans = onOpenPlans;
        this.onClosePlans = onClosePlans;
        this.onSubscribe = onSubscribe;
        this.onRestorePurchases = onRestorePurchases;
        this.onManageSubscription = onManageSubscription;
        this.onCancelWebSubscription = onCancelWebSubscription;
        this.onRefreshSubscription = onRefreshSubscription;
        this.onOpenWorkspaceFiles = onOpenWorkspaceFiles;
        this.onOpenWorkspaceFile = onOpenWorkspaceFile;
        this.onOpenFileLink = onOpenFileLink;
        this.onCloseDocumentPreview = onCloseDocumentPreview;
        this.onDismissShowcase = onDismissShowcase;
        this.onReplayShowcase = onReplayShowcase;
        this.onInAppMessageShown = onInAppMessageShown;
        this.onOpenInAppMessage = onOpenInAppMessage;
        this.onDismissInAppMessage = onDismissInAppMessage;
        this.onShareWorkspaceFile = onShareWorkspaceFile;
        this.onSaveImage = onSaveImage;
        this.onCloseWorkspaceFiles = onCloseWorkspaceFiles;
        this.onApproval = onApproval;
        this.onOpenNotificationSettings = onOpenNotificationSettings;
        this.onOpenNotificationAccess = onOpenNotificationAccess;
        this.onDismissInfo = onDismissInfo;
        this.onUndoCalendar = onUndoCalendar;
        this.onDismissCalendarUndo = onDismissCalendarUndo;
        this.onChooseContact = onChooseContact;
        this.onDismissContactPick = onDismissContactPick;
        this.onChooseOption = onChooseOption;
        this.onDismissChoice = onDismissChoice;
        // The seven briefing assignments close the constructor. Each must match a declaration, an
        // equals term, a hashCode line and a toString label.
        this.onSeekBriefing = onSeekBriefing;
        this.onBriefingConfigChange = onBriefingConfigChange;
        this.onPlayPause = onPlayPause;
        this.onBriefingAction = onBriefingAction;
        this.onCloseBriefing = onCloseBriefing;
        this.onReplayBriefing = onReplayBriefing;
        this.onSkipBriefing = onSkipBriefing;
    }

    /**
     * The result is true only when every one of the 143 field pairs passes J5.l_2.a. The method
     * stops at the first pair that fails, so later pairs are not compared once a mismatch is
     * found.
     */
    public final boolean equals(Object other) {
        // Same reference: true without comparing any fields, which also covers each instance
        // compared with itself.
        if (this == other) {
            return true;
        }
        // A null other fails instanceof, so equals(null) returns false. Because the class is
        // final, no subclass instance can pass this check, which keeps equality symmetric.
        if (!(other instanceof AgentUiActions)) {
            return false;
        }
        // The cast cannot fail here, because the instanceof check above has already passed.
        AgentUiActions agentUiActions = (AgentUiActions) other;
        // Only this first comparison reads the other side through a local variable; every later
        // check reads the field inline. The result is the same either way.
        I5.c_2 otherOnDrawerChanged = agentUiActions.onDrawerChanged;
        // Each if block passes this instance's field first and the other instance's field second
        // to J5.l_2.a, and returns false when it yields false. The blocks follow declaration
        // order, so a mismatch in onDrawerChanged ends the comparison before any other field is
        // looked at.
        if (!J5.l_2.a(this.onDrawerChanged, otherOnDrawerChanged)) {
            return false;
        }
        if (!J5.l_2.a(this.onNewChat, agentUiActions.onNewChat)) {
            return false;
        }
        if (!J5.l_2.a(this.onSelectSession, agentUiActions.onSelectSession)) {
            return false;
        }
        if (!J5.l_2.a(this.onTakePhoto, agentUiActions.onTakePhoto)) {
            return false;
        }
        if (!J5.l_2.a(this.onAttachPhotos, agentUiActions.onAttachPhotos)) {
            return false;
        }
        if (!J5.l_2.a(this.onAttachFile, agentUiActions.onAttachFile)) {
            return false;
        }
        if (!J5.l_2.a(this.onRemoveAttachment, agentUiActions.onRemoveAttachment)) {
            return false;
        }
        if (!J5.l_2.a(this.onSend, agentUiActions.onSend)) {
            return false;
        }
        if (!J5.l_2.a(this.onSteer, agentUiActions.onSteer)) {
            return false;
        }
        if (!J5.l_2.a(this.onStop, agentUiActions.onStop)) {
            return false;
        }
        if (!J5.l_2.a(this.onStopBrowsing, agentUiActions.onStopBrowsing)) {
            return false;
        }
        if (!J5.l_2.a(this.onCancelQueued, agentUiActions.onCancelQueued)) {
            return false;
        }
        if (!J5.l_2.a(this.onResumeQueue, agentUiActions.onResumeQueue)) {
            return false;
        }
        if (!J5.l_2.a(this.onVoiceToggle, agentUiActions.onVoiceToggle)) {
            return false;
        }
        if (!J5.l_2.a(this.onVoiceMuteToggle, agentUiActions.onVoiceMuteToggle)) {
            return false;
        }
        if (!J5.l_2.a(this.onDictationToggle, agentUiActions.onDictationToggle)) {
            return false;
        }
        if (!J5.l_2.a(this.onDictationCancel, agentUiActions.onDictationCancel)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenSettings, agentUiActions.onOpenSettings)) {
            return false;
        }
        if (!J5.l_2.a(this.onCloseSettings, agentUiActions.onCloseSettings)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenBrowser, agentUiActions.onOpenBrowser)) {
            return false;
        }
        if (!J5.l_2.a(this.onCloseBrowser, agentUiActions.onCloseBrowser)) {
            return false;
        }
        if (!J5.l_2.a(this.onDismissBrowser, agentUiActions.onDismissBrowser)) {
            return false;
        }
        if (!J5.l_2.a(this.onShowBrowserPage, agentUiActions.onShowBrowserPage)) {
            return false;
        }
        if (!J5.l_2.a(this.onHideBrowserPage, agentUiActions.onHideBrowserPage)) {
            return false;
        }
        if (!J5.l_2.a(this.onTakeBrowser, agentUiActions.onTakeBrowser)) {
            return false;
        }
        if (!J5.l_2.a(this.onResumeBrowser, agentUiActions.onResumeBrowser)) {
            return false;
        }
        if (!J5.l_2.a(this.onBrowserBack, agentUiActions.onBrowserBack)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenPageInChrome, agentUiActions.onOpenPageInChrome)) {
            return false;
        }
        if (!J5.l_2.a(this.onWebBrowserHiddenChanged, agentUiActions.onWebBrowserHiddenChanged)) {
            return false;
        }
        if (!J5.l_2.a(this.onClearBrowserData, agentUiActions.onClearBrowserData)) {
            return false;
        }
        if (!J5.l_2.a(this.browserPreview, agentUiActions.browserPreview)) {
            return false;
        }
        // browserTouches, the X5.f_2 field, goes through the same J5.l_2.a call as the I5 fields.
        if (!J5.l_2.a(this.browserTouches, agentUiActions.browserTouches)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenBrowserAt, agentUiActions.onOpenBrowserAt)) {
            return false;
        }
        if (!J5.l_2.a(this.onDismissBrowserAt, agentUiActions.onDismissBrowserAt)) {
            return false;
        }
        if (!J5.l_2.a(this.onShowBrowserPageAt, agentUiActions.onShowBrowserPageAt)) {
            return false;
        }
        if (!J5.l_2.a(this.onHideBrowserPageAt, agentUiActions.onHideBrowserPageAt)) {
            return false;
        }
        if (!J5.l_2.a(this.onTakeBrowserAt, agentUiActions.onTakeBrowserAt)) {
            return false;
        }
        if (!J5.l_2.a(this.onResumeBrowserAt, agentUiActions.onResumeBrowserAt)) {
            return false;
        }
        if (!J5.l_2.a(this.onBrowserBackAt, agentUiActions.onBrowserBackAt)) {
            return false;
        }
        if (!J5.l_2.a(this.browserPreviewAt, agentUiActions.browserPreviewAt)) {
            return false;
        }
        // browserTouchesAt is compared here as an I5.c_2 value, one position after
        // browserPreviewAt, matching the declaration order.
        if (!J5.l_2.a(this.browserTouchesAt, agentUiActions.browserTouchesAt)) {
            return false;
        }
        if (!J5.l_2.a(this.onPrepareRuntime, agentUiActions.onPrepareRuntime)) {
            return false;
        }
        if (!J5.l_2.a(this.onSignInWithGoogle, agentUiActions.onSignInWithGoogle)) {
            return false;
        }
        if (!J5.l_2.a(this.onSignInInBrowser, agentUiActions.onSignInInBrowser)) {
            return false;
        }
        if (!J5.l_2.a(this.onUseLocalCodex, agentUiActions.onUseLocalCodex)) {
            return false;
        }
        if (!J5.l_2.a(this.onUseManagedCodex, agentUiActions.onUseManagedCodex)) {
            return false;
        }
        if (!J5.l_2.a(this.onLogin, agentUiActions.onLogin)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenLogin, agentUiActions.onOpenLogin)) {
            return false;
        }
        if (!J5.l_2.a(this.onLogoutOpenAi, agentUiActions.onLogoutOpenAi)) {
            return false;
        }
        if (!J5.l_2.a(this.onSignOutMiri, agentUiActions.onSignOutMiri)) {
            return false;
        }
        if (!J5.l_2.a(this.onDeleteAccount, agentUiActions.onDeleteAccount)) {
            return false;
        }
        if (!J5.l_2.a(this.onReportReply, agentUiActions.onReportReply)) {
            return false;
        }
        if (!J5.l_2.a(this.onRefreshAccount, agentUiActions.onRefreshAccount)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenAccessibilitySettings, agentUiActions.onOpenAccessibilitySettings)) {
            return false;
        }
        if (!J5.l_2.a(this.onAcceptA11yDisclosure, agentUiActions.onAcceptA11yDisclosure)) {
            return false;
        }
        if (!J5.l_2.a(this.onDeclineA11yDisclosure, agentUiActions.onDeclineA11yDisclosure)) {
            return false;
        }
        if (!J5.l_2.a(this.onA11yUnlockStep, agentUiActions.onA11yUnlockStep)) {
            return false;
        }
        if (!J5.l_2.a(this.onSelectA11yUnlockStep, agentUiActions.onSelectA11yUnlockStep)) {
            return false;
        }
        if (!J5.l_2.a(this.onCloseA11yUnlock, agentUiActions.onCloseA11yUnlock)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenCarScreenGuide, agentUiActions.onOpenCarScreenGuide)) {
            return false;
        }
        if (!J5.l_2.a(this.onCloseCarScreenGuide, agentUiActions.onCloseCarScreenGuide)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenAndroidAutoSettings, agentUiActions.onOpenAndroidAutoSettings)) {
            return false;
        }
        if (!J5.l_2.a(this.onDeclineCarScreen, agentUiActions.onDeclineCarScreen)) {
            return false;
        }
        if (!J5.l_2.a(this.onDismissAccessibilityCard, agentUiActions.onDismissAccessibilityCard)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenAssistantSettings, agentUiActions.onOpenAssistantSettings)) {
            return false;
        }
        if (!J5.l_2.a(this.onWakeWordModeChanged, agentUiActions.onWakeWordModeChanged)) {
            return false;
        }
        if (!J5.l_2.a(this.onWakeWordLockedChanged, agentUiActions.onWakeWordLockedChanged)) {
            return false;
        }
        if (!J5.l_2.a(this.onAllowBackgroundRun, agentUiActions.onAllowBackgroundRun)) {
            return false;
        }
        if (!J5.l_2.a(this.onWakeWordOfferChoose, agentUiActions.onWakeWordOfferChoose)) {
            return false;
        }
        if (!J5.l_2.a(this.onWakeWordOfferClose, agentUiActions.onWakeWordOfferClose)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenFullVersionOffer, agentUiActions.onOpenFullVersionOffer)) {
            return false;
        }
        if (!J5.l_2.a(this.onCloseFullVersionOffer, agentUiActions.onCloseFullVersionOffer)) {
            return false;
        }
        if (!J5.l_2.a(this.onDriveModeChanged, agentUiActions.onDriveModeChanged)) {
            return false;
        }
        if (!J5.l_2.a(this.onCarAudioChanged, agentUiActions.onCarAudioChanged)) {
            return false;
        }
        if (!J5.l_2.a(this.onVoiceVolumeChanged, agentUiActions.onVoiceVolumeChanged)) {
            return false;
        }
        if (!J5.l_2.a(this.onCarDeviceChanged, agentUiActions.onCarDeviceChanged)) {
            return false;
        }
        if (!J5.l_2.a(this.onChatRecallChanged, agentUiActions.onChatRecallChanged)) {
            return false;
        }
        if (!J5.l_2.a(this.onAppThemeChanged, agentUiActions.onAppThemeChanged)) {
            return false;
        }
        if (!J5.l_2.a(this.onRequestBluetooth, agentUiActions.onRequestBluetooth)) {
            return false;
        }
        if (!J5.l_2.a(this.onRoutineEnabledChanged, agentUiActions.onRoutineEnabledChanged)) {
            return false;
        }
        if (!J5.l_2.a(this.onRoutineDeleted, agentUiActions.onRoutineDeleted)) {
            return false;
        }
        if (!J5.l_2.a(this.onReminderCalendarSelected, agentUiActions.onReminderCalendarSelected)) {
            return false;
        }
        if (!J5.l_2.a(this.onRequestLocation, agentUiActions.onRequestLocation)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenAppInfo, agentUiActions.onOpenAppInfo)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenRestrictedSettings, agentUiActions.onOpenRestrictedSettings)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenOverlayPermission, agentUiActions.onOpenOverlayPermission)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenWhatsApp, agentUiActions.onOpenWhatsApp)) {
            return false;
        }
        if (!J5.l_2.a(this.onWhatsAppOpened, agentUiActions.onWhatsAppOpened)) {
            return false;
        }
        if (!J5.l_2.a(this.onWhatsAppAllow, agentUiActions.onWhatsAppAllow)) {
            return false;
        }
        if (!J5.l_2.a(this.onWhatsAppCalls, agentUiActions.onWhatsAppCalls)) {
            return false;
        }
        if (!J5.l_2.a(this.onWhatsAppRevoke, agentUiActions.onWhatsAppRevoke)) {
            return false;
        }
        if (!J5.l_2.a(this.onWhatsAppPermission, agentUiActions.onWhatsAppPermission)) {
            return false;
        }
        if (!J5.l_2.a(this.onWhatsAppUndo, agentUiActions.onWhatsAppUndo)) {
            return false;
        }
        if (!J5.l_2.a(this.onWhatsAppInviteShown, agentUiActions.onWhatsAppInviteShown)) {
            return false;
        }
        if (!J5.l_2.a(this.onWhatsAppInviteRetired, agentUiActions.onWhatsAppInviteRetired)) {
            return false;
        }
        if (!J5.l_2.a(this.onWhatsAppJoin, agentUiActions.onWhatsAppJoin)) {
            return false;
        }
        if (!J5.l_2.a(this.onWhatsAppTry, agentUiActions.onWhatsAppTry)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenBackgroundStart, agentUiActions.onOpenBackgroundStart)) {
            return false;
        }
        if (!J5.l_2.a(this.onModelSelected, agentUiActions.onModelSelected)) {
            return false;
        }
        if (!J5.l_2.a(this.onReasoningEffortSelected, agentUiActions.onReasoningEffortSelected)) {
            return false;
        }
        if (!J5.l_2.a(this.onRenameSession, agentUiActions.onRenameSession)) {
            return false;
        }
        if (!J5.l_2.a(this.onDeleteSession, agentUiActions.onDeleteSession)) {
            return false;
        }
        if (!J5.l_2.a(this.onRetry, agentUiActions.onRetry)) {
            return false;
        }
        if (!J5.l_2.a(this.onDismissError, agentUiActions.onDismissError)) {
            return false;
        }
        if (!J5.l_2.a(this.onDismissUsageLimit, agentUiActions.onDismissUsageLimit)) {
            return false;
        }
        if (!J5.l_2.a(this.onIncomingDraftTaken, agentUiActions.onIncomingDraftTaken)) {
            return false;
        }
        if (!J5.l_2.a(this.onComposerLaunchTaken, agentUiActions.onComposerLaunchTaken)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenPlans, agentUiActions.onOpenPlans)) {
            return false;
        }
        if (!J5.l_2.a(this.onClosePlans, agentUiActions.onClosePlans)) {
            return false;
        }
        if (!J5.l_2.a(this.onSubscribe, agentUiActions.onSubscribe)) {
            return false;
        }
        if (!J5.l_2.a(this.onRestorePurchases, agentUiActions.onRestorePurchases)) {
            return false;
        }
        if (!J5.l_2.a(this.onManageSubscription, agentUiActions.onManageSubscription)) {
            return false;
        }
        if (!J5.l_2.a(this.onCancelWebSubscription, agentUiActions.onCancelWebSubscription)) {
            return false;
        }
        if (!J5.l_2.a(this.onRefreshSubscription, agentUiActions.onRefreshSubscription)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenWorkspaceFiles, agentUiActions.onOpenWorkspaceFiles)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenWorkspaceFile, agentUiActions.onOpenWorkspaceFile)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenFileLink, agentUiActions.onOpenFileLink)) {
            return false;
        }
        if (!J5.l_2.a(this.onCloseDocumentPreview, agentUiActions.onCloseDocumentPreview)) {
            return false;
        }
        if (!J5.l_2.a(this.onDismissShowcase, agentUiActions.onDismissShowcase)) {
            return false;
        }
        if (!J5.l_2.a(this.onReplayShowcase, agentUiActions.onReplayShowcase)) {
            return false;
        }
        if (!J5.l_2.a(this.onInAppMessageShown, agentUiActions.onInAppMessageShown)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenInAppMessage, agentUiActions.onOpenInAppMessage)) {
            return false;
        }
        if (!J5.l_2.a(this.onDismissInAppMessage, agentUiActions.onDismissInAppMessage)) {
            return false;
        }
        if (!J5.l_2.a(this.onShareWorkspaceFile, agentUiActions.onShareWorkspaceFile)) {
            return false;
        }
        if (!J5.l_2.a(this.onSaveImage, agentUiActions.onSaveImage)) {
            return false;
        }
        if (!J5.l_2.a(this.onCloseWorkspaceFiles, agentUiActions.onCloseWorkspaceFiles)) {
            return false;
        }
        if (!J5.l_2.a(this.onApproval, agentUiActions.onApproval)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenNotificationSettings, agentUiActions.onOpenNotificationSettings)) {
            return false;
        }
        if (!J5.l_2.a(this.onOpenNotificationAccess, agentUiActions.onOpenNotificationAccess)) {
            return false;
        }
        if (!J5.l_2.a(this.onDismissInfo, agentUiActions.onDismissInfo)) {
            return false;
        }
        if (!J5.l_2.a(this.onUndoCalendar, agentUiActions.onUndoCalendar)) {
            return false;
        }
        if (!J5.l_2.a(this.onDismissCalendarUndo, agentUiActions.onDismissCalendarUndo)) {
            return false;
        }
        if (!J5.l_2.a(this.onChooseContact, agentUiActions.onChooseContact)) {
            return false;
        }
        if (!J5.l_2.a(this.onDismissContactPick, agentUiActions.onDismissContactPick)) {
            return false;
        }
        if (!J5.l_2.a(this.onChooseOption, agentUiActions.onChooseOption)) {
            return false;
        }
        // The last eight fields are folded into one && chain instead of separate if blocks. &&
        // short-circuits, so the first false term ends evaluation exactly as an early return
        // would. A new trailing field must be added to this chain.
        return J5.l_2.a(this.onDismissChoice, agentUiActions.onDismissChoice)
                && J5.l_2.a(this.onSeekBriefing, agentUiActions.onSeekBriefing)
                && J5.l_2.a(this.onBriefingConfigChange, agentUiActions.onBriefingConfigChange)
                && J5.l_2.a(this.onPlayPause, agentUiActions.onPlayPause)
                && J5.l_2.a(this.onBriefingAction, agentUiActions.onBriefingAction)
                && J5.l_2.a(this.onCloseBriefing, agentUiActions.onCloseBriefing)
                && J5.l_2.a(this.onReplayBriefing, agentUiActions.onReplayBriefing)
                && J5.l_2.a(this.onSkipBriefing, agentUiActions.onSkipBriefing);
    }

    /**
     * Starts from the first field's hash and, for each next field, multiplies the running value by
     * 31 and adds that field's hash. With three fields hashing to 5, 7 and 2, the steps give 5,
     * then 5*31+7=162, then 162*31+2=5024. Swapping the last two hashes gives 157*31+7=4874, so
     * the result depends on field order as well as field values.
     */
    public final int hashCode() {
        // Seeded with the first field's hash rather than a constant. Like every line below, it
        // calls hashCode directly on the field, so a null in any field throws NullPointerException
        // here.
        int result = this.onDrawerChanged.hashCode();
        result = result * 31 + this.onNewChat.hashCode();
        result = result * 31 + this.onSelectSession.hashCode();
        result = result * 31 + this.onTakePhoto.hashCode();
        result = result * 31 + this.onAttachPhotos.hashCode();
        result = result * 31 + this.onAttachFile.hashCode();
        result = result * 31 + this.onRemoveAttachment.hashCode();
        result = result * 31 + this.onSend.hashCode();
        result = result * 31 + this.onSteer.hashCode();
        result = result * 31 + this.onStop.hashCode();
        result = result * 31 + this.onStopBrowsing.hashCode();
        result = result * 31 + this.onCancelQueued.hashCode();
        result = result * 31 + this.onResumeQueue.hashCode();
        result = result * 31 + this.onVoiceToggle.hashCode();
        result = result * 31 + this.onVoiceMuteToggle.hashCode();
        result = result * 31 + this.onDictationToggle.hashCode();
        result = result * 31 + this.onDictationCancel.hashCode();
        result = result * 31 + this.onOpenSettings.hashCode();
        result = result * 31 + this.onCloseSettings.hashCode();
        result = result * 31 + this.onOpenBrowser.hashCode();
        result = result * 31 + this.onCloseBrowser.hashCode();
        result = result * 31 + this.onDismissBrowser.hashCode();
        result = result * 31 + this.onShowBrowserPage.hashCode();
        result = result * 31 + this.onHideBrowserPage.hashCode();
        result = result * 31 + this.onTakeBrowser.hashCode();
        result = result * 31 + this.onResumeBrowser.hashCode();
        result = result * 31 + this.onBrowserBack.hashCode();
        result = result * 31 + this.onOpenPageInChrome.hashCode();
        result = result * 31 + this.onWebBrowserHiddenChanged.hashCode();
        result = result * 31 + this.onClearBrowserData.hashCode();
        result = result * 31 + this.browserPreview.hashCode();
        // The X5.f_2 field is hashed with its own hashCode, exactly like the I5 fields.
        result = result * 31 + this.browserTouches.hashCode();
        result = result * 31 + this.onOpenBrowserAt.hashCode();
        result = result * 31 + this.onDismissBrowserAt.hashCode();
        result = result * 31 + this.onShowBrowserPageAt.hashCode();
        result = result * 31 + this.onHideBrowserPageAt.hashCode();
        result = result * 31 + this.onTakeBrowserAt.hashCode();
        result = result * 31 + this.onResumeBrowserAt.hashCode();
        result = result * 31 + this.onBrowserBackAt.hashCode();
        result = result * 31 + this.browserPreviewAt.hashCode();
        result = result * 31 + this.browserTouchesAt.hashCode();
        result = result * 31 + this.onPrepareRuntime.hashCode();
        result = result * 31 + this.onSignInWithGoogle.hashCode();
        result = result * 31 + this.onSignInInBrowser.hashCode();
        result = result * 31 + this.onUseLocalCodex.hashCode();
        result = result * 31 + this.onUseManagedCodex.hashCode();
        result = result * 31 + this.onLogin.hashCode();
        result = result * 31 + this.onOpenLogin.hashCode();
        result = result * 31 + this.onLogoutOpenAi.hashCode();
        result = result * 31 + this.onSignOutMiri.hashCode();
        result = result * 31 + this.onDeleteAccount.hashCode();
        result = result * 31 + this.onReportReply.hashCode();
        result = result * 31 + this.onRefreshAccount.hashCode();
        result = result * 31 + this.onOpenAccessibilitySettings.hashCode();
        result = result * 31 + this.onAcceptA11yDisclosure.hashCode();
        result = result * 31 + this.onDeclineA11yDisclosure.hashCode();
        result = result * 31 + this.onA11yUnlockStep.hashCode();
        result = result * 31 + this.onSelectA11yUnlockStep.hashCode();
        result = result * 31 + this.onCloseA11yUnlock.hashCode();
        result = result * 31 + this.onOpenCarScreenGuide.hashCode();
        result = result * 31 + this.onCloseCarScreenGuide.hashCode();
        result = result * 31 + this.onOpenAndroidAutoSettings.hashCode();
        result = result * 31 + this.onDeclineCarScreen.hashCode();
        result = result * 31 + this.onDismissAccessibilityCard.hashCode();
        result = result * 31 + this.onOpenAssistantSettings.hashCode();
        result = result * 31 + this.onWakeWordModeChanged.hashCode();
        result = result * 31 + this.onWakeWordLockedChanged.hashCode();
        result = result * 31 + this.onAllowBackgroundRun.hashCode();
        result = result * 31 + this.onWakeWordOfferChoose.hashCode();
        result = result * 31 + this.onWakeWordOfferClose.hashCode();
        result = result * 31 + this.onOpenFullVersionOffer.hashCode();
        result = result * 31 + this.onCloseFullVersionOffer.hashCode();
        result = result * 31 + this.onDriveModeChanged.hashCode();
        result = result * 31 + this.onCarAudioChanged.hashCode();
        result = result * 31 + this.onVoiceVolumeChanged.hashCode();
        result = result * 31 + this.onCarDeviceChanged.hashCode();
        result = result * 31 + this.onChatRecallChanged.hashCode();
        result = result * 31 + this.onAppThemeChanged.hashCode();
        result = result * 31 + this.onRequestBluetooth.hashCode();
        result = result * 31 + this.onRoutineEnabledChanged.hashCode();
        result = result * 31 + this.onRoutineDeleted.hashCode();
        result = result * 31 + this.onReminderCalendarSelected.hashCode();
        result = result * 31 + this.onRequestLocation.hashCode();
        result = result * 31 + this.onOpenAppInfo.hashCode();
        result = result * 31 + this.onOpenRestrictedSettings.hashCode();
        result = result * 31 + this.onOpenOverlayPermission.hashCode();
        result = result * 31 + this.onOpenWhatsApp.hashCode();
        result = result * 31 + this.onWhatsAppOpened.hashCode();
        result = result * 31 + this.onWhatsAppAllow.hashCode();
        result = result * 31 + this.onWhatsAppCalls.hashCode();
        result = result * 31 + this.onWhatsAppRevoke.hashCode();
        result = result * 31 + this.onWhatsAppPermission.hashCode();
        result = result * 31 + this.onWhatsAppUndo.hashCode();
        result = result * 31 + this.onWhatsAppInviteShown.hashCode();
        result = result * 31 + this.onWhatsAppInviteRetired.hashCode();
        result = result * 31 + this.onWhatsAppJoin.hashCode();
        result = result * 31 + this.onWhatsAppTry.hashCode();
        result = result * 31 + this.onOpenBackgroundStart.hashCode();
        result = result * 31 + this.onModelSelected.hashCode();
        result = result * 31 + this.onReasoningEffortSelected.hashCode();
        result = result * 31 + this.onRenameSession.hashCode();
        result = result * 31 + this.onDeleteSession.hashCode();
        result = result * 31 + this.onRetry.hashCode();
        result = result * 31 + this.onDismissError.hashCode();
        result = result * 31 + this.onDismissUsageLimit.hashCode();
        result = result * 31 + this.onIncomingDraftTaken.hashCode();
        result = result * 31 + this.onComposerLaunchTaken.hashCode();
        result = result * 31 + this.onOpenPlans.hashCode();
        result = result * 31 + this.onClosePlans.hashCode();
        result = result * 31 + this.onSubscribe.hashCode();
        result = result * 31 + this.onRestorePurchases.hashCode();
        result = result * 31 + this.onManageSubscription.hashCode();
        result = result * 31 + this.onCancelWebSubscription.hashCode();
        result = result * 31 + this.onRefreshSubscription.hashCode();
        result = result * 31 + this.onOpenWorkspaceFiles.hashCode();
        result = result * 31 + this.onOpenWorkspaceFile.hashCode();
        result = result * 31 + this.onOpenFileLink.hashCode();
        result = result * 31 + this.onCloseDocumentPreview.hashCode();
        result = result * 31 + this.onDismissShowcase.hashCode();
        result = result * 31 + this.onReplayShowcase.hashCode();
        result = result * 31 + this.onInAppMessageShown.hashCode();
        result = result * 31 + this.onOpenInAppMessage.hashCode();
        result = result * 31 + this.onDismissInAppMessage.hashCode();
        result = result * 31 + this.onShareWorkspaceFile.hashCode();
        result = result * 31 + this.onSaveImage.hashCode();
        result = result * 31 + this.onCloseWorkspaceFiles.hashCode();
        result = result * 31 + this.onApproval.hashCode();
        result = result * 31 + this.onOpenNotificationSettings.hashCode();
        result = result * 31 + this.onOpenNotificationAccess.hashCode();
        result = result * 31 + this.onDismissInfo.hashCode();
        result = result * 31 + this.onUndoCalendar.hashCode();
        result = result * 31 + this.onDismissCalendarUndo.hashCode();
        result = result * 31 + this.onChooseContact.hashCode();
        result = result * 31 + this.onDismissContactPick.hashCode();
        result = result * 31 + this.onChooseOption.hashCode();
        result = result * 31 + this.onDismissChoice.hashCode();
        result = result * 31 + this.onSeekBriefing.hashCode();
        result = result * 31 + this.onBriefingConfigChange.hashCode();
        result = result * 31 + this.onPlayPause.hashCode();
        result = result * 31 + this.onBriefingAction.hashCode();
        result = result * 31 + this.onCloseBriefing.hashCode();
        result = result * 31 + this.onReplayBriefing.hashCode();
        // int arithmetic wraps silently on overflow. For example, 100000000*31 = 3100000000
        // exceeds 2147483647 and becomes -1194967296. A negative result is therefore normal, not
        // an error.
        result = result * 31 + this.onSkipBriefing.hashCode();
        return result;
    }

    /**
     * Builds text of the form "AgentUiActions(onDrawerChanged=..., onNewChat=..., ...,
     * onSkipBriefing=...)". Each value is written through StringBuilder.append(Object), which
     * prints "null" for a null field instead of throwing. The labels are literal strings, so
     * renaming a field does not update its label here.
     */
    public final String toString() {
        // The first label goes into the initial text, so every later label can start with ", " and
        // no separator needs to be trimmed at the end.
        StringBuilder sb = new StringBuilder("AgentUiActions(onDrawerChanged=");
        sb.append(this.onDrawerChanged);
        sb.append(", onNewChat=");
        sb.append(this.onNewChat);
        sb.append(", onSelectSession=");
        sb.append(this.onSelectSession);
        sb.append(", onTakePhoto=");
        sb.append(this.onTakePhoto);
        sb.append(", onAttachPhotos=");
        sb.append(this.onAttachPhotos);
        sb.append(", onAttachFile=");
        sb.append(this.onAttachFile);
        sb.append(", onRemoveAttachment=");
        sb.append(this.onRemoveAttachment);
        sb.append(", onSend=");
        sb.append(this.onSend);
        sb.append(", onSteer=");
        sb.append(this.onSteer);
        sb.append(", onStop=");
        sb.append(this.onStop);
        sb.append(", onStopBrowsing=");
        sb.append(this.onStopBrowsing);
        sb.append(", onCancelQueued=");
        sb.append(this.onCancelQueued);
        sb.append(", onResumeQueue=");
        sb.append(this.onResumeQueue);
        sb.append(", onVoiceToggle=");
        sb.append(this.onVoiceToggle);
        sb.append(", onVoiceMuteToggle=");
        sb.append(this.onVoiceMuteToggle);
        sb.append(", onDictationToggle=");
        sb.append(this.onDictationToggle);
        sb.append(", onDictationCancel=");
        sb.append(this.onDictationCancel);
        sb.append(", onOpenSettings=");
        sb.append(this.onOpenSettings);
        sb.append(", onCloseSettings=");
        sb.append(this.onCloseSettings);
        sb.append(", onOpenBrowser=");
        sb.append(this.onOpenBrowser);
        sb.append(", onCloseBrowser=");
        sb.append(this.onCloseBrowser);
        sb.append(", onDismissBrowser=");
        sb.append(this.onDismissBrowser);
        sb.append(", onShowBrowserPage=");
        sb.append(this.onShowBrowserPage);
        sb.append(", onHideBrowserPage=");
        sb.append(this.onHideBrowserPage);
        sb.append(", onTakeBrowser=");
        sb.append(this.onTakeBrowser);
        sb.append(", onResumeBrowser=");
        sb.append(this.onResumeBrowser);
        sb.append(", onBrowserBack=");
        sb.append(this.onBrowserBack);
        sb.append(", onOpenPageInChrome=");
        sb.append(this.onOpenPageInChrome);
        sb.append(", onWebBrowserHiddenChanged=");
        sb.append(this.onWebBrowserHiddenChanged);
        sb.append(", onClearBrowserData=");
        sb.append(this.onClearBrowserData);
        sb.append(", browserPreview=");
        sb.append(this.browserPreview);
        // The X5.f_2 field is printed through the same append(Object) path as the I5 fields.
        sb.append(", browserTouches=");
        sb.append(this.browserTouches);
        sb.append(", onOpenBrowserAt=");
        sb.append(this.onOpenBrowserAt);
        sb.append(", onDismissBrowserAt=");
        sb.append(this.onDismissBrowserAt);
        sb.append(", onShowBrowserPageAt=");
        sb.append(this.onShowBrowserPageAt);
        sb.append(", onHideBrowserPageAt=");
        sb.append(this.onHideBrowserPageAt);
        sb.append(", onTakeBrowserAt=");
        sb.append(this.onTakeBrowserAt);
        sb.append(", onResumeBrowserAt=");
        sb.append(this.onResumeBrowserAt);
        sb.append(", onBrowserBackAt=");
        sb.append(this.onBrowserBackAt);
        sb.append(", browserPreviewAt=");
        sb.append(this.browserPreviewAt);
        sb.append(", browserTouchesAt=");
        sb.append(this.browserTouchesAt);
        sb.append(", onPrepareRuntime=");
        sb.append(this.onPrepareRuntime);
        sb.append(", onSignInWithGoogle=");
        sb.append(this.onSignInWithGoogle);
        sb.append(", onSignInInBrowser=");
        sb.append(this.onSignInInBrowser);
        sb.append(", onUseLocalCodex=");
        sb.append(this.onUseLocalCodex);
        sb.append(", onUseManagedCodex=");
        sb.append(this.onUseManagedCodex);
        sb.append(", onLogin=");
        sb.append(this.onLogin);
        sb.append(", onOpenLogin=");
        sb.append(this.onOpenLogin);
        sb.append(", onLogoutOpenAi=");
        sb.append(this.onLogoutOpenAi);
        sb.append(", onSignOutMiri=");
        sb.append(this.onSignOutMiri);
        sb.append(", onDeleteAccount=");
        sb.append(this.onDeleteAccount);
        sb.append(", onReportReply=");
        sb.append(this.onReportReply);
        sb.append(", onRefreshAccount=");
        sb.append(this.onRefreshAccount);
        sb.append(", onOpenAccessibilitySettings=");
        sb.append(this.onOpenAccessibilitySettings);
        sb.append(", onAcceptA11yDisclosure=");
        sb.append(this.onAcceptA11yDisclosure);
        sb.append(", onDeclineA11yDisclosure=");
        sb.append(this.onDeclineA11yDisclosure);
        sb.append(", onA11yUnlockStep=");
        sb.append(this.onA11yUnlockStep);
        sb.append(", onSelectA11yUnlockStep=");
        sb.append(this.onSelectA11yUnlockStep);
        sb.append(", onCloseA11yUnlock=");
        sb.append(this.onCloseA11yUnlock);
        sb.append(", onOpenCarScreenGuide=");
        sb.append(this.onOpenCarScreenGuide);
        sb.append(", onCloseCarScreenGuide=");
        sb.append(this.onCloseCarScreenGuide);
        sb.append(", onOpenAndroidAutoSettings=");
        sb.append(this.onOpenAndroidAutoSettings);
        sb.append(", onDeclineCarScreen=");
        sb.append(this.onDeclineCarScreen);
        sb.append(", onDismissAccessibilityCard=");
        sb.append(this.onDismissAccessibilityCard);
        sb.append(", onOpenAssistantSettings=");
        sb.append(this.onOpenAssistantSettings);
        sb.append(", onWakeWordModeChanged=");
        sb.append(this.onWakeWordModeChanged);
        sb.append(", onWakeWordLockedChanged=");
        sb.append(this.onWakeWordLockedChanged);
        sb.append(", onAllowBackgroundRun=");
        sb.append(this.onAllowBackgroundRun);
        sb.append(", onWakeWordOfferChoose=");
        sb.append(this.onWakeWordOfferChoose);
        sb.append(", onWakeWordOfferClose=");
        sb.append(this.onWakeWordOfferClose);
        sb.append(", onOpenFullVersionOffer=");
        sb.append(this.onOpenFullVersionOffer);
        sb.append(", onCloseFullVersionOffer=");
        sb.append(this.onCloseFullVersionOffer);
        sb.append(", onDriveModeChanged=");
        sb.append(this.onDriveModeChanged);
        sb.append(", onCarAudioChanged=");
        sb.append(this.onCarAudioChanged);
        sb.append(", onVoiceVolumeChanged=");
        sb.append(this.onVoiceVolumeChanged);
        sb.append(", onCarDeviceChanged=");
        sb.append(this.onCarDeviceChanged);
        sb.append(", onChatRecallChanged=");
        sb.append(this.onChatRecallChanged);
        sb.append(", onAppThemeChanged=");
        sb.append(this.onAppThemeChanged);
        sb.append(", onRequestBluetooth=");
        sb.append(this.onRequestBluetooth);
        sb.append(", onRoutineEnabledChanged=");
        sb.append(this.onRoutineEnabledChanged);
        sb.append(", onRoutineDeleted=");
        sb.append(this.onRoutineDeleted);
        sb.append(", onReminderCalendarSelected=");
        sb.append(this.onReminderCalendarSelected);
        sb.append(", onRequestLocation=");
        sb.append(this.onRequestLocation);
        sb.append(", onOpenAppInfo=");
        sb.append(this.onOpenAppInfo);
        sb.append(", onOpenRestrictedSettings=");
        sb.append(this.onOpenRestrictedSettings);
        sb.append(", onOpenOverlayPermission=");
        sb.append(this.onOpenOverlayPermission);
        sb.append(", onOpenWhatsApp=");
        sb.append(this.onOpenWhatsApp);
        sb.append(", onWhatsAppOpened=");
        sb.append(this.onWhatsAppOpened);
        sb.append(", onWhatsAppAllow=");
        sb.append(this.onWhatsAppAllow);
        sb.append(", onWhatsAppCalls=");
        sb.append(this.onWhatsAppCalls);
        sb.append(", onWhatsAppRevoke=");
        sb.append(this.onWhatsAppRevoke);
        sb.append(", onWhatsAppPermission=");
        sb.append(this.onWhatsAppPermission);
        sb.append(", onWhatsAppUndo=");
        sb.append(this.onWhatsAppUndo);
        sb.append(", onWhatsAppInviteShown=");
        sb.append(this.onWhatsAppInviteShown);
        sb.append(", onWhatsAppInviteRetired=");
        sb.append(this.onWhatsAppInviteRetired);
        sb.append(", onWhatsAppJoin=");
        sb.append(this.onWhatsAppJoin);
        sb.append(", onWhatsAppTry=");
        sb.append(this.onWhatsAppTry);
        sb.append(", onOpenBackgroundStart=");
        sb.append(this.onOpenBackgroundStart);
        sb.append(", onModelSelected=");
        sb.append(this.onModelSelected);
        sb.append(", onReasoningEffortSelected=");
        sb.append(this.onReasoningEffortSelected);
        sb.append(", onRenameSession=");
        sb.append(this.onRenameSession);
        sb.append(", onDeleteSession=");
        sb.append(this.onDeleteSession);
        sb.append(", onRetry=");
        sb.append(this.onRetry);
        sb.append(", onDismissError=");
        sb.append(this.onDismissError);
        sb.append(", onDismissUsageLimit=");
        sb.append(this.onDismissUsageLimit);
        sb.append(", onIncomingDraftTaken=");
        sb.append(this.onIncomingDraftTaken);
        sb.append(", onComposerLaunchTaken=");
        sb.append(this.onComposerLaunchTaken);
        sb.append(", onOpenPlans=");
        sb.append(this.onOpenPlans);
        sb.append(", onClosePlans=");
        sb.append(this.onClosePlans);
        sb.append(", onSubscribe=");
        sb.append(this.onSubscribe);
        sb.append(", onRestorePurchases=");
        sb.append(this.onRestorePurchases);
        sb.append(", onManageSubscription=");
        sb.append(this.onManageSubscription);
        sb.append(", onCancelWebSubscription=");
        sb.append(this.onCancelWebSubscription);
        sb.append(", onRefreshSubscription=");
        sb.append(this.onRefreshSubscription);
        sb.append(", onOpenWorkspaceFiles=");
        sb.append(this.onOpenWorkspaceFiles);
        sb.append(", onOpenWorkspaceFile=");
        sb.append(this.onOpenWorkspaceFile);
        sb.append(", onOpenFileLink=");
        sb.append(this.onOpenFileLink);
        sb.append(", onCloseDocumentPreview=");
        sb.append(this.onCloseDocumentPreview);
        sb.append(", onDismissShowcase=");
        sb.append(this.onDismissShowcase);
        sb.append(", onReplayShowcase=");
        sb.append(this.onReplayShowcase);
        sb.append(", onInAppMessageShown=");
        sb.append(this.onInAppMessageShown);
        sb.append(", onOpenInAppMessage=");
        sb.append(this.onOpenInAppMessage);
        sb.append(", onDismissInAppMessage=");
        sb.append(this.onDismissInAppMessage);
        sb.append(", onShareWorkspaceFile=");
        sb.append(this.onShareWorkspaceFile);
        sb.append(", onSaveImage=");
        sb.append(this.onSaveImage);
        sb.append(", onCloseWorkspaceFiles=");
        sb.append(this.onCloseWorkspaceFiles);
        sb.append(", onApproval=");
        sb.append(this.onApproval);
        sb.append(", onOpenNotificationSettings=");
        sb.append(this.onOpenNotificationSettings);
        sb.append(", onOpenNotificationAccess=");
        sb.append(this.onOpenNotificationAccess);
        sb.append(", onDismissInfo=");
        sb.append(this.onDismissInfo);
        sb.append(", onUndoCalendar=");
        sb.append(this.onUndoCalendar);
        sb.append(", onDismissCalendarUndo=");
        sb.append(this.onDismissCalendarUndo);
        sb.append(", onChooseContact=");
        sb.append(this.onChooseContact);
        sb.append(", onDismissContactPick=");
        sb.append(this.onDismissContactPick);
        sb.append(", onChooseOption=");
        sb.append(this.onChooseOption);
        sb.append(", onDismissChoice=");
        sb.append(this.onDismissChoice);
        sb.append(", onSeekBriefing=");
        sb.append(this.onSeekBriefing);
        sb.append(", onBriefingConfigChange=");
        sb.append(this.onBriefingConfigChange);
        sb.append(", onPlayPause=");
        sb.append(this.onPlayPause);
        sb.append(", onBriefingAction=");
        sb.append(this.onBriefingAction);
        sb.append(", onCloseBriefing=");
        sb.append(this.onCloseBriefing);
        sb.append(", onReplayBriefing=");
        sb.append(this.onReplayBriefing);
        sb.append(", onSkipBriefing=");
        sb.append(this.onSkipBriefing);
        // The closing parenthesis pairs with the one in the opening text. A field appended after
        // this line would fall outside the brackets.
        sb.append(')');
        return sb.toString();
    }
}
