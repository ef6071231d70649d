/*
 * The hand-off of a media lease in NotificationHelper.acquireMediaLease: pending, ready with the
 * lease, claimed by the caller, or retired.
 */
package app.group

import app.media.MediaLease

sealed interface LeaseState

data object PendingLease : LeaseState

class ReadyLease(val lease: MediaLease) : LeaseState

data object ClaimedLease : LeaseState

data object RetiredLease : LeaseState
