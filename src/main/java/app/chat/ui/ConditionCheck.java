/*
 * Answers a yes-or-no question about one LazyListState each time invoke() runs; kind picks the
 * question. The near-end questions use the holder's layout info, and the others read its scroll
 * position or scroll progress directly.
 */
package app.chat.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ConditionCheck implements Function0 {

    public final int kind;
    public final LazyListState holder;

    public ConditionCheck(LazyListState listState, int kind) {
        this.kind = kind;
        this.holder = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                LazyListState listState = this.holder;
                // Cases 0 and 3 run the same test. For example, first visible index 0 with a scroll
                // offset of 121 gives true, and an offset of 120 gives false.
                return Boolean.valueOf(listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 120);
            }
            case 1: {
                // True when the last visible item is within two of the end.
                LazyListLayoutInfo layoutInfo = this.holder.getLayoutInfo();
                boolean nearEnd;
                // A layout with no items is never near the end. With 20 items, a last index of 18
                // passes and 17 does not.
                if (layoutInfo.getTotalItemsCount() > 0) {
                    LazyListItemInfo lastItem = CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                    nearEnd = (lastItem != null ? lastItem.getIndex() : -1) >= (layoutInfo.getTotalItemsCount() - 2);
                } else {
                    nearEnd = false;
                }
                return Boolean.valueOf(nearEnd);
            }
            case 2: {
                // Whether the list is being scrolled, as the holder reports it.
                return this.holder.isScrollInProgress();
            }
            case 3: {
                LazyListState listState = this.holder;
                return Boolean.valueOf(listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 120);
            }
            // Any other kind uses a margin of three and does not check the item count first. With
            // 20 items the last index must be 17 or more, and no visible item gives false.
            default: {
                LazyListState listState = this.holder;
                boolean nearEnd = false;
                LazyListItemInfo lastItem = CollectionsKt.lastOrNull(listState.getLayoutInfo().getVisibleItemsInfo());
                if (lastItem != null) {
                    nearEnd = lastItem.getIndex() >= (listState.getLayoutInfo().getTotalItemsCount() - 3);
                }
                return Boolean.valueOf(nearEnd);
            }
        }
    }
}
