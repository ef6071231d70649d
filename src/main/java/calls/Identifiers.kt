/*
 * Checks on a checkpoint account, and the stored account state in the form the app reads it.
 */
package calls

import checkpoint.AccountState
import checkpoint.CheckpointAccount
import persistence.AccountStateEntity

fun CheckpointAccount.requireIdentifier() {
    require(environmentId.isNotBlank())
    require(accountId.isNotBlank())
}

fun AccountStateEntity.toWire(): AccountState =
    AccountState(CheckpointAccount(environmentId, accountId), page, order)
