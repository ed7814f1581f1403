/*
 * A bound one-argument function reference that answers a Job (vm::cancelQueued): invoke calls the
 * named function on its receiver.
 */
package calls

import kotlin.jvm.internal.FunctionReferenceImpl
import main.callReference

class JobReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
                   @Suppress("unused") private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), I5.c_2 {
    override fun invoke(p: Any?): Any? = callReference(boundReceiver, name, listOf(p)) ?: Unit
}
