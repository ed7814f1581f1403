package app.miri

import app.camera.CameraRequest

/** Waits for the request's result to arrive. */
class AwaitReplyJob(private val request: CameraRequest) {
    /**
     * Suspends until the request's signal completes and returns its value.
     */
    suspend operator fun invoke() = request.signal.await()
}
