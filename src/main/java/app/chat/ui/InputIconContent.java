/*
 * Draws one of three input-bar icons chosen by kind: 0 is the add-media icon, 1 switches between
 * keyboard and microphone icons, and any other kind switches between keyboard and a path-built
 * icon. The two icons built from path data here are made only while their static fields,
 * AppComposables.addMediaIcon and ChatMediaUtils.reservedIconCache, are null, so later calls reuse
 * them. Tint comes from a field of c5.j_2.d(composer) picked by the isTextMode and highlighted
 * flags, and P.x0_2.b draws the result.
 */
package app.chat.ui;

import app.chat3.AppComposables;
import app.chat3.ChatMediaUtils;
import app.common.CallActions;
import app.media.MediaIcons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * 输入栏图标
 */
public final class InputIconContent implements Function2 {
    public final int kind;
    /**
     * In kind 0 it changes only the tint; in the other kinds it picks the keyboard icon and its
     * description.
     */
    public final boolean isTextMode;
    /**
     * Picks the l tint over k in kind 1 and the default kind, and the e tint in kind 0 when
     * isTextMode is false.
     */
    public final boolean highlighted;

    public InputIconContent(int kind, boolean isTextMode, boolean highlighted) {
        this.kind = kind;
        this.isTextMode = isTextMode;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Unit unit = Unit.INSTANCE;
        f0.n_2 modifier = f0.n_2.b;
        switch (kind) {
            case 0: {
                T.q_2 composer = (T.q_2) value;
                // When the low two bits of the second argument equal 2 and composer.D() is true,
                // only composer.T() runs and nothing is drawn; the same gate opens every branch.
                if ((((Number) value2).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    s0.e_2 addIcon = AppComposables.addMediaIcon;
                    // Built only while the static field is null; once it is set, every later call
                    // reuses the stored icon and skips this block.
                    if (addIcon == null) {
                        s0.d_2 builder = new s0.d_2("Outlined.AddCircleOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                false, 96);
                        int fillType = s0.F_2.a;
                        m0.V_2 fill = new m0.V_2(m0.w_2.b);
                        M6.l_2 path = new M6.l_2(3);
                        path.j(13.0F, 7.0F);
                        path.g(-2.0F);
                        path.p(4.0F);
                        path.h(7.0F, 11.0F);
                        path.p(2.0F);
                        path.g(4.0F);
                        path.p(4.0F);
                        path.g(2.0F);
                        path.p(-4.0F);
                        path.g(4.0F);
                        path.p(-2.0F);
                        path.g(-4.0F);
                        path.h(13.0F, 7.0F);
                        path.c();
                        path.j(12.0F, 2.0F);
                        path.d(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                        path.m(4.48F, 10.0F, 10.0F, 10.0F);
                        path.m(10.0F, -4.48F, 10.0F, -10.0F);
                        path.l(17.52F, 2.0F, 12.0F, 2.0F);
                        path.c();
                        path.j(12.0F, 20.0F);
                        path.e(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                        path.m(3.59F, -8.0F, 8.0F, -8.0F);
                        path.m(8.0F, 3.59F, 8.0F, 8.0F);
                        path.m(-3.59F, 8.0F, -8.0F, 8.0F);
                        path.c();
                        // path.k is added to the builder with the fill made above, and builder.b()
                        // yields the icon cached on the next lines.
                        s0.d_2.a(builder, path.k, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        addIcon = builder.b();
                        AppComposables.addMediaIcon = addIcon;
                    }
                    long color;
                    // isTextMode wins over highlighted here: text mode uses tint l, otherwise
                    // highlighted uses e and the rest use k. Each branch passes its own constant
                    // to composer.Z, and composer.q(false) follows the chain.
                    if (isTextMode) {
                        composer.Z(-400116157);
                        color = c5.j_2.d(composer).l;
                    } else if (highlighted) {
                        composer.Z(-400114783);
                        color = c5.j_2.d(composer).e;
                    } else {
                        composer.Z(-400113819);
                        color = c5.j_2.d(composer).k;
                    }
                    composer.q(false);
                    // Passes 432 as the flags argument, while kind 1 and the default kind pass
                    // 384.
                    P.x0_2.b(addIcon, "添加图片、文件或视频",
                            androidx.compose.foundation.layout.d_2.l(modifier, 26), color, composer, 432, 0);
                }
                return unit;
            }
            case 1: {
                T.q_2 composer = (T.q_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Text mode shows the keyboard icon and the other state shows the microphone
                    // icon, each with its own description.
                    s0.e_2 icon = isTextMode ? MediaIcons.keyboardIcon() : CallActions.micIcon();
                    String contentDescription = isTextMode ? "切换文字输入" : "切换语音输入";
                    long color;
                    if (highlighted) {
                        composer.Z(-400298525);
                        color = c5.j_2.d(composer).l;
                    } else {
                        composer.Z(-400297627);
                        color = c5.j_2.d(composer).k;
                    }
                    composer.q(false);
                    P.x0_2.b(icon, contentDescription, androidx.compose.foundation.layout.d_2.l(modifier, 26), color,
                            composer, 384, 0);
                }
                return unit;
            }
            default: {
                T.q_2 composer = (T.q_2) value;
                if ((((Number) value2).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    s0.e_2 icon;
                    if (isTextMode) {
                        icon = MediaIcons.keyboardIcon();
                    } else {
                        // In the non-text state the icon comes from
                        // ChatMediaUtils.reservedIconCache and is built from path data only while
                        // that field is null.
                        icon = ChatMediaUtils.reservedIconCache;
                        if (icon == null) {
                            s0.d_2 builder = new s0.d_2("Filled.Mood", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = s0.F_2.a;
                            m0.V_2 fill = new m0.V_2(m0.w_2.b);
                            // Unlike kind 0, the path object comes from A2.d_2.b with the first
                            // point, and the remaining commands are added to it.
                            M6.l_2 path = A2.d_2.b(11.99F, 2.0F);
                            path.d(6.47F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                            path.m(4.47F, 10.0F, 9.99F, 10.0F);
                            path.d(17.52F, 22.0F, 22.0F, 17.52F, 22.0F, 12.0F);
                            path.l(17.52F, 2.0F, 11.99F, 2.0F);
                            path.c();
                            path.j(12.0F, 20.0F);
                            path.e(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
                            path.m(3.58F, -8.0F, 8.0F, -8.0F);
                            path.m(8.0F, 3.58F, 8.0F, 8.0F);
                            path.m(-3.58F, 8.0F, -8.0F, 8.0F);
                            path.c();
                            path.j(15.5F, 11.0F);
                            path.e(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                            path.l(16.33F, 8.0F, 15.5F, 8.0F);
                            path.l(14.0F, 8.67F, 14.0F, 9.5F);
                            path.m(0.67F, 1.5F, 1.5F, 1.5F);
                            path.c();
                            path.j(8.5F, 11.0F);
                            path.e(0.83F, 0.0F, 1.5F, -0.67F, 1.5F, -1.5F);
                            path.l(9.33F, 8.0F, 8.5F, 8.0F);
                            path.l(7.0F, 8.67F, 7.0F, 9.5F);
                            path.l(7.67F, 11.0F, 8.5F, 11.0F);
                            path.c();
                            path.j(12.0F, 17.5F);
                            path.e(2.33F, 0.0F, 4.31F, -1.46F, 5.11F, -3.5F);
                            path.h(6.89F, 14.0F);
                            path.e(0.8F, 2.04F, 2.78F, 3.5F, 5.11F, 3.5F);
                            path.c();
                            s0.d_2.a(builder, path.k, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                            icon = builder.b();
                            ChatMediaUtils.reservedIconCache = icon;
                        }
                    }
                    String contentDescription = isTextMode ? "切换键盘" : "表情";
                    long color;
                    // Only highlighted chooses the tint here: l when set, k otherwise.
                    if (highlighted) {
                        composer.Z(-400141629);
                        color = c5.j_2.d(composer).l;
                    } else {
                        composer.Z(-400140731);
                        color = c5.j_2.d(composer).k;
                    }
                    composer.q(false);
                    P.x0_2.b(icon, contentDescription, androidx.compose.foundation.layout.d_2.l(modifier, 26), color,
                            composer, 384, 0);
                }
                return unit;
            }
        }
    }
}
