/*
 * Suspends until the account repository's reload call returns.
 */
package app.avatar

import app.account.AccountRepository

suspend fun retryRepositoryCoroutine(repository: AccountRepository) {
    repository.reload()
}
