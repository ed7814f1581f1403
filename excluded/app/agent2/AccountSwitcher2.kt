/*
 * Runs a query over a series of accounts one at a time and reports progress as
 * MailboxAccountsResult values. In the String-constructor mode, switchAccount is called
 * repeatedly. Each call reads one page for the account held in pendingResult through its
 * QuerySession. When that session stops, the account's coverage joins entries and resolveAccount
 * queues the next account. limitReached and errorReason carry the end state into every result. The
 * other constructors put unrelated objects in the same fields, and a and notifyClient only work
 * with the first one.
 */
package app.agent2

import app.miri.ContactLambda
import com.google.android.gms.common.api.g_2
import com.google.android.gms.common.api.internal.H
import com.google.android.gms.common.api.internal.b_2
import com.google.android.gms.common.api.internal.f0_2
import com.google.android.gms.common.api.internal.i_2
import com.google.android.gms.common.internal.d_2
import connection.ConnectionOutcome
import holders.IntHolder
import numbers.Numbers
import options.Options
import java.util.concurrent.CancellationException

class AccountSwitcher2 : d_2 {
    @JvmField
    val query: Any?

    @JvmField
    val accountName: Any?

    @JvmField
    var errorReason: Any? = null

    /**
     * In the String-constructor mode this holds the finished accounts' coverage in order. Each
     * method casts it to the type its own constructor stores, so each method fits only one
     * constructor.
     */
    @JvmField
    val entries: Any?

    @JvmField
    var pendingResult: Any? = null

    @JvmField
    var limitReached = false

    constructor(apiManager: i_2, client: g_2, key: b_2) {
        entries = apiManager
        query = client
        accountName = key
    }

    constructor(intValue: Int, floatValue: Float, options: Options) {
        query = options
        accountName = Numbers.fromInt(intValue)
        errorReason = Numbers.fromFloat(floatValue)
        entries = IntHolder(intValue)
    }

    /**
     * A null accountName lets the repository pick accounts in turn, while a given one limits the
     * run to that account. A blank query or one over 300 characters makes require throw
     * IllegalArgumentException.
     */
    constructor(query: String, accountName: String?) {
        this.query = query
        this.accountName = accountName
        entries = ArrayList<MailboxAccountCoverage>()
        require(query.isNotBlank() && query.length <= 300)
    }

    override fun a(outcome: ConnectionOutcome) {
        (entries as i_2).n.post(f0_2(1, this, outcome))
    }

    suspend fun resolveAccount(
        repository: ContactLambda,
        onStart: () -> Unit
    ) {
        val entryList = entries as ArrayList<MailboxAccountCoverage>
        // The run is capped at 12 accounts. With 12 already covered, it ends with "account_limit"
        // before onStart or any repository call.
        if (entryList.size >= 12) {
            limitReached = true
            errorReason = "account_limit"
            return
        }
        onStart.invoke()
        // The last covered account seeds fetchAccounts; with none covered, the repository
        // supplies one.
        val previousAccount = entryList.lastOrNull()?.account
        val nextAccount: String? = try {
            if (previousAccount == null) {
                repository.call()
            } else {
                AccountSwitcher.instance.fetchAccounts(repository, previousAccount, onStart)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (nextAccount == null) {
            limitReached = true
            errorReason = "account_switch_failed"
        } else {
            // A repeat compared case-insensitively, e.g. "Sales" after "sales", ends the run
            // without an errorReason, so no account is read twice.
            if (entryList.any { it.account.equals(nextAccount, ignoreCase = true) }) {
                limitReached = true
                return
            }
            pendingResult = Pair(nextAccount, QuerySession(query as String))
        }
    }

    suspend fun switchAccount(
        repository: ContactLambda,
        onStart: () -> Unit
    ): MailboxAccountsResult {
        val entryList = entries as ArrayList<MailboxAccountCoverage>
        var switchedAccount: String? = null
        // Only the first call queues an account this way. A failed switch to a given accountName,
        // or a null from the repository, throws IllegalStateException.
        if (!limitReached && pendingResult == null && entryList.isEmpty()) {
            val initialAccount = accountName as String?
            if (initialAccount == null) {
                switchedAccount = repository.call<String?>()
                    ?: throw IllegalStateException("Gmail account switching is unavailable")
            } else {
                if (!AccountSwitcher.instance.switchTo(repository, initialAccount, onStart)) {
                    throw IllegalStateException("Gmail account switching is unavailable")
                }
                switchedAccount = accountName as String
            }
            pendingResult = Pair(switchedAccount, QuerySession(query as String))
        }
        val pending = pendingResult as Pair<String, QuerySession>?
            ?: return buildResult(emptyList(), emptyList(), null)
        val account = pending.first
        val session = pending.second
        if (switchedAccount == null) {
            // The account was queued earlier, so it has not been switched to yet.
            if (!AccountSwitcher.instance.switchTo(repository, account, onStart)) {
                throw IllegalStateException("Gmail account switching is unavailable")
            }
        }
        val batch = session.fetchPage(repository, onStart)
        val status = if (batch.hasMore) "reading" else "partial"
        val coverage = MailboxAccountCoverage(session.seenIds.size, batch.failedCount, account, status, batch.stoppedReason)
        // A stopped session is filed into entries and pendingResult is cleared. The run then ends
        // for a single given account; otherwise the next account is queued for the following call.
        if (!batch.hasMore) {
            entryList.add(coverage)
            pendingResult = null
            if (accountName != null) {
                limitReached = true
            } else {
                resolveAccount(repository, onStart)
            }
        }
        // In-progress coverage is passed only while its account is still being read, because a
        // finished one is already in entries and would be counted twice.
        return buildResult(
            batch.items,
            batch.failures.map { Pair(account, it) },
            if (batch.hasMore) coverage else null
        )
    }

    fun buildResult(
        items: List<Any?>,
        failures: List<Any?>,
        cover: MailboxAccountCoverage?
    ): MailboxAccountsResult {
        // Totals add finished accounts to the current one. For example, finished readCounts of 40
        // and 25 plus a current 10 give a readCount of 75.
        val coverages = (entries as ArrayList<MailboxAccountCoverage>) + (cover?.let { listOf(it) } ?: emptyList())
        return MailboxAccountsResult(
            items = items,
            failures = failures,
            readCount = coverages.sumOf { it.readCount },
            failedCount = coverages.sumOf { it.failedCount },
            accounts = coverages,
            hasMore = !limitReached,
            stoppedReason = errorReason as String?
        )
    }

    /**
     * This needs the first constructor. It looks up entries.j under the key in accountName and
     * calls q only if an entry is found.
     */
    fun notifyClient(outcome: ConnectionOutcome) {
        val apiConnection = (entries as i_2).j.get(accountName as b_2) as H?
        apiConnection?.q(outcome)
    }
}
