package app.state

/** A mutable slot shared between components; the writer and readers may be on other threads. */
class Holder {
    @Volatile
    @JvmField
    var value: Any? = null
}
