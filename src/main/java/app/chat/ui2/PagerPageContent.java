/*
 * Renders one page of a horizontal pager. For the given index it looks up the PageItem and passes
 * it to PageComposables.PageContent together with five callbacks that it keeps across calls. Each
 * callback is rebuilt only when the inputs it captures change or when no value is stored yet, and
 * the secondary callback is null when secondaryContent is. selectedState feeds a ClearStateAction,
 * and the pager state plus indexState feed a PageScrollAction for that page.
 */
package app.chat.ui2;

import app.chat.ui.PageClickAction;
import app.group.PageItem;
import app.group2.ClearStateAction;
import app.group2.PageScrollAction;
import app.pages.PageComposables;
import app.util.PathBuilderHelper;

import java.util.List;

public final class PagerPageContent implements h6.g_2 {
    public final List pages;
    public final h6.e_2 pageContent;
    public final h6.c_2 onPageSelected;
    /**
     * Typed A.P_2 but set from an A.e_2 constructor argument, which is why it can be cast back to
     * A.e_2 for PageScrollAction.
     */
    public final A.P_2 pagerState;
    public final h6.c_2 onPageDismiss;
    public final h6.e_2 secondaryContent;
    public final T.Y_2 selectedState;
    public final T.Y_2 indexState;

    public PagerPageContent(List pages, h6.e_2 pageContent, h6.c_2 onPageSelected, A.e_2 state, h6.c_2 onPageDismiss, h6.e_2 secondaryContent, T.Y_2 selectedState, T.Y_2 indexState) {
        this.pages = pages;
        this.pageContent = pageContent;
        this.onPageSelected = onPageSelected;
        this.pagerState = state;
        this.onPageDismiss = onPageDismiss;
        this.secondaryContent = secondaryContent;
        this.selectedState = selectedState;
        this.indexState = indexState;
    }

    @Override
    public final Object q(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        A.G_2 scope = (A.G_2) scopeArg;
        int pageIndex = ((Number) pageArg).intValue();
        T.q_2 composer = (T.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        i6.k_2.e(scope, "$this$HorizontalPager");

        // pageIndex must be a valid index into pages; List.get throws IndexOutOfBoundsException
        // otherwise.
        PageItem page = (PageItem) this.pages.get(pageIndex);
        composer.Z(1718897528);

        h6.e_2 pageContent = this.pageContent;
        boolean changed3 = composer.i(pageContent) | composer.g(page);
        Object remembered = composer.O();
        T.S_2 newValue = T.m_2.a;

        if (changed3 || remembered == newValue) {
            remembered = new PageSuspendAction(pageContent, page, null, 0);
            composer.j0(remembered);
        }

        h6.c_2 pageContent2 = (h6.c_2) remembered;
        remembered = PathBuilderHelper.nextGroup(1718898714, composer, false);

        T.Y_2 selectedState = this.selectedState;
        // Only the empty check applies here, so the ClearStateAction keeps the selectedState seen
        // on the first call for this page.
        if (remembered == newValue) {
            remembered = new ClearStateAction(14, selectedState);
            composer.j0(remembered);
        }

        h6.a_2 resetSelection = (h6.a_2) remembered;
        composer.q(false);
        composer.Z(1718900436);

        // Decides whether pageIndex counts as changed. With changed 32, (32&112)^48 is 16, which
        // is not above 32, but 32&48 is 32, so the result is true. With 0, 0^48 is 48, which is
        // above 32, so composer.e(pageIndex) decides. With 16, both tests fail.
        boolean pageChanged = (changed & 112 ^ 48) > 32 && composer.e(pageIndex) || (changed & 48) == 32;

        A.P_2 pagerState = this.pagerState;
        boolean changed7 = pageChanged | composer.g(pagerState);
        Object changed8 = composer.O();

        if (changed7 || changed8 == newValue) {
            changed8 = new PageScrollAction((A.e_2) pagerState, pageIndex, this.indexState, 1);
            composer.j0(changed8);
        }

        h6.c_2 newPageAction = (h6.c_2) changed8;
        composer.q(false);
        composer.Z(1718903036);

        h6.c_2 onPageDismiss = this.onPageDismiss;
        boolean changed11 = composer.g(onPageDismiss) | composer.g(page);
        Object changed12 = composer.O();

        if (changed11 || changed12 == newValue) {
            changed12 = new PageClickAction(onPageDismiss, page, 2);
            composer.j0(changed12);
        }

        h6.a_2 backPressed2 = (h6.a_2) changed12;
        composer.q(false);
        composer.Z(1718904645);

        h6.e_2 optionsAction = this.secondaryContent;
        h6.c_2 backPressed3;
        // Without secondaryContent no callback is stored, and PageContent receives null in that
        // slot.
        if (optionsAction == null) {
            backPressed3 = null;
        } else {
            composer.Z(897581556);
            boolean changed14 = composer.i(optionsAction) | composer.g(page);
            Object changed15 = composer.O();
            if (changed14 || changed15 == newValue) {
                changed15 = new PageSuspendAction(optionsAction, page, null, 1);
                composer.j0(changed15);
            }
            backPressed3 = (h6.c_2) changed15;
            composer.q(false);
        }

        composer.q(false);
        PageComposables.PageContent(page, pageContent2, this.onPageSelected, resetSelection, newPageAction, backPressed2, backPressed3, composer, 3072);

        return T5.A_2.a;
    }
}
