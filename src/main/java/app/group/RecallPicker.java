/*
 * Picks the item to show as the latest recall and turns it into preview text plus an optional
 * timestamp. findLatestRecall first finds the first item from the recalled client. It then narrows
 * the list through three chained filters and keeps the greatest surviving item under a comparator
 * built from two sort keys.
 */
package app.group;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;
import app.chat.ui.ActionLambda;
import filters.IdSetFilter;
import app.chat.ui.PageFilter;
import kotlin.jvm.internal.Intrinsics;
import selectors.SortKeySelector;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

public abstract class RecallPicker {
    /**
     * Orders by the first key selector and, on ties, by the second. The pick below keeps the
     * greatest item by this order.
     */
    public static final Comparator recallComparator = ComparisonsKt.compareBy(new SortKeySelector(23), new SortKeySelector(24));

    public static RecallResult findLatestRecall(List<RecallItem> items, LinkedHashSet<String> acknowledged, String recalledClientId) {
        Intrinsics.checkNotNullParameter(recalledClientId, "recalledClientId");
        Object next;
        Iterator<RecallItem> it = items.iterator();
        // first item sent by the recalled client, if one is given
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            RecallItem item = it.next();
            next = item;
            // A blank id matches nothing, so the loop runs past the end and memberNotice stays
            // null.
            if (!StringsKt.isBlank(recalledClientId) && Intrinsics.areEqual(item.clientId, recalledClientId)) {
                break;
            }
        }
        RecallItem memberNotice = (RecallItem) next;
        // The three filters are chained lazily. No item is tested until the iterator below walks
        // the sequence, and memberNotice, possibly null, is passed into the last filter.
        Sequence sequence = SequencesKt.filter(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(items), new PageFilter(recalledClientId, 1)), new IdSetFilter(acknowledged, 1)),
                new ActionLambda(10, memberNotice));
        Comparator comparator = recallComparator;
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        Iterator it2 = sequence.iterator();
        if (!it2.hasNext()) {
            next = null;
        } else {
            Object mediaTurnProgress = it2.next();
            while (it2.hasNext()) {
                Object thumbnailUrl = it2.next();
                // The candidate is replaced only by a strictly greater item, so among equal items
                // the earliest one in list order wins.
                if (comparator.compare(mediaTurnProgress, thumbnailUrl) < 0) {
                    mediaTurnProgress = thumbnailUrl;
                }
            }
            next = mediaTurnProgress;
        }
        RecallItem bestGroupName = (RecallItem) next;
        // When no item survives the filters, the result has empty text and no timestamp.
        if (bestGroupName == null) {
            return new RecallResult("", (Long) null);
        }
        String h = NotificationHelper.INSTANCE.buildMessagePreview(bestGroupName.type, bestGroupName.content, bestGroupName.extra, bestGroupName.duration, bestGroupName.label, false);
        // Zero or negative timestamps count as absent. For example, timestamp 0 yields the preview
        // text with a null time.
        if (bestGroupName.timestamp <= 0) {
            return new RecallResult(h, (Long) null);
        }
        return new RecallResult(h, Long.valueOf(bestGroupName.timestamp));
    }
}
