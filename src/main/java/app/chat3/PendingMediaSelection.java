/*
 * Value object pairing an outgoing media attachment with a nonce, compared and hashed by both
 * fields.
 */
package app.chat3;

import app.group.OutgoingMediaAttachment;

import kotlin.jvm.internal.Intrinsics;

public final class PendingMediaSelection {
    public final String nonce;
    public final OutgoingMediaAttachment media;

    public PendingMediaSelection(String nonce, OutgoingMediaAttachment media) {
        // Only media is checked for null here; nonce is stored as given.
        Intrinsics.checkNotNullParameter(media, "media");
        this.nonce = nonce;
        this.media = media;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingMediaSelection)) {
            return false;
        }
        PendingMediaSelection pendingMediaSelection = (PendingMediaSelection) obj;
        return Intrinsics.areEqual(this.nonce, pendingMediaSelection.nonce) && Intrinsics.areEqual(this.media, pendingMediaSelection.media);
    }

    @Override
    public final int hashCode() {
        // Example: a nonce hash of 2 and a media hash of 5 give 5 + 2 * 31 = 67. Both fields that
        // equals compares take part in the hash; a null nonce counts as 0.
        return this.media.hashCode() + ((this.nonce == null ? 0 : this.nonce.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "PendingMediaSelection(nonce=" + this.nonce + ", media=" + this.media + ")";
    }
}
