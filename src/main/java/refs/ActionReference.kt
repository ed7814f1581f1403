/*
 * A bound no-argument function reference of the main screen (this::takePhoto, vm::stop, ...):
 * invoke calls the named function on its receiver.
 */
package refs

import kotlin.jvm.internal.FunctionReferenceImpl
import main.callReference

class ActionReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
                      @Suppress("unused") private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), I5.a_2<Any?> {
    override fun invoke(): Any? = callReference(boundReceiver, name, emptyList()) ?: Unit
}
