/*
 * Renders the body of the group announcement screen inside the padding its host supplies, and the
 * announcement list decides which of three layouts appears. A null list shows a centred progress
 * indicator. An empty list shows a placeholder column with a hint and an optional retry button. A
 * non-empty list passes a ChatScreenLambda, built from the group and the click, edit, delete, pin
 * and dismiss callbacks, to q5.p_2.a for display. All inputs are final fields set once in the
 * constructor.
 */
package app.group2;

import P.N3_2;
import P.O3_2;
import P.U1_2;
import P.o3_2;

import T.X0_2;
import app.chat.ui.ChatScreenLambda;
import app.group.GroupDetails;
import app.theme.AppTheme;

import java.util.List;

/**
 * Ten captured values, where $announcements also acts as the loading indicator by being null.
 */
public final class AnnouncementPanel implements h6.f_2 {
    public final List $announcements;
    public final GroupDetails $group;
    public final h6.c_2 $onAnnouncementClick;
    public final h6.c_2 $onEdit;
    public final h6.c_2 $onDelete;
    public final h6.c_2 $onPin;
    public final h6.c_2 $onDismiss;
    /**
     * $loadFailed and $canPublish affect only the empty-list hint text and whether the retry
     * button appears.
     */
    public final boolean $loadFailed;
    public final boolean $canPublish;
    /**
     * Runs only from the retry button, which exists only when the list is empty and loading
     * failed.
     */
    public final h6.a_2 $onRetry;

    public AnnouncementPanel(List announcements, GroupDetails group, h6.c_2 onAnnouncementClick, h6.c_2 onEdit, h6.c_2 onDelete, h6.c_2 onPin, h6.c_2 onDismiss, boolean loadFailed, boolean canPublish, h6.a_2 onRetry) {
        this.$announcements = announcements;
        this.$group = group;
        this.$onAnnouncementClick = onAnnouncementClick;
        this.$onEdit = onEdit;
        this.$onDelete = onDelete;
        this.$onPin = onPin;
        this.$onDismiss = onDismiss;
        this.$loadFailed = loadFailed;
        this.$canPublish = canPublish;
        this.$onRetry = onRetry;
    }

    @Override
    public final Object k(Object padding, Object composer, Object changed) {
        invoke((w.e0_2) padding, (T.q_2) composer, ((Number) changed).intValue());
        return T5.A_2.a;
    }

    public final void invoke(w.e0_2 innerPadding, T.q_2 composer, int changed) {
        int flags;
        i6.k_2.e(innerPadding, "padding");
        // When both bits of 6 are clear in changed, 4 or 2 is added depending on
        // composer.g(innerPadding). The combined flags then decide below whether the whole body is
        // skipped.
        if ((changed & 6) == 0) {
            flags = changed | (composer.g(innerPadding) ? 4 : 2);
        } else {
            flags = changed;
        }
        // The skip path returns before any of the three branches, so none of their content is
        // emitted on that pass.
        if ((flags & 19) == 18 && composer.D()) {
            composer.T();
            return;
        }
        List list = this.$announcements;
        // Null means still loading and is tested first, since calling isEmpty on null would throw.
        if (list == null) {
            // 加载中：居中显示进度指示
            composer.Z(-1748371789);
            f0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, innerPadding);
            C0.I_2 measurePolicy = w.q_2.e(f0.b_2.o, false);
            int compositeKeyHash = composer.P;
            T.j0_2 localMap = composer.n();
            f0.q_2 materializedModifier = f0.a_2.d(composer, paddedModifier);
            E0.k_2.a.getClass();
            E0.i_2 nodeConstructor = E0.j_2.b;
            // Each branch throws here, instead of building its layout, when composer.a is not a
            // T.e_2.
            if (!(composer.a instanceof T.e_2)) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, E0.j_2.f, measurePolicy);
            T.d_2.g0(composer, E0.j_2.e, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !i6.k_2.a(composer.O(), Integer.valueOf(compositeKeyHash))) {
                n.i_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            T.d_2.g0(composer, E0.j_2.d, materializedModifier);
            // The progress indicator is tinted with the theme's primary colour.
            U1_2.a(0.0f, 0, 0, 29, AppTheme.colors(composer).primary, 0L, composer, null);
            composer.q(true);
            composer.q(false);
            return;
        }
        if (list.isEmpty()) {
            composer.Z(1635251449);
            f0.n_2 companion = f0.n_2.b;
            f0.q_2 columnModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, innerPadding), 32, 0.0f, 2);
            f0.g_2 horizontalAlignment = f0.b_2.x;
            w.v_2 columnMeasurePolicy = w.t_2.a(w.l_2.e, horizontalAlignment, composer, 54);
            int compositeKeyHash = composer.P;
            T.j0_2 localMap = composer.n();
            f0.q_2 materializedModifier = f0.a_2.d(composer, columnModifier);
            E0.k_2.a.getClass();
            E0.i_2 nodeConstructor = E0.j_2.b;
            if (!(composer.a instanceof T.e_2)) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(nodeConstructor);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, E0.j_2.f, columnMeasurePolicy);
            T.d_2.g0(composer, E0.j_2.e, localMap);
            E0.h_2 setCompositeKeyHash = E0.j_2.g;
            if (composer.O || !i6.k_2.a(composer.O(), Integer.valueOf(compositeKeyHash))) {
                n.i_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            T.d_2.g0(composer, E0.j_2.d, materializedModifier);
            w0.c_2.b(56, composer, 6, 0);
            w.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(companion, 18));
            X0_2 typographyLocal = O3_2.a;
            N0.I_2 titleStyle = ((N3_2) composer.l(typographyLocal)).h;
            // The title uses the typography's h style and the hint uses its k style, with spacers
            // of 18 and 8 around the title.
            o3_2.b("暂无群公告", null, AppTheme.colors(composer).textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
            float f = 8;
            w.c_2.b(composer, androidx.compose.foundation.layout.d_2.f(companion, f));
            boolean loadFailed = this.$loadFailed;
            // Failure text wins over the publishing hint. A member who can publish is pointed to
            // the 发布 action, and anyone else is told where announcements will appear; for example,
            // loadFailed false with canPublish true gives the 发布 hint.
            String str = loadFailed
                    ? "公告加载失败，请检查网络后重试"
                    : this.$canPublish
                    ? "点右上角“发布”，群成员都能看到"
                    : "群主和群管理员发布的公告会显示在这里";
            N0.I_2 bodyStyle = ((N3_2) composer.l(typographyLocal)).k;
            o3_2.b(str, null, AppTheme.colors(composer).textSecondary, 0L, null, null, null, 0L, null, new Y0.i_2(3), 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 0, 0, 65018);
            composer.Z(1500262442);
            // The retry button sits under the hint, gets a padding of f (8) and calls $onRetry
            // when pressed.
            if (loadFailed) {
                f0.q_2 retryModifier = androidx.compose.foundation.layout.a_2.p(companion, 0.0f, f, 0.0f, 0.0f, 13);
                b0.a_2 retryContent = GroupComposableLambdas.retryButtonContent;
                P.V0_2.i(this.$onRetry, retryModifier, false, null, null, null, null, null, null, retryContent, composer, 805306416, 508);
            }
            A2.d_2.q(composer, false, true, false);
            return;
        }
        composer.Z(-1748331208);
        f0.q_2 listModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.c, innerPadding);
        float f2 = 16;
        // contentPadding takes 16, 8, 16 and 28, and items are separated by 14.
        w.f0_2 contentPadding = new w.f0_2(f2, 8, f2, 28);
        w.b_2 topArrangement = w.l_2.a;
        w.g_2 itemSpacing = w.l_2.g(14);
        composer.Z(-1748323334);
        // Every captured value that the content lambda receives joins this change test, with the
        // list going through composer.i and the rest through composer.g. $loadFailed and
        // $canPublish are left out because the lambda never receives them.
        boolean inputsChanged = composer.i(list) | composer.g(this.$group) | composer.g(this.$onAnnouncementClick) | composer.g(this.$onEdit) | composer.g(this.$onDelete) | composer.g(this.$onPin) | composer.g(this.$onDismiss);
        Object cachedContent = composer.O();
        // A new content lambda is built only when an input changed or the stored value is still
        // T.m_2.a. Otherwise the stored one is reused, so the list gets the same content object
        // across passes.
        if (inputsChanged || cachedContent == T.m_2.a) {
            List announcements = this.$announcements;
            GroupDetails group = this.$group;
            h6.c_2 onAnnouncementClick = this.$onAnnouncementClick;
            h6.c_2 onEdit = this.$onEdit;
            h6.c_2 onDelete = this.$onDelete;
            h6.c_2 onPin = this.$onPin;
            h6.c_2 onDismiss = this.$onDismiss;
            // ChatScreenLambda receives the same seven inputs that were tested for change, plus
            // the constant 2.
            cachedContent = new ChatScreenLambda(announcements, group, onAnnouncementClick, onEdit, onDelete, onPin, onDismiss, 2);
            composer.j0(cachedContent);
        }
        h6.c_2 listContent = (h6.c_2) cachedContent;
        composer.q(false);
        // The list is laid out with listModifier, contentPadding and itemSpacing and fills its
        // items from listContent.
        q5.p_2.a(listModifier, null, contentPadding, false, itemSpacing, null, null, false, listContent, composer, 24576, 234);
        composer.q(false);
    }
}
