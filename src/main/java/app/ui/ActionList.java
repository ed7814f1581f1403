/*
 * Holds the whole set of user-interface callbacks as one immutable value, so a single object can
 * be passed from the code that builds the handlers to the code that invokes them. The constructor
 * takes 152 callback references in a fixed positional order and stores each in a public final
 * field, and nothing in the class changes after that. equals, hashCode and toString each walk the
 * same fields in the same declaration order, comparing, folding or printing them one by one.
 * Adding, removing or reordering a callback therefore means editing six matching places: the
 * field, the parameter, the assignment, the equals term, the hash term and the string segment.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.touch.TouchHandler;

import java.util.Objects;

/** Callbacks offered by the assistant UI. */
public final class ActionList {

    /**
     * Field 1 of 152. A field's number is its position in this block, and the same position holds
     * in the constructor, equals, hashCode and toString. Being public and final, it is read
     * directly by users of the object and can never be reassigned after construction. Replacing a
     * single handler therefore means building a whole new ActionList and passing every other
     * argument again. In hashCode this field seeds the running value, so it is multiplied by 31
     * more times than any other field.
     */
    public final Function1 onDrawerChanged;
    /**
     * Most fields are either Function0 or Function1, and the two types alternate with no
     * pattern, as here right after an Function1. A neighbour's type is no guide to the next
     * field's type, so check each declaration when writing the matching constructor argument.
     */
    public final Function0 onNewChat;
    public final Function1 onSelectSession;
    public final Function0 onTakePhoto;
    public final Function0 onAttachPhotos;
    public final Function0 onAttachFile;
    public final Function1 onRemoveAttachment;
    /**
     * Field 8, and the first of eight Function2 fields. The others are onShowBrowserPage,
     * onCarDeviceChanged, onRoutineEnabledChanged, onRenameSession, onApproval, onChooseContact
     * and onChooseOption. Its type differs from both neighbours, so the declared types at least
     * separate this slot from the ones around it. Two adjacent parameters of the same type get no
     * such separation and can be exchanged without any compile error.
     */
    public final Function2 onSend;
    public final Function1 onSteer;
    /**
     * onStop and onStopBrowsing are adjacent Function0 fields, as are many pairs below. In
     * the constructor their arguments can be exchanged without any compile error, and only the
     * positional order decides which reference is stored under which name. Printing the object
     * with toString shows each name next to the reference it actually holds, which is the quickest
     * way to spot such a swap.
     */
    public final Function0 onStop;
    public final Function0 onStopBrowsing;
    public final Function1 onCancelQueued;
    /**
     * Fields 13 to 22, from onResumeQueue to onDismissBrowser, are ten Function0 fields in a
     * row, the longest run of one type in the class. A constructor call can reorder any of those
     * ten arguments without a compile error, so this is where a positional mistake is hardest to
     * notice.
     */
    public final Function0 onResumeQueue;
    public final Function0 onVoiceToggle;
    public final Function0 onVoiceMuteToggle;
    public final Function0 onDictationToggle;
    public final Function0 onDictationCancel;
    /**
     * onOpenSettings and onCloseSettings are a same-typed open and close pair sitting side by
     * side. onOpenBrowser with onCloseBrowser, and onOpenCarScreenGuide with
     * onCloseCarScreenGuide, follow the same pattern. The class never invokes any stored
     * reference, so it enforces no order between such pairs and does not check that they are
     * different objects.
     */
    public final Function0 onOpenSettings;
    public final Function0 onCloseSettings;
    public final Function0 onOpenBrowser;
    public final Function0 onCloseBrowser;
    public final Function0 onDismissBrowser;
    /**
     * Field 23. Its At counterpart, onShowBrowserPageAt, is typed Function3 rather than Function2.
     * One object can fill both slots only if it implements both interfaces.
     */
    public final Function2 onShowBrowserPage;
    public final Function0 onHideBrowserPage;
    public final Function0 onTakeBrowser;
    public final Function0 onResumeBrowser;
    public final Function0 onBrowserBack;
    public final Function1 onOpenPageInChrome;
    public final Function1 onWebBrowserHiddenChanged;
    public final Function0 onClearBrowserData;
    /**
     * browserPreview and the field below drop the on prefix, but the class treats them no
     * differently. Both are stored, compared, hashed and printed exactly like every other field.
     */
    public final Function0 browserPreview;
    /**
     * Field 32 and the only TouchHandler field. Its part in equals and hashCode rests on
     * TouchHandler's own equals and hashCode. If a handler type defines value equality, two lists
     * holding distinct but equal handlers here still compare equal.
     */
    public final TouchHandler browserTouches;
    /**
     * Starts a block of nine fields, fields 33 to 41, each named after an earlier browser field
     * with At appended. Their types do not repeat those of their partners. This field, along with
     * onDismissBrowserAt, onHideBrowserPageAt, onTakeBrowserAt, onResumeBrowserAt, onBrowserBackAt
     * and browserPreviewAt, is an Function1, while each partner is an Function0. A pair's
     * two slots are therefore not interchangeable in the constructor unless one object implements
     * both types.
     */
    public final Function1 onOpenBrowserAt;
    public final Function1 onDismissBrowserAt;
    /**
     * One of the two Function3 fields; the other is onReportReply. Its partner onShowBrowserPage
     * is Function2, so this is one of only two At pairs that do not go from Function0 to
     * Function1. browserTouchesAt is the other.
     */
    public final Function3 onShowBrowserPageAt;
    public final Function1 onHideBrowserPageAt;
    public final Function1 onTakeBrowserAt;
    public final Function1 onResumeBrowserAt;
    public final Function1 onBrowserBackAt;
    public final Function1 browserPreviewAt;
    /**
     * Field 41. It is an Function1, while its partner browserTouches is a TouchHandler, so the
     * At naming again says nothing about what the two slots accept.
     */
    public final Function1 browserTouchesAt;
    /**
     * Field 42. From here through onRefreshAccount every field is an Function0 except
     * onOpenLogin, which is an Function1, and onReportReply, which is a Function3. In this
     * stretch of the constructor almost any two neighbouring arguments can be swapped without a
     * compile error.
     */
    public final Function0 onPrepareRuntime;
    public final Function0 onSignInWithGoogle;
    public final Function0 onSignInInBrowser;
    public final Function0 onUseLocalCodex;
    public final Function0 onUseManagedCodex;
    public final Function0 onLogin;
    public final Function1 onOpenLogin;
    public final Function0 onLogoutOpenAi;
    public final Function0 onSignOutQuillo;
    public final Function0 onDeleteAccount;
    /**
     * Field 52. It shares the Function3 type only with onShowBrowserPageAt. Like every other slot,
     * it is compared through Objects.equals, so a null here on both sides counts as equal in
     * equals.
     */
    public final Function3 onReportReply;
    public final Function0 onRefreshAccount;
    public final Function0 onOpenAccessibilitySettings;
    /**
     * The accept and the decline callbacks are adjacent Function0 fields with opposite roles.
     * If they are passed the wrong way round, the constructor still compiles and each name simply
     * holds the other's reference.
     */
    public final Function0 onAcceptA11yDisclosure;
    public final Function0 onDeclineA11yDisclosure;
    /**
     * onA11yUnlockStep and onSelectA11yUnlockStep are both Function1 and sit side by side, so
     * the same silent-swap risk applies. The class stores them as given and never checks that they
     * differ, so passing one object for both is accepted.
     */
    public final Function1 onA11yUnlockStep;
    public final Function1 onSelectA11yUnlockStep;
    public final Function0 onCloseA11yUnlock;
    public final Function0 onOpenCarScreenGuide;
    public final Function0 onCloseCarScreenGuide;
    /**
     * Start of a run that covers fields 62 to 74, ending at onBriefingConfigChanged. Its first
     * four fields are consecutive Function0 parameters, so any reordering of their arguments
     * compiles. After them the run mixes Function1 and Function0 with no regular pattern.
     */
    public final Function0 onPlayDailyBriefing;
    public final Function0 onAskBriefing;
    public final Function0 onCloseBriefing;
    public final Function0 onReplayBriefing;
    public final Function1 onCollectBriefing;
    public final Function1 onRetryBriefingVoice;
    public final Function0 onToggleBriefing;
    public final Function1 onSkipBriefing;
    public final Function1 onSeekBriefing;
    public final Function1 onBriefingRoutine;
    public final Function1 onBriefingMail;
    public final Function0 onOpenBriefingSettings;
    public final Function1 onBriefingConfigChanged;
    /**
     * Fields 75 to 81 are seven Function0 fields in a row, the second-longest same-type run.
     * Their constructor arguments need the same care as the run of ten near the top.
     */
    public final Function0 onRequestCalendarPermission;
    public final Function0 onRequestBriefingLocation;
    public final Function0 onConnectGmailForBriefing;
    public final Function0 onOpenAndroidAutoSettings;
    public final Function0 onDeclineCarScreen;
    public final Function0 onDismissAccessibilityCard;
    public final Function0 onOpenAssistantSettings;
    /**
     * Two adjacent Function1 fields. The next field, onAllowBackgroundRun, switches back to
     * Function0, so only these two can be exchanged with each other unnoticed.
     */
    public final Function1 onWakeWordModeChanged;
    public final Function1 onWakeWordLockedChanged;
    public final Function0 onAllowBackgroundRun;
    public final Function1 onWakeWordOfferChoose;
    public final Function0 onWakeWordOfferClose;
    public final Function1 onOpenFullVersionOffer;
    public final Function0 onCloseFullVersionOffer;
    /**
     * Of the six Changed fields from onDriveModeChanged to onAppThemeChanged, all are
     * Function1 except onCarDeviceChanged, which is Function2. The Changed suffix therefore
     * does not imply a common type.
     */
    public final Function1 onDriveModeChanged;
    public final Function1 onCarAudioChanged;
    public final Function1 onVoiceVolumeChanged;
    public final Function2 onCarDeviceChanged;
    public final Function1 onChatRecallChanged;
    public final Function1 onAppThemeChanged;
    public final Function0 onRequestBluetooth;
    /**
     * Field 96, a Function2, followed by onRoutineDeleted as an Function1. The enabled-change
     * and delete callbacks for the same subject do not share a type.
     */
    public final Function2 onRoutineEnabledChanged;
    public final Function1 onRoutineDeleted;
    public final Function1 onReminderCalendarSelected;
    public final Function0 onRequestLocation;
    public final Function0 onOpenAppInfo;
    public final Function0 onOpenRestrictedSettings;
    public final Function0 onOpenOverlayPermission;
    /**
     * Fields 103 to 113 form one named group with mixed types. Its last four, fields 110 to 113,
     * are consecutive Function0 parameters that can be reordered without a compile error.
     */
    public final Function0 onOpenWhatsApp;
    public final Function0 onWhatsAppOpened;
    public final Function1 onWhatsAppAllow;
    public final Function1 onWhatsAppCalls;
    public final Function0 onWhatsAppRevoke;
    public final Function1 onWhatsAppPermission;
    public final Function1 onWhatsAppUndo;
    public final Function0 onWhatsAppInviteShown;
    public final Function0 onWhatsAppInviteRetired;
    public final Function0 onWhatsAppJoin;
    public final Function0 onWhatsAppTry;
    public final Function0 onOpenBackgroundStart;
    public final Function1 onModelSelected;
    public final Function1 onReasoningEffortSelected;
    /**
     * Field 117, a Function2, paired with onDeleteSession, an Function1. As with the routine
     * pair above, rename and delete differ in type.
     */
    public final Function2 onRenameSession;
    public final Function1 onDeleteSession;
    /**
     * Fields 119 to 123, from onRetry to onComposerLaunchTaken, are five Function0 fields in
     * a row.
     */
    public final Function0 onRetry;
    public final Function0 onDismissError;
    public final Function0 onDismissUsageLimit;
    public final Function0 onIncomingDraftTaken;
    public final Function0 onComposerLaunchTaken;
    /**
     * onOpenPlans is an Function1 while onClosePlans is an Function0. Unlike the settings
     * pair, this open and close pair differs in type, as does the full-version-offer pair above.
     */
    public final Function1 onOpenPlans;
    public final Function0 onClosePlans;
    public final Function1 onSubscribe;
    /**
     * Fields 127 to 131, from onRestorePurchases to onOpenWorkspaceFiles, are another run of five
     * Function0 fields.
     */
    public final Function0 onRestorePurchases;
    public final Function0 onManageSubscription;
    public final Function0 onCancelWebSubscription;
    public final Function0 onRefreshSubscription;
    public final Function0 onOpenWorkspaceFiles;
    public final Function1 onOpenWorkspaceFile;
    public final Function1 onOpenFileLink;
    public final Function0 onCloseDocumentPreview;
    public final Function1 onDismissShowcase;
    public final Function0 onReplayShowcase;
    /**
     * Fields 137 to 141, from onInAppMessageShown to onSaveImage, are five consecutive
     * Function1 fields, the longest Function1 run in the class.
     */
    public final Function1 onInAppMessageShown;
    public final Function1 onOpenInAppMessage;
    public final Function1 onDismissInAppMessage;
    public final Function1 onShareWorkspaceFile;
    public final Function1 onSaveImage;
    public final Function0 onCloseWorkspaceFiles;
    /**
     * Field 143, a Function2. Like every slot, it accepts null at construction, and hashCode
     * counts a null as 0.
     */
    public final Function2 onApproval;
    public final Function0 onOpenNotificationSettings;
    public final Function0 onOpenNotificationAccess;
    public final Function0 onDismissInfo;
    public final Function1 onUndoCalendar;
    public final Function1 onDismissCalendarUndo;
    /**
     * onChooseContact is a Function2 followed by an Function1 for dismissing. The last two
     * fields repeat the same shape with onChooseOption and onDismissChoice.
     */
    public final Function2 onChooseContact;
    public final Function1 onDismissContactPick;
    public final Function2 onChooseOption;
    /**
     * Field 152, the last one. hashCode adds it with a multiplier of 1, and toString prints it
     * just before the closing parenthesis.
     */
    public final Function1 onDismissChoice;
    public final J5.a_2 onPlaceholderClick;
    public final J5.a_2 onPrimaryChipClick;
    public final J5.a_2 onSheetConfirm;

    /**
     * Takes all 152 callbacks positionally, with no defaults, no builder, no null checks and no
     * copying. Each reference is stored exactly as given, including null and including the same
     * object passed for several slots. Each reference parameter uses one JVM parameter slot, and
     * together with the implicit this the constructor uses 153 of the 255 slots a JVM method may
     * have.
     */
    public ActionList(
            Function1 onDrawerChanged,
            Function0 onNewChat,
            Function1 onSelectSession,
            Function0 onTakePhoto,
            Function0 onAttachPhotos,
            Function0 onAttachFile,
            Function1 onRemoveAttachment,
            Function2 onSend,
            Function1 onSteer,
            Function0 onStop,
            Function0 onStopBrowsing,
            Function1 onCancelQueued,
            Function0 onResumeQueue,
            Function0 onVoiceToggle,
            Function0 onVoiceMuteToggle,
            Function0 onDictationToggle,
            Function0 onDictationCancel,
            Function0 onOpenSettings,
            Function0 onCloseSettings,
            Function0 onOpenBrowser,
            Function0 onCloseBrowser,
            Function0 onDismissBrowser,
            Function2 onShowBrowserPage,
            Function0 onHideBrowserPage,
            Function0 onTakeBrowser,
            Function0 onResumeBrowser,
            Function0 onBrowserBack,
            Function1 onOpenPageInChrome,
            Function1 onWebBrowserHiddenChanged,
            Function0 onClearBrowserData,
            Function0 browserPreview,
            TouchHandler browserTouches,
            Function1 onOpenBrowserAt,
            Function1 onDismissBrowserAt,
            Function3 onShowBrowserPageAt,
            Function1 onHideBrowserPageAt,
            Function1 onTakeBrowserAt,
            Function1 onResumeBrowserAt,
            Function1 onBrowserBackAt,
            Function1 browserPreviewAt,
            Function1 browserTouchesAt,
            Function0 onPrepareRuntime,
            Function0 onSignInWithGoogle,
            Function0 onSignInInBrowser,
            Function0 onUseLocalCodex,
            Function0 onUseManagedCodex,
            Function0 onLogin,
            Function1 onOpenLogin,
            Function0 onLogoutOpenAi,
            Function0 onSignOutQuillo,
            Function0 onDeleteAccount,
            Function3 onReportReply,
            Function0 onRefreshAccount,
            Function0 onOpenAccessibilitySettings,
            Function0 onAcceptA11yDisclosure,
            Function0 onDeclineA11yDisclosure,
            Function1 onA11yUnlockStep,
            Function1 onSelectA11yUnlockStep,
            Function0 onCloseA11yUnlock,
            Function0 onOpenCarScreenGuide,
            Function0 onCloseCarScreenGuide,
            Function0 onPlayDailyBriefing,
            Function0 onAskBriefing,
            Function0 onCloseBriefing,
            Function0 onReplayBriefing,
            Function1 onCollectBriefing,
            Function1 onRetryBriefingVoice,
            Function0 onToggleBriefing,
            Function1 onSkipBriefing,
            Function1 onSeekBriefing,
            Function1 onBriefingRoutine,
            Function1 onBriefingMail,
            Function0 onOpenBriefingSettings,
            Function1 onBriefingConfigChanged,
            Function0 onRequestCalendarPermission,
            Function0 onRequestBriefingLocation,
            Function0 onConnectGmailForBriefing,
            Function0 onOpenAndroidAutoSettings,
            Function0 onDeclineCarScreen,
            Function0 onDismissAccessibilityCard,
            Function0 onOpenAssistantSettings,
            Function1 onWakeWordModeChanged,
            Function1 onWakeWordLockedChanged,
            Function0 onAllowBackgroundRun,
            Function1 onWakeWordOfferChoose,
            Function0 onWakeWordOfferClose,
            Function1 onOpenFullVersionOffer,
            Function0 onCloseFullVersionOffer,
            Function1 onDriveModeChanged,
            Function1 onCarAudioChanged,
            Function1 onVoiceVolumeChanged,
            Function2 onCarDeviceChanged,
            Function1 onChatRecallChanged,
            Function1 onAppThemeChanged,
            Function0 onRequestBluetooth,
            Function2 onRoutineEnabledChanged,
            Function1 onRoutineDeleted,
            Function1 onReminderCalendarSelected,
            Function0 onRequestLocation,
            Function0 onOpenAppInfo,
            Function0 onOpenRestrictedSettings,
            Function0 onOpenOverlayPermission,
            Function0 onOpenWhatsApp,
            Function0 onWhatsAppOpened,
            Function1 onWhatsAppAllow,
            Function1 onWhatsAppCalls,
            Function0 onWhatsAppRevoke,
            Function1 onWhatsAppPermission,
            Function1 onWhatsAppUndo,
            Function0 onWhatsAppInviteShown,
            Function0 onWhatsAppInviteRetired,
            Function0 onWhatsAppJoin,
            Function0 onWhatsAppTry,
            Function0 onOpenBackgroundStart,
            Function1 onModelSelected,
            Function1 onReasoningEffortSelected,
            Function2 onRenameSession,
            Function1 onDeleteSession,
            Function0 onRetry,
            Function0 onDismissError,
            Function0 onDismissUsageLimit,
            Function0 onIncomingDraftTaken,
            Function0 onComposerLaunchTaken,
            Function1 onOpenPlans,
            Function0 onClosePlans,
            Function1 onSubscribe,
            Function0 onRestorePurchases,
            Function0 onManageSubscription,
            Function0 onCancelWebSubscription,
            Function0 onRefreshSubscription,
            Function0 onOpenWorkspaceFiles,
            Function1 onOpenWorkspaceFile,
            Function1 onOpenFileLink,
            Function0 onCloseDocumentPreview,
            Function1 onDismissShowcase,
            Function0 onReplayShowcase,
            Function1 onInAppMessageShown,
            Function1 onOpenInAppMessage,
            Function1 onDismissInAppMessage,
            Function1 onShareWorkspaceFile,
            Function1 onSaveImage,
            Function0 onCloseWorkspaceFiles,
            Function2 onApproval,
            Function0 onOpenNotificationSettings,
            Function0 onOpenNotificationAccess,
            Function0 onDismissInfo,
            Function1 onUndoCalendar,
            Function1 onDismissCalendarUndo,
            Function2 onChooseContact,
            Function1 onDismissContactPick,
            Function2 onChooseOption,
            Function1 onDismissChoice,
            J5.a_2 onPlaceholderClick,
            J5.a_2 onPrimaryChipClick,
            J5.a_2 onSheetConfirm) {
        // The this. qualifier is required because every parameter shadows the field of the same
        // name. Without it, the line would assign the parameter to itself. Because the fields are
        // final, leaving out an assignment or writing one twice is a compile error, so the block
        // must keep exactly one line per field.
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
        this.onSignOutQuillo = onSignOutQuillo;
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
        this.onPlayDailyBriefing = onPlayDailyBriefing;
        this.onAskBriefing = onAskBriefing;
        this.onCloseBriefing = onCloseBriefing;
        this.onReplayBriefing = onReplayBriefing;
        this.onCollectBriefing = onCollectBriefing;
        this.onRetryBriefingVoice = onRetryBriefingVoice;
        this.onToggleBriefing = onToggleBriefing;
        this.onSkipBriefing = onSkipBriefing;
        this.onSeekBriefing = onSeekBriefing;
        this.onBriefingRoutine = onBriefingRoutine;
        this.onBriefingMail = onBriefingMail;
        this.onOpenBriefingSettings = onOpenBriefingSettings;
        this.onBriefingConfigChanged = onBriefingConfigChanged;
        this.onRequestCalendarPermission = onRequestCalendarPermission;
        this.onRequestBriefingLocation = onRequestBriefingLocation;
        this.onConnectGmailForBriefing = onConnectGmailForBriefing;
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
        // Last assignment. The constructor never lets this escape, so Java's final-field rules
        // guarantee that any thread obtaining the finished object sees all 152 references without
        // extra synchronization.
        this.onDismissChoice = onDismissChoice;
        this.onPlaceholderClick = onPlaceholderClick;
        this.onPrimaryChipClick = onPrimaryChipClick;
        this.onSheetConfirm = onSheetConfirm;
    }

    /**
     * Two lists are equal when every one of the 152 slots holds equal references. A callback
     * object that does not override equals compares by identity, so equality then means holding
     * the very same callback objects, not callbacks with the same behaviour.
     */
    @Override
    public boolean equals(Object other) {
        // The same instance is always equal to itself, and returning here skips all 152 field
        // comparisons.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without dereferencing
        // anything. Because the class is final, no subclass instance can pass this test, which
        // keeps equals symmetric.
        if (!(other instanceof ActionList)) {
            return false;
        }
        // The cast cannot fail, because the instanceof check above has already returned false for
        // anything else.
        ActionList that = (ActionList) other;
        // Objects.equals treats two nulls as equal and a single null as unequal, and otherwise
        // calls the left value's equals. The && chain stops at the first mismatch. For example,
        // two lists that share every object except onDismissChoice pass 151 comparisons and return
        // false on the 152nd, while lists differing in onDrawerChanged return false after one.
        return Objects.equals(this.onDrawerChanged, that.onDrawerChanged)
                && Objects.equals(this.onNewChat, that.onNewChat)
                && Objects.equals(this.onSelectSession, that.onSelectSession)
                && Objects.equals(this.onTakePhoto, that.onTakePhoto)
                && Objects.equals(this.onAttachPhotos, that.onAttachPhotos)
                && Objects.equals(this.onAttachFile, that.onAttachFile)
                && Objects.equals(this.onRemoveAttachment, that.onRemoveAttachment)
                && Objects.equals(this.onSend, that.onSend)
                && Objects.equals(this.onSteer, that.onSteer)
                && Objects.equals(this.onStop, that.onStop)
                && Objects.equals(this.onStopBrowsing, that.onStopBrowsing)
                && Objects.equals(this.onCancelQueued, that.onCancelQueued)
                && Objects.equals(this.onResumeQueue, that.onResumeQueue)
                && Objects.equals(this.onVoiceToggle, that.onVoiceToggle)
                && Objects.equals(this.onVoiceMuteToggle, that.onVoiceMuteToggle)
                && Objects.equals(this.onDictationToggle, that.onDictationToggle)
                && Objects.equals(this.onDictationCancel, that.onDictationCancel)
                && Objects.equals(this.onOpenSettings, that.onOpenSettings)
                && Objects.equals(this.onCloseSettings, that.onCloseSettings)
                && Objects.equals(this.onOpenBrowser, that.onOpenBrowser)
                && Objects.equals(this.onCloseBrowser, that.onCloseBrowser)
                && Objects.equals(this.onDismissBrowser, that.onDismissBrowser)
                && Objects.equals(this.onShowBrowserPage, that.onShowBrowserPage)
                && Objects.equals(this.onHideBrowserPage, that.onHideBrowserPage)
                && Objects.equals(this.onTakeBrowser, that.onTakeBrowser)
                && Objects.equals(this.onResumeBrowser, that.onResumeBrowser)
                && Objects.equals(this.onBrowserBack, that.onBrowserBack)
                && Objects.equals(this.onOpenPageInChrome, that.onOpenPageInChrome)
                && Objects.equals(this.onWebBrowserHiddenChanged,
                        that.onWebBrowserHiddenChanged)
                && Objects.equals(this.onClearBrowserData, that.onClearBrowserData)
                && Objects.equals(this.browserPreview, that.browserPreview)
                && Objects.equals(this.browserTouches, that.browserTouches)
                && Objects.equals(this.onOpenBrowserAt, that.onOpenBrowserAt)
                && Objects.equals(this.onDismissBrowserAt, that.onDismissBrowserAt)
                && Objects.equals(this.onShowBrowserPageAt, that.onShowBrowserPageAt)
                && Objects.equals(this.onHideBrowserPageAt, that.onHideBrowserPageAt)
                && Objects.equals(this.onTakeBrowserAt, that.onTakeBrowserAt)
                && Objects.equals(this.onResumeBrowserAt, that.onResumeBrowserAt)
                && Objects.equals(this.onBrowserBackAt, that.onBrowserBackAt)
                && Objects.equals(this.browserPreviewAt, that.browserPreviewAt)
                && Objects.equals(this.browserTouchesAt, that.browserTouchesAt)
                && Objects.equals(this.onPrepareRuntime, that.onPrepareRuntime)
                && Objects.equals(this.onSignInWithGoogle, that.onSignInWithGoogle)
                && Objects.equals(this.onSignInInBrowser, that.onSignInInBrowser)
                && Objects.equals(this.onUseLocalCodex, that.onUseLocalCodex)
                && Objects.equals(this.onUseManagedCodex, that.onUseManagedCodex)
                && Objects.equals(this.onLogin, that.onLogin)
                && Objects.equals(this.onOpenLogin, that.onOpenLogin)
                && Objects.equals(this.onLogoutOpenAi, that.onLogoutOpenAi)
                && Objects.equals(this.onSignOutQuillo, that.onSignOutQuillo)
                && Objects.equals(this.onDeleteAccount, that.onDeleteAccount)
                && Objects.equals(this.onReportReply, that.onReportReply)
                && Objects.equals(this.onRefreshAccount, that.onRefreshAccount)
                && Objects.equals(this.onOpenAccessibilitySettings,
                        that.onOpenAccessibilitySettings)
                && Objects.equals(this.onAcceptA11yDisclosure,
                        that.onAcceptA11yDisclosure)
                && Objects.equals(this.onDeclineA11yDisclosure,
                        that.onDeclineA11yDisclosure)
                && Objects.equals(this.onA11yUnlockStep, that.onA11yUnlockStep)
                && Objects.equals(this.onSelectA11yUnlockStep,
                        that.onSelectA11yUnlockStep)
                && Objects.equals(this.onCloseA11yUnlock, that.onCloseA11yUnlock)
                && Objects.equals(this.onOpenCarScreenGuide, that.onOpenCarScreenGuide)
                && Objects.equals(this.onCloseCarScreenGuide, that.onCloseCarScreenGuide)
                && Objects.equals(this.onPlayDailyBriefing, that.onPlayDailyBriefing)
                && Objects.equals(this.onAskBriefing, that.onAskBriefing)
                && Objects.equals(this.onCloseBriefing, that.onCloseBriefing)
                && Objects.equals(this.onReplayBriefing, that.onReplayBriefing)
                && Objects.equals(this.onCollectBriefing, that.onCollectBriefing)
                && Objects.equals(this.onRetryBriefingVoice, that.onRetryBriefingVoice)
                && Objects.equals(this.onToggleBriefing, that.onToggleBriefing)
                && Objects.equals(this.onSkipBriefing, that.onSkipBriefing)
                && Objects.equals(this.onSeekBriefing, that.onSeekBriefing)
                && Objects.equals(this.onBriefingRoutine, that.onBriefingRoutine)
                && Objects.equals(this.onBriefingMail, that.onBriefingMail)
                && Objects.equals(this.onOpenBriefingSettings, that.onOpenBriefingSettings)
                && Objects.equals(this.onBriefingConfigChanged, that.onBriefingConfigChanged)
                && Objects.equals(this.onRequestCalendarPermission,
                        that.onRequestCalendarPermission)
                && Objects.equals(this.onRequestBriefingLocation,
                        that.onRequestBriefingLocation)
                && Objects.equals(this.onConnectGmailForBriefing,
                        that.onConnectGmailForBriefing)
                && Objects.equals(this.onOpenAndroidAutoSettings,
                        that.onOpenAndroidAutoSettings)
                && Objects.equals(this.onDeclineCarScreen, that.onDeclineCarScreen)
                && Objects.equals(this.onDismissAccessibilityCard,
                        that.onDismissAccessibilityCard)
                && Objects.equals(this.onOpenAssistantSettings,
                        that.onOpenAssistantSettings)
                && Objects.equals(this.onWakeWordModeChanged,
                        that.onWakeWordModeChanged)
                && Objects.equals(this.onWakeWordLockedChanged,
                        that.onWakeWordLockedChanged)
                && Objects.equals(this.onAllowBackgroundRun,
                        that.onAllowBackgroundRun)
                && Objects.equals(this.onWakeWordOfferChoose,
                        that.onWakeWordOfferChoose)
                && Objects.equals(this.onWakeWordOfferClose,
                        that.onWakeWordOfferClose)
                && Objects.equals(this.onOpenFullVersionOffer,
                        that.onOpenFullVersionOffer)
                && Objects.equals(this.onCloseFullVersionOffer,
                        that.onCloseFullVersionOffer)
                && Objects.equals(this.onDriveModeChanged, that.onDriveModeChanged)
                && Objects.equals(this.onCarAudioChanged, that.onCarAudioChanged)
                && Objects.equals(this.onVoiceVolumeChanged, that.onVoiceVolumeChanged)
                && Objects.equals(this.onCarDeviceChanged, that.onCarDeviceChanged)
                && Objects.equals(this.onChatRecallChanged, that.onChatRecallChanged)
                && Objects.equals(this.onAppThemeChanged, that.onAppThemeChanged)
                && Objects.equals(this.onRequestBluetooth, that.onRequestBluetooth)
                && Objects.equals(this.onRoutineEnabledChanged,
                        that.onRoutineEnabledChanged)
                && Objects.equals(this.onRoutineDeleted, that.onRoutineDeleted)
                && Objects.equals(this.onReminderCalendarSelected,
                        that.onReminderCalendarSelected)
                && Objects.equals(this.onRequestLocation, that.onRequestLocation)
                && Objects.equals(this.onOpenAppInfo, that.onOpenAppInfo)
                && Objects.equals(this.onOpenRestrictedSettings,
                        that.onOpenRestrictedSettings)
                && Objects.equals(this.onOpenOverlayPermission,
                        that.onOpenOverlayPermission)
                && Objects.equals(this.onOpenWhatsApp, that.onOpenWhatsApp)
                && Objects.equals(this.onWhatsAppOpened, that.onWhatsAppOpened)
                && Objects.equals(this.onWhatsAppAllow, that.onWhatsAppAllow)
                && Objects.equals(this.onWhatsAppCalls, that.onWhatsAppCalls)
                && Objects.equals(this.onWhatsAppRevoke, that.onWhatsAppRevoke)
                && Objects.equals(this.onWhatsAppPermission,
                        that.onWhatsAppPermission)
                && Objects.equals(this.onWhatsAppUndo, that.onWhatsAppUndo)
                && Objects.equals(this.onWhatsAppInviteShown,
                        that.onWhatsAppInviteShown)
                && Objects.equals(this.onWhatsAppInviteRetired,
                        that.onWhatsAppInviteRetired)
                && Objects.equals(this.onWhatsAppJoin, that.onWhatsAppJoin)
                && Objects.equals(this.onWhatsAppTry, that.onWhatsAppTry)
                && Objects.equals(this.onOpenBackgroundStart,
                        that.onOpenBackgroundStart)
                && Objects.equals(this.onModelSelected, that.onModelSelected)
                && Objects.equals(this.onReasoningEffortSelected,
                        that.onReasoningEffortSelected)
                && Objects.equals(this.onRenameSession, that.onRenameSession)
                && Objects.equals(this.onDeleteSession, that.onDeleteSession)
                && Objects.equals(this.onRetry, that.onRetry)
                && Objects.equals(this.onDismissError, that.onDismissError)
                && Objects.equals(this.onDismissUsageLimit, that.onDismissUsageLimit)
                && Objects.equals(this.onIncomingDraftTaken, that.onIncomingDraftTaken)
                && Objects.equals(this.onComposerLaunchTaken,
                        that.onComposerLaunchTaken)
                && Objects.equals(this.onOpenPlans, that.onOpenPlans)
                && Objects.equals(this.onClosePlans, that.onClosePlans)
                && Objects.equals(this.onSubscribe, that.onSubscribe)
                && Objects.equals(this.onRestorePurchases, that.onRestorePurchases)
                && Objects.equals(this.onManageSubscription, that.onManageSubscription)
                && Objects.equals(this.onCancelWebSubscription, that.onCancelWebSubscription)
                && Objects.equals(this.onRefreshSubscription, that.onRefreshSubscription)
                && Objects.equals(this.onOpenWorkspaceFiles, that.onOpenWorkspaceFiles)
                && Objects.equals(this.onOpenWorkspaceFile, that.onOpenWorkspaceFile)
                && Objects.equals(this.onOpenFileLink, that.onOpenFileLink)
                && Objects.equals(this.onCloseDocumentPreview, that.onCloseDocumentPreview)
                && Objects.equals(this.onDismissShowcase, that.onDismissShowcase)
                && Objects.equals(this.onReplayShowcase, that.onReplayShowcase)
                && Objects.equals(this.onInAppMessageShown, that.onInAppMessageShown)
                && Objects.equals(this.onOpenInAppMessage, that.onOpenInAppMessage)
                && Objects.equals(this.onDismissInAppMessage, that.onDismissInAppMessage)
                && Objects.equals(this.onShareWorkspaceFile, that.onShareWorkspaceFile)
                && Objects.equals(this.onSaveImage, that.onSaveImage)
                && Objects.equals(this.onCloseWorkspaceFiles, that.onCloseWorkspaceFiles)
                && Objects.equals(this.onApproval, that.onApproval)
                && Objects.equals(this.onOpenNotificationSettings, that.onOpenNotificationSettings)
                && Objects.equals(this.onOpenNotificationAccess, that.onOpenNotificationAccess)
                && Objects.equals(this.onDismissInfo, that.onDismissInfo)
                && Objects.equals(this.onUndoCalendar, that.onUndoCalendar)
                && Objects.equals(this.onDismissCalendarUndo, that.onDismissCalendarUndo)
                && Objects.equals(this.onChooseContact, that.onChooseContact)
                && Objects.equals(this.onDismissContactPick, that.onDismissContactPick)
                && Objects.equals(this.onChooseOption, that.onChooseOption)
                && Objects.equals(this.onDismissChoice, that.onDismissChoice)
                && Objects.equals(this.onPlaceholderClick, that.onPlaceholderClick)
                && Objects.equals(this.onPrimaryChipClick, that.onPrimaryChipClick)
                && Objects.equals(this.onSheetConfirm, that.onSheetConfirm);
    }

    /**
     * Folds the 152 field hashes in declaration order. Field k ends up multiplied by 31 raised to
     * 152 minus k, modulo 2 to the 32, so the same hashes in a different order give a different
     * result. int overflow wraps silently, so the value may be negative. Equal lists get equal
     * hashes only as long as each callback's hashCode agrees with its equals.
     */
    @Override
    public int hashCode() {
        // The first field's hash is the seed itself, rather than being added to a constant. Each
        // field goes through Objects.hashCode, so a null slot adds 0, as equals and toString
        // accept nulls too.
        int hash = Objects.hashCode(this.onDrawerChanged);
        // For example, if the first three field hashes are 1, 2 and 3, the running value goes 1,
        // then 1 × 31 + 2 = 33, then 33 × 31 + 3 = 1026. Each later step multiplies that value by
        // 31 again before adding the next hash.
        hash = hash * 31 + Objects.hashCode(onNewChat);
        hash = hash * 31 + Objects.hashCode(onSelectSession);
        hash = hash * 31 + Objects.hashCode(onTakePhoto);
        hash = hash * 31 + Objects.hashCode(onAttachPhotos);
        hash = hash * 31 + Objects.hashCode(onAttachFile);
        hash = hash * 31 + Objects.hashCode(onRemoveAttachment);
        hash = hash * 31 + Objects.hashCode(onSend);
        // The this. prefix here and on a few later lines makes no difference, since no local
        // variable shadows these names inside hashCode.
        hash = hash * 31 + Objects.hashCode(this.onSteer);
        hash = hash * 31 + Objects.hashCode(onStop);
        hash = hash * 31 + Objects.hashCode(onStopBrowsing);
        hash = hash * 31 + Objects.hashCode(onCancelQueued);
        hash = hash * 31 + Objects.hashCode(onResumeQueue);
        hash = hash * 31 + Objects.hashCode(onVoiceToggle);
        hash = hash * 31 + Objects.hashCode(onVoiceMuteToggle);
        hash = hash * 31 + Objects.hashCode(onDictationToggle);
        hash = hash * 31 + Objects.hashCode(onDictationCancel);
        hash = hash * 31 + Objects.hashCode(onOpenSettings);
        hash = hash * 31 + Objects.hashCode(onCloseSettings);
        hash = hash * 31 + Objects.hashCode(onOpenBrowser);
        hash = hash * 31 + Objects.hashCode(onCloseBrowser);
        hash = hash * 31 + Objects.hashCode(onDismissBrowser);
        hash = hash * 31 + Objects.hashCode(onShowBrowserPage);
        hash = hash * 31 + Objects.hashCode(onHideBrowserPage);
        hash = hash * 31 + Objects.hashCode(onTakeBrowser);
        hash = hash * 31 + Objects.hashCode(onResumeBrowser);
        hash = hash * 31 + Objects.hashCode(onBrowserBack);
        hash = hash * 31 + Objects.hashCode(onOpenPageInChrome);
        hash = hash * 31 + Objects.hashCode(onWebBrowserHiddenChanged);
        hash = hash * 31 + Objects.hashCode(onClearBrowserData);
        hash = hash * 31 + Objects.hashCode(browserPreview);
        hash = hash * 31 + Objects.hashCode(browserTouches);
        hash = hash * 31 + Objects.hashCode(onOpenBrowserAt);
        hash = hash * 31 + Objects.hashCode(onDismissBrowserAt);
        hash = hash * 31 + Objects.hashCode(onShowBrowserPageAt);
        hash = hash * 31 + Objects.hashCode(onHideBrowserPageAt);
        hash = hash * 31 + Objects.hashCode(onTakeBrowserAt);
        hash = hash * 31 + Objects.hashCode(onResumeBrowserAt);
        hash = hash * 31 + Objects.hashCode(onBrowserBackAt);
        hash = hash * 31 + Objects.hashCode(browserPreviewAt);
        hash = hash * 31 + Objects.hashCode(browserTouchesAt);
        hash = hash * 31 + Objects.hashCode(onPrepareRuntime);
        hash = hash * 31 + Objects.hashCode(onSignInWithGoogle);
        hash = hash * 31 + Objects.hashCode(onSignInInBrowser);
        hash = hash * 31 + Objects.hashCode(onUseLocalCodex);
        hash = hash * 31 + Objects.hashCode(onUseManagedCodex);
        hash = hash * 31 + Objects.hashCode(onLogin);
        hash = hash * 31 + Objects.hashCode(onOpenLogin);
        hash = hash * 31 + Objects.hashCode(onLogoutOpenAi);
        hash = hash * 31 + Objects.hashCode(onSignOutQuillo);
        hash = hash * 31 + Objects.hashCode(onDeleteAccount);
        hash = hash * 31 + Objects.hashCode(onReportReply);
        hash = hash * 31 + Objects.hashCode(onRefreshAccount);
        hash = hash * 31 + Objects.hashCode(onOpenAccessibilitySettings);
        hash = hash * 31 + Objects.hashCode(onAcceptA11yDisclosure);
        hash = hash * 31 + Objects.hashCode(onDeclineA11yDisclosure);
        hash = hash * 31 + Objects.hashCode(onA11yUnlockStep);
        hash = hash * 31 + Objects.hashCode(onSelectA11yUnlockStep);
        hash = hash * 31 + Objects.hashCode(onCloseA11yUnlock);
        hash = hash * 31 + Objects.hashCode(onOpenCarScreenGuide);
        hash = hash * 31 + Objects.hashCode(onCloseCarScreenGuide);
        hash = hash * 31 + Objects.hashCode(onPlayDailyBriefing);
        hash = hash * 31 + Objects.hashCode(onAskBriefing);
        hash = hash * 31 + Objects.hashCode(onCloseBriefing);
        hash = hash * 31 + Objects.hashCode(onReplayBriefing);
        hash = hash * 31 + Objects.hashCode(onCollectBriefing);
        hash = hash * 31 + Objects.hashCode(onRetryBriefingVoice);
        hash = hash * 31 + Objects.hashCode(onToggleBriefing);
        hash = hash * 31 + Objects.hashCode(onSkipBriefing);
        hash = hash * 31 + Objects.hashCode(onSeekBriefing);
        hash = hash * 31 + Objects.hashCode(onBriefingRoutine);
        hash = hash * 31 + Objects.hashCode(onBriefingMail);
        hash = hash * 31 + Objects.hashCode(onOpenBriefingSettings);
        hash = hash * 31 + Objects.hashCode(onBriefingConfigChanged);
        hash = hash * 31 + Objects.hashCode(onRequestCalendarPermission);
        hash = hash * 31 + Objects.hashCode(onRequestBriefingLocation);
        hash = hash * 31 + Objects.hashCode(onConnectGmailForBriefing);
        hash = hash * 31 + Objects.hashCode(onOpenAndroidAutoSettings);
        hash = hash * 31 + Objects.hashCode(onDeclineCarScreen);
        hash = hash * 31 + Objects.hashCode(onDismissAccessibilityCard);
        hash = hash * 31 + Objects.hashCode(onOpenAssistantSettings);
        hash = hash * 31 + Objects.hashCode(onWakeWordModeChanged);
        hash = hash * 31 + Objects.hashCode(onWakeWordLockedChanged);
        hash = hash * 31 + Objects.hashCode(onAllowBackgroundRun);
        hash = hash * 31 + Objects.hashCode(onWakeWordOfferChoose);
        hash = hash * 31 + Objects.hashCode(onWakeWordOfferClose);
        hash = hash * 31 + Objects.hashCode(onOpenFullVersionOffer);
        hash = hash * 31 + Objects.hashCode(onCloseFullVersionOffer);
        hash = hash * 31 + Objects.hashCode(onDriveModeChanged);
        hash = hash * 31 + Objects.hashCode(onCarAudioChanged);
        hash = hash * 31 + Objects.hashCode(onVoiceVolumeChanged);
        hash = hash * 31 + Objects.hashCode(onCarDeviceChanged);
        hash = hash * 31 + Objects.hashCode(onChatRecallChanged);
        hash = hash * 31 + Objects.hashCode(onAppThemeChanged);
        hash = hash * 31 + Objects.hashCode(onRequestBluetooth);
        hash = hash * 31 + Objects.hashCode(onRoutineEnabledChanged);
        hash = hash * 31 + Objects.hashCode(onRoutineDeleted);
        hash = hash * 31 + Objects.hashCode(onReminderCalendarSelected);
        hash = hash * 31 + Objects.hashCode(onRequestLocation);
        hash = hash * 31 + Objects.hashCode(onOpenAppInfo);
        hash = hash * 31 + Objects.hashCode(onOpenRestrictedSettings);
        hash = hash * 31 + Objects.hashCode(onOpenOverlayPermission);
        hash = hash * 31 + Objects.hashCode(onOpenWhatsApp);
        hash = hash * 31 + Objects.hashCode(onWhatsAppOpened);
        hash = hash * 31 + Objects.hashCode(onWhatsAppAllow);
        hash = hash * 31 + Objects.hashCode(onWhatsAppCalls);
        hash = hash * 31 + Objects.hashCode(this.onWhatsAppRevoke);
        hash = hash * 31 + Objects.hashCode(onWhatsAppPermission);
        hash = hash * 31 + Objects.hashCode(onWhatsAppUndo);
        hash = hash * 31 + Objects.hashCode(this.onWhatsAppInviteShown);
        hash = hash * 31 + Objects.hashCode(onWhatsAppInviteRetired);
        hash = hash * 31 + Objects.hashCode(onWhatsAppJoin);
        hash = hash * 31 + Objects.hashCode(this.onWhatsAppTry);
        hash = hash * 31 + Objects.hashCode(onOpenBackgroundStart);
        hash = hash * 31 + Objects.hashCode(onModelSelected);
        hash = hash * 31 + Objects.hashCode(onReasoningEffortSelected);
        hash = hash * 31 + Objects.hashCode(onRenameSession);
        hash = hash * 31 + Objects.hashCode(onDeleteSession);
        hash = hash * 31 + Objects.hashCode(onRetry);
        hash = hash * 31 + Objects.hashCode(onDismissError);
        hash = hash * 31 + Objects.hashCode(onDismissUsageLimit);
        hash = hash * 31 + Objects.hashCode(onIncomingDraftTaken);
        hash = hash * 31 + Objects.hashCode(onComposerLaunchTaken);
        hash = hash * 31 + Objects.hashCode(onOpenPlans);
        hash = hash * 31 + Objects.hashCode(onClosePlans);
        hash = hash * 31 + Objects.hashCode(onSubscribe);
        hash = hash * 31 + Objects.hashCode(onRestorePurchases);
        hash = hash * 31 + Objects.hashCode(onManageSubscription);
        hash = hash * 31 + Objects.hashCode(onCancelWebSubscription);
        hash = hash * 31 + Objects.hashCode(onRefreshSubscription);
        hash = hash * 31 + Objects.hashCode(onOpenWorkspaceFiles);
        hash = hash * 31 + Objects.hashCode(onOpenWorkspaceFile);
        hash = hash * 31 + Objects.hashCode(onOpenFileLink);
        hash = hash * 31 + Objects.hashCode(onCloseDocumentPreview);
        hash = hash * 31 + Objects.hashCode(onDismissShowcase);
        hash = hash * 31 + Objects.hashCode(onReplayShowcase);
        hash = hash * 31 + Objects.hashCode(onInAppMessageShown);
        hash = hash * 31 + Objects.hashCode(onOpenInAppMessage);
        hash = hash * 31 + Objects.hashCode(onDismissInAppMessage);
        hash = hash * 31 + Objects.hashCode(onShareWorkspaceFile);
        hash = hash * 31 + Objects.hashCode(onSaveImage);
        hash = hash * 31 + Objects.hashCode(onCloseWorkspaceFiles);
        hash = hash * 31 + Objects.hashCode(onApproval);
        hash = hash * 31 + Objects.hashCode(onOpenNotificationSettings);
        hash = hash * 31 + Objects.hashCode(onOpenNotificationAccess);
        hash = hash * 31 + Objects.hashCode(onDismissInfo);
        hash = hash * 31 + Objects.hashCode(onUndoCalendar);
        hash = hash * 31 + Objects.hashCode(onDismissCalendarUndo);
        hash = hash * 31 + Objects.hashCode(onChooseContact);
        hash = hash * 31 + Objects.hashCode(onDismissContactPick);
        hash = hash * 31 + Objects.hashCode(onChooseOption);
        // The final field is added with a multiplier of 1. If only onDismissChoice's hash differs
        // by d between two lists, their results differ by exactly d, modulo 2 to the 32.
        hash = hash * 31 + Objects.hashCode(onDismissChoice);
        hash = hash * 31 + Objects.hashCode(onPlaceholderClick);
        hash = hash * 31 + Objects.hashCode(onPrimaryChipClick);
        hash = hash * 31 + Objects.hashCode(onSheetConfirm);
        // The returned value is stable for the object's lifetime, because the fields cannot
        // change, as long as each callback's own hashCode is stable.
        return hash;
    }

    /**
     * Builds one string that pairs each field name with its value, in declaration order.
     */
    @Override
    public String toString() {
        // The label printed is AgentUiActions, not the class name, so log searches must look for
        // that text. String concatenation turns each value into a string with String.valueOf, so a
        // null slot prints as null instead of throwing. A callback without its own toString prints
        // as its class name, an @ and a hex hash. For example, if the first two values print as A
        // and B, the output begins AgentUiActions(onDrawerChanged=A, onNewChat=B, and the
        // name=value pairs are separated by a comma and a space up to the closing parenthesis.
        return "AgentUiActions(onDrawerChanged=" +
                onDrawerChanged + ", onNewChat=" +
                onNewChat + ", onSelectSession=" +
                onSelectSession + ", onTakePhoto=" +
                onTakePhoto + ", onAttachPhotos=" +
                onAttachPhotos + ", onAttachFile=" +
                onAttachFile + ", onRemoveAttachment=" +
                onRemoveAttachment + ", onSend=" +
                onSend + ", onSteer=" +
                onSteer + ", onStop=" +
                onStop + ", onStopBrowsing=" +
                onStopBrowsing + ", onCancelQueued=" +
                onCancelQueued + ", onResumeQueue=" +
                onResumeQueue + ", onVoiceToggle=" +
                onVoiceToggle + ", onVoiceMuteToggle=" +
                this.onVoiceMuteToggle + ", onDictationToggle=" +
                onDictationToggle + ", onDictationCancel=" +
                onDictationCancel + ", onOpenSettings=" +
                onOpenSettings + ", onCloseSettings=" +
                onCloseSettings + ", onOpenBrowser=" +
                onOpenBrowser + ", onCloseBrowser=" +
                onCloseBrowser + ", onDismissBrowser=" +
                onDismissBrowser + ", onShowBrowserPage=" +
                onShowBrowserPage + ", onHideBrowserPage=" +
                onHideBrowserPage + ", onTakeBrowser=" +
                onTakeBrowser + ", onResumeBrowser=" +
                onResumeBrowser + ", onBrowserBack=" +
                onBrowserBack + ", onOpenPageInChrome=" +
                onOpenPageInChrome + ", onWebBrowserHiddenChanged=" +
                onWebBrowserHiddenChanged + ", onClearBrowserData=" +
                onClearBrowserData + ", browserPreview=" +
                browserPreview + ", browserTouches=" +
                browserTouches + ", onOpenBrowserAt=" +
                onOpenBrowserAt + ", onDismissBrowserAt=" +
                onDismissBrowserAt + ", onShowBrowserPageAt=" +
                onShowBrowserPageAt + ", onHideBrowserPageAt=" +
                onHideBrowserPageAt + ", onTakeBrowserAt=" +
                onTakeBrowserAt + ", onResumeBrowserAt=" +
                onResumeBrowserAt + ", onBrowserBackAt=" +
                onBrowserBackAt + ", browserPreviewAt=" +
                browserPreviewAt + ", browserTouchesAt=" +
                browserTouchesAt + ", onPrepareRuntime=" +
                onPrepareRuntime + ", onSignInWithGoogle=" +
                onSignInWithGoogle + ", onSignInInBrowser=" +
                onSignInInBrowser + ", onUseLocalCodex=" +
                onUseLocalCodex + ", onUseManagedCodex=" +
                onUseManagedCodex + ", onLogin=" +
                onLogin + ", onOpenLogin=" +
                onOpenLogin + ", onLogoutOpenAi=" +
                onLogoutOpenAi + ", onSignOutQuillo=" +
                onSignOutQuillo + ", onDeleteAccount=" +
                onDeleteAccount + ", onReportReply=" +
                onReportReply + ", onRefreshAccount=" +
                onRefreshAccount + ", onOpenAccessibilitySettings=" +
                onOpenAccessibilitySettings + ", onAcceptA11yDisclosure=" +
                onAcceptA11yDisclosure + ", onDeclineA11yDisclosure=" +
                onDeclineA11yDisclosure + ", onA11yUnlockStep=" +
                onA11yUnlockStep + ", onSelectA11yUnlockStep=" +
                onSelectA11yUnlockStep + ", onCloseA11yUnlock=" +
                onCloseA11yUnlock + ", onOpenCarScreenGuide=" +
                onOpenCarScreenGuide + ", onCloseCarScreenGuide=" +
                onCloseCarScreenGuide + ", onPlayDailyBriefing=" +
                onPlayDailyBriefing + ", onAskBriefing=" +
                onAskBriefing + ", onCloseBriefing=" +
                onCloseBriefing + ", onReplayBriefing=" +
                onReplayBriefing + ", onCollectBriefing=" +
                onCollectBriefing + ", onRetryBriefingVoice=" +
                onRetryBriefingVoice + ", onToggleBriefing=" +
                onToggleBriefing + ", onSkipBriefing=" +
                onSkipBriefing + ", onSeekBriefing=" +
                onSeekBriefing + ", onBriefingRoutine=" +
                onBriefingRoutine + ", onBriefingMail=" +
                onBriefingMail + ", onOpenBriefingSettings=" +
                onOpenBriefingSettings + ", onBriefingConfigChanged=" +
                onBriefingConfigChanged + ", onRequestCalendarPermission=" +
                onRequestCalendarPermission + ", onRequestBriefingLocation=" +
                onRequestBriefingLocation + ", onConnectGmailForBriefing=" +
                onConnectGmailForBriefing + ", onOpenAndroidAutoSettings=" +
                onOpenAndroidAutoSettings + ", onDeclineCarScreen=" +
                onDeclineCarScreen + ", onDismissAccessibilityCard=" +
                onDismissAccessibilityCard + ", onOpenAssistantSettings=" +
                onOpenAssistantSettings + ", onWakeWordModeChanged=" +
                onWakeWordModeChanged + ", onWakeWordLockedChanged=" +
                onWakeWordLockedChanged + ", onAllowBackgroundRun=" +
                onAllowBackgroundRun + ", onWakeWordOfferChoose=" +
                onWakeWordOfferChoose + ", onWakeWordOfferClose=" +
                onWakeWordOfferClose + ", onOpenFullVersionOffer=" +
                onOpenFullVersionOffer + ", onCloseFullVersionOffer=" +
                onCloseFullVersionOffer + ", onDriveModeChanged=" +
                onDriveModeChanged + ", onCarAudioChanged=" +
                onCarAudioChanged + ", onVoiceVolumeChanged=" +
                onVoiceVolumeChanged + ", onCarDeviceChanged=" +
                onCarDeviceChanged + ", onChatRecallChanged=" +
                onChatRecallChanged + ", onAppThemeChanged=" +
                onAppThemeChanged + ", onRequestBluetooth=" +
                onRequestBluetooth + ", onRoutineEnabledChanged=" +
                onRoutineEnabledChanged + ", onRoutineDeleted=" +
                onRoutineDeleted + ", onReminderCalendarSelected=" +
                onReminderCalendarSelected + ", onRequestLocation=" +
                onRequestLocation + ", onOpenAppInfo=" +
                onOpenAppInfo + ", onOpenRestrictedSettings=" +
                onOpenRestrictedSettings + ", onOpenOverlayPermission=" +
                onOpenOverlayPermission + ", onOpenWhatsApp=" +
                onOpenWhatsApp + ", onWhatsAppOpened=" +
                onWhatsAppOpened + ", onWhatsAppAllow=" +
                onWhatsAppAllow + ", onWhatsAppCalls=" +
                onWhatsAppCalls + ", onWhatsAppRevoke=" +
                onWhatsAppRevoke + ", onWhatsAppPermission=" +
                onWhatsAppPermission + ", onWhatsAppUndo=" +
                onWhatsAppUndo + ", onWhatsAppInviteShown=" +
                onWhatsAppInviteShown + ", onWhatsAppInviteRetired=" +
                onWhatsAppInviteRetired + ", onWhatsAppJoin=" +
                onWhatsAppJoin + ", onWhatsAppTry=" +
                onWhatsAppTry + ", onOpenBackgroundStart=" +
                onOpenBackgroundStart + ", onModelSelected=" +
                onModelSelected + ", onReasoningEffortSelected=" +
                onReasoningEffortSelected + ", onRenameSession=" +
                onRenameSession + ", onDeleteSession=" +
                onDeleteSession + ", onRetry=" +
                onRetry + ", onDismissError=" +
                onDismissError + ", onDismissUsageLimit=" +
                onDismissUsageLimit + ", onIncomingDraftTaken=" +
                onIncomingDraftTaken + ", onComposerLaunchTaken=" +
                onComposerLaunchTaken + ", onOpenPlans=" +
                onOpenPlans + ", onClosePlans=" +
                onClosePlans + ", onSubscribe=" +
                onSubscribe + ", onRestorePurchases=" +
                onRestorePurchases + ", onManageSubscription=" +
                onManageSubscription + ", onCancelWebSubscription=" +
                onCancelWebSubscription + ", onRefreshSubscription=" +
                onRefreshSubscription + ", onOpenWorkspaceFiles=" +
                onOpenWorkspaceFiles + ", onOpenWorkspaceFile=" +
                onOpenWorkspaceFile + ", onOpenFileLink=" +
                onOpenFileLink + ", onCloseDocumentPreview=" +
                onCloseDocumentPreview + ", onDismissShowcase=" +
                onDismissShowcase + ", onReplayShowcase=" +
                onReplayShowcase + ", onInAppMessageShown=" +
                onInAppMessageShown + ", onOpenInAppMessage=" +
                onOpenInAppMessage + ", onDismissInAppMessage=" +
                onDismissInAppMessage + ", onShareWorkspaceFile=" +
                onShareWorkspaceFile + ", onSaveImage=" +
                onSaveImage + ", onCloseWorkspaceFiles=" +
                onCloseWorkspaceFiles + ", onApproval=" +
                onApproval + ", onOpenNotificationSettings=" +
                onOpenNotificationSettings + ", onOpenNotificationAccess=" +
                onOpenNotificationAccess + ", onDismissInfo=" +
                onDismissInfo + ", onUndoCalendar=" +
                onUndoCalendar + ", onDismissCalendarUndo=" +
                onDismissCalendarUndo + ", onChooseContact=" +
                onChooseContact + ", onDismissContactPick=" +
                onDismissContactPick + ", onChooseOption=" +
                onChooseOption + ", onDismissChoice=" +
                onDismissChoice + ", onPlaceholderClick=" +
                onPlaceholderClick + ", onPrimaryChipClick=" +
                onPrimaryChipClick + ", onSheetConfirm=" +
                onSheetConfirm + ")";
    }
}
