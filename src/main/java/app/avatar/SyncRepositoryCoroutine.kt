/*
 * Suspends until the account repository's refresh call returns.
 */
package app.avatar

import app.account.AccountRepository

suspend fun syncRepositoryCoroutine(repository: AccountRepository) {
    repository.refresh()
}
