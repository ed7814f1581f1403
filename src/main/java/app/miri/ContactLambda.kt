package app.miri

/**
 * A deferred call into the mail page: call() runs it and returns its answer, typed by the caller
 * (an account name, a page of rows, ...).
 */
interface ContactLambda {
    suspend fun <T> call(): T
}
