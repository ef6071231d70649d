/*
 * An immutable ChatAction that carries one loaded page of messages for a conversation. It also
 * holds the owner and sdkOwner, three counters (account generation, selection generation and
 * authorization epoch), a completion, and two flags. The flags say whether remote reconciliation
 * is required and whether the page is older history. equals compares all ten fields in declaration
 * order, and hashCode and toString include every one of them.
 */
package app.chat3;

import app.chat2.PageRef;
import app.hash.PathBuilderHelper;
import app.outline.Outlines;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

public final class History implements ChatAction {
	public final PageRef conversation;
	public final List messages;
	public final String owner;
	public final String sdkOwner;
	public final long accountGeneration;
	public final long selectionGeneration;
	public final long authorizationEpoch;
	public final CompletableDeferred completion;
	public final boolean requireRemoteReconciliation;
	public final boolean olderPage;

	/**
	 * Mask bit 0x100 forces requireRemoteReconciliation to false and bit 0x200 forces olderPage to
	 * false. For example, mask 0x100 with both flags true stores (false, true).
	 */
	public History(final PageRef conversation, final List messages, final String owner,
	               final String sdkOwner, final long accountGeneration, final long selectionGeneration,
	               final long authorizationEpoch, final CompletableDeferred completion,
	               final boolean requireRemoteReconciliation, final boolean olderPage, final int mask) {
		// conversation and completion are not checked here. hashCode calls hashCode on both, so
		// hashing requires them to be non-null, while equals tolerates nulls through areEqual.
		Intrinsics.checkNotNullParameter(messages, "messages");
		Intrinsics.checkNotNullParameter(owner, "owner");
		Intrinsics.checkNotNullParameter(sdkOwner, "sdkOwner");
		this.conversation = conversation;
		this.messages = messages;
		this.owner = owner;
		this.sdkOwner = sdkOwner;
		this.accountGeneration = accountGeneration;
		this.selectionGeneration = selectionGeneration;
		this.authorizationEpoch = authorizationEpoch;
		this.completion = completion;
		this.requireRemoteReconciliation = (mask & 0x100) != 0 ? false : requireRemoteReconciliation;
		this.olderPage = (mask & 0x200) == 0 ? olderPage : false;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof History)) {
			return false;
		}
		final History other = (History)o;
		if (!Intrinsics.areEqual(this.conversation, other.conversation)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.messages, other.messages)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.owner, other.owner)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.sdkOwner, other.sdkOwner)) {
			return false;
		}
		if (this.accountGeneration != other.accountGeneration) {
			return false;
		}
		if (this.selectionGeneration != other.selectionGeneration) {
			return false;
		}
		if (this.authorizationEpoch != other.authorizationEpoch) {
			return false;
		}
		if (!Intrinsics.areEqual(this.completion, other.completion)) {
			return false;
		}
		if (this.requireRemoteReconciliation != other.requireRemoteReconciliation) {
			return false;
		}
		return this.olderPage == other.olderPage;
	}

	@Override
	public final int hashCode() {
		// Each field is folded in with a multiplier of 31, in the same order equals compares them.
		final int result = this.conversation.hashCode() * 31;
		final int withMessages = Outlines.hashObject(this.messages, result, 31);
		final int withOwner = PathBuilderHelper.combineHash(this.owner, withMessages, 31);
		final int withSdkOwner = PathBuilderHelper.combineHash(this.sdkOwner, withOwner, 31);
		final int withAccount = Outlines.hashLong(this.accountGeneration, withSdkOwner, 31);
		final int withSelection = Outlines.hashLong(this.selectionGeneration, withAccount, 31);
		final int withEpoch = Outlines.hashLong(this.authorizationEpoch, withSelection, 31);
		final int withFlags = Outlines.hashBoolean((this.completion.hashCode() + withEpoch) * 31, 31, this.requireRemoteReconciliation);
		return Boolean.hashCode(this.olderPage) + withFlags;
	}

	@Override
	public final String toString() {
		return Outlines.finishBoolean(new StringBuilder("History(conversation=").append(this.conversation).append(", messages=").append(this.messages)
				.append(", owner=").append(this.owner).append(", sdkOwner=").append(this.sdkOwner).append(", accountGeneration=").append(this.accountGeneration)
				.append(", selectionGeneration=").append(this.selectionGeneration).append(", authorizationEpoch=").append(this.authorizationEpoch)
				.append(", completion=").append(this.completion).append(", requireRemoteReconciliation=").append(this.requireRemoteReconciliation)
				.append(", olderPage="), this.olderPage, ")");
	}
}
