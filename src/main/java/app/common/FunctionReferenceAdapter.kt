/*
 * A function-reference object that, when called with a package name, evicts that package from the
 * bound IconLoader.
 */
package app.common

import app.launcher.IconLoader
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to a one-argument method; id 1, IconLoader.evict, is the only one used. */
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val id: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * A non-String argument or a receiver that is not an IconLoader fails the casts with
     * ClassCastException. The method always returns Unit.
     */
    override fun invoke(packageName: Any?): Any? {
        (boundReceiver as IconLoader).evict(packageName as String)
        return Unit
    }
}
