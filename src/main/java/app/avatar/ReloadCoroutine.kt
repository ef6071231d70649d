/*
 * Suspends until the account repository's reload call returns.
 */
package app.avatar

import app.account.AccountRepository

suspend fun reloadCoroutine(repository: AccountRepository) {
    repository.reload()
}
