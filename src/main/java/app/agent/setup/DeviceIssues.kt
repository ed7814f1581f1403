package app.agent.setup

import android.content.Context
import android.os.Build
import android.os.StatFs

/** Reasons this device cannot run the local agent runtime. */
enum class DeviceIssues {
    /** The runtime ships for 64-bit ARM and x86 only. */
    UNSUPPORTED_ABI,
    /** Less than 500 MB free for the runtime and its workspace. */
    LOW_STORAGE;

    companion object {
        private const val MIN_FREE_BYTES = 500L * 1024 * 1024

        /** The first issue found, or null when the device can run the local runtime. */
        fun find(context: Context): DeviceIssues? {
            if (Build.SUPPORTED_64_BIT_ABIS.none { it == "arm64-v8a" || it == "x86_64" }) return UNSUPPORTED_ABI
            val free = runCatching { StatFs(context.filesDir.path).availableBytes }.getOrNull()
            if (free != null && free < MIN_FREE_BYTES) return LOW_STORAGE
            return null
        }
    }
}
