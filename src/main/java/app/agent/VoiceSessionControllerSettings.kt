// The backend-settings view of VoiceSessionController's untyped fields, as RemoteSessionManager
// names them: loadMode reads the remote config from owner and the preferences from builder, and
// the mode switch reads its context from guard.
package app.agent

import android.content.Context
import android.content.SharedPreferences

internal val VoiceSessionController.remoteConfig: RemoteCodexConfig?
    get() = owner as RemoteCodexConfig?

internal val VoiceSessionController.context: Context
    get() = guard as Context

internal val VoiceSessionController.preferences: SharedPreferences
    get() = builder as SharedPreferences
