// Stand-in for Compose UI's MotionDurationScaleImpl (renamed): progress is its scaleFactor, a float state (1 at
// the start) that the window recomposer sets from the system's animator duration scale as that changes.
package platform

class ProgressHolder {
    val progress = N.StateImpl<Float>(1f)
}
