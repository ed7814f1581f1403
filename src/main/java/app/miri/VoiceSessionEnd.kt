package app.miri

import app.util.Binding

/** Ends the voice session; [fromUser] says whether the user ended it (both end it alike). */
internal fun Binding.endSession(fromUser: Boolean) = stop(fromUser)
