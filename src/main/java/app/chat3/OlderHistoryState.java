/*
 * An immutable value for paging older history in one conversation. It holds the conversation id,
 * whether more can be loaded, and whether a load is in progress. equals, hashCode and toString all
 * cover these three fields.
 */
package app.chat3;

import app.outline.Outlines;

import kotlin.jvm.internal.Intrinsics;

public final class OlderHistoryState {
	public final String conversationId;
	public final boolean canLoad;
	public final boolean loading;

	/**
	 * Bit 1 of the mask drops the id to null and bit 2 forces canLoad to false. loading always
	 * starts false. For example, mask 3 gives (null, false, false) and mask 0 gives
	 * (conversationId, canLoad, false).
	 */
	public OlderHistoryState(final String conversationId, final int mask, final boolean canLoad) {
		this((mask & 1) != 0 ? null : conversationId, (mask & 2) != 0 ? false : canLoad, false);
	}

	public OlderHistoryState(final String conversationId, final boolean canLoad, final boolean loading) {
		this.conversationId = conversationId;
		this.canLoad = canLoad;
		this.loading = loading;
	}

	// Copies the state; bits 2 and 4 of the mask keep the current canLoad and loading values
	public static OlderHistoryState copy(final OlderHistoryState state, final boolean canLoad, final boolean loading, final int mask) {
		// The conversation id is always carried over. With mask 0 both new values are taken as
		// given.
		final boolean newCanLoad = (mask & 2) != 0 ? state.canLoad : canLoad;
		final boolean newLoading = (mask & 4) != 0 ? state.loading : loading;
		return new OlderHistoryState(state.conversationId, newCanLoad, newLoading);
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof OlderHistoryState)) {
			return false;
		}
		final OlderHistoryState other = (OlderHistoryState)o;
		if (!Intrinsics.areEqual(this.conversationId, other.conversationId)) {
			return false;
		}
		if (this.canLoad != other.canLoad) {
			return false;
		}
		return this.loading == other.loading;
	}

	@Override
	public final int hashCode() {
		final String conversationId = this.conversationId;
		// The hash folds the id hash (0 for null) times 31 with canLoad, then adds the hash of
		// loading.
		final int result = Outlines.hashBoolean((conversationId == null ? 0 : conversationId.hashCode()) * 31, 31, this.canLoad);
		return Boolean.hashCode(this.loading) + result;
	}

	@Override
	public final String toString() {
		return Outlines.finishBoolean(new StringBuilder("OlderHistoryState(conversationId=").append(this.conversationId).append(", canLoad=").append(this.canLoad)
				.append(", loading="), this.loading, ")");
	}
}
