/*
 * Value object tying a draft's text to the account and conversation that own it. All three fields
 * must be non-null at construction. equals, hashCode and toString use all three, while matches
 * checks only the owner pair and ignores the text.
 */
package app.chat3;

import app.hash.PathBuilderHelper;
import app.text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class OwnedChatDraft {
    public final String accountId;
    public final String conversationId;
    public final String text;

    public OwnedChatDraft(String accountId, String conversationId, String text) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        Intrinsics.checkNotNullParameter(text, "text");
        this.accountId = accountId;
        this.conversationId = conversationId;
        this.text = text;
    }

    /**
     * Null arguments return false rather than throwing, since areEqual compares them against
     * fields that are never null.
     */
    public final boolean matches(String accountId, String conversationId) {
        return Intrinsics.areEqual(this.accountId, accountId) && Intrinsics.areEqual(this.conversationId, conversationId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedChatDraft)) {
            return false;
        }
        OwnedChatDraft ownedChatDraft = (OwnedChatDraft) obj;
        return Intrinsics.areEqual(this.accountId, ownedChatDraft.accountId) && Intrinsics.areEqual(this.conversationId, ownedChatDraft.conversationId) && Intrinsics.areEqual(this.text, ownedChatDraft.text);
    }

    @Override
    public final int hashCode() {
        // accountId's hash times 31 is combined with conversationId by
        // PathBuilderHelper.combineHash, and text's hash is added on top. Each input is a field
        // that equals also compares, so equal drafts hash the same.
        return this.text.hashCode() + PathBuilderHelper.combineHash(this.conversationId, this.accountId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OwnedChatDraft(accountId=");
        sb.append(this.accountId);
        sb.append(", conversationId=");
        sb.append(this.conversationId);
        sb.append(", text=");
        return StringBuilders.finish(sb, this.text, ")");
    }
}
