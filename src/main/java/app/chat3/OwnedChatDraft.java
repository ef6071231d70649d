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

    public OwnedChatDraft(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "accountId");
        Intrinsics.checkNotNullParameter(str2, "conversationId");
        Intrinsics.checkNotNullParameter(str3, "text");
        this.accountId = str;
        this.conversationId = str2;
        this.text = str3;
    }

    /**
     * Null arguments return false rather than throwing, since areEqual compares them against
     * fields that are never null.
     */
    public final boolean matches(String str, String str2) {
        return Intrinsics.areEqual(this.accountId, str) && Intrinsics.areEqual(this.conversationId, str2);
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
