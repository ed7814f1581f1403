// Glue (not a renamed class): lets Kotlin callers see U5.t_2.p (Deferred.await, written in Java as
// p(Continuation)) as the suspend function it is; t_2 implements it.
package U5

interface Awaiting {
    suspend fun p(): Any?
}
