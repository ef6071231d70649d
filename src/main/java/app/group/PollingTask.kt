/*
 * Polls one account's repository once an hour for as long as the repository reports the account
 * active.
 */
package app.group

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Polls once an hour for as long as the repository reports the account as active.
class PollingTask(private val repository: ChatListRepository, private val accountKey: String, private val lastSyncTime: Long) {

  suspend fun run(coroutineScope: CoroutineScope){
    // The check runs before each wait, so an inactive account neither waits nor polls.
    while(repository.isActive(lastSyncTime, accountKey)){
        delay(60 * 60 *1000)
        repository.poll(accountKey, lastSyncTime)
    }
  }
}
