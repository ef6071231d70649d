/*
 * Draws many small pieces of Compose UI through one callback type. The method k receives a scope,
 * a composer and an int of flags, and the kind fixed at construction picks which piece it draws:
 * friend and chat-search empty states, media rows, tab strips, feed messages and editors, dropdown
 * items, and the profile groups for identity, devices, ringtone, notifications and permissions.
 * Each instance carries three untyped slots (payload, context and handler), and each branch casts
 * them to the types it expects, so the constructor, the kind and the argument types must agree.
 * Click and change actions are stored through composer.O() and composer.j0() and rebuilt only when
 * their inputs report a change.
 */
package app.chat.ui;

import android.content.Context;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Only the kind value decides the branch of k. Nothing checks that the three slots hold the types
 * that branch casts to, so a mismatch surfaces as a ClassCastException only when k runs, not when
 * the object is built.
 */
public final class ProfileUiLambda implements h6.f_2 {
    /**
     * Values 0 to 16 each have their own branch in k. Any other value, such as 17 or a negative
     * number, falls to the default branch, which draws the microphone, camera and notification
     * switch rows and a system-settings link.
     */
    public final int kind;
    /**
     * Meaning depends on kind. For example, it holds the c5.AppColors for kind 11, the status
     * badge for kind 12, the query text for kind 2, the profile loader for kind 13, and a Context
     * for kind 16.
     */
    public final Object payload;
    /**
     * Also kind-dependent. It is a List for kinds 0, 2 and 3, the badge for kind 5, a FeedState
     * for kind 6, an IdentityInfo for kind 12, an AccountInfo for kind 14, a Context for kind 15,
     * and an AppViewModel for the default branch.
     */
    public final Object context;
    /**
     * Kind-dependent as well. It is often a state holder read with getValue() (kinds 0, 8, 9, 15,
     * 16 and the default), a callback (kinds 1 to 4 and 6), or a domain object (the editor for 7,
     * the request for 13, the device manager for 14).
     */
    public final Object handler;

    /**
     * Kind 1: the moment, the media list and the callback are passed unchanged to
     * MomentUtilsKt.drawMediaList each time k runs.
     */
    public ProfileUiLambda(I4.Moment payload, ArrayList context, h6.a_2 handler) {
        this.kind = 1;
        this.payload = payload;
        this.context = context;
        this.handler = handler;
    }

    /**
     * Kind 9: payload is the option shown, context is the selection callback, and handler is the
     * state that OptionSelectAction receives along with them.
     */
    public ProfileUiLambda(L4.MenuOption payload, h6.c_2 context, T.Y_2 handler) {
        this.kind = 9;
        this.handler = handler;
        this.context = context;
        this.payload = payload;
    }

    /**
     * Stores obj in context and obj2 in handler, but puts the T.Y_2 state in payload, the reverse
     * of the Object overload below. Java picks this overload whenever the third argument's static
     * type is T.Y_2. If a call site widens that argument to Object, the values move to other slots
     * and the casts in k no longer line up.
     */
    public ProfileUiLambda(Object obj, Object obj2, T.Y_2 state, int i) {
        this.kind = i;
        this.context = obj;
        this.handler = obj2;
        this.payload = state;
    }

    /**
     * General form: the arguments go to context, payload and handler in that order, with i as the
     * kind. Kinds without a dedicated constructor are built through this overload or the one
     * above.
     */
    public ProfileUiLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.context = obj;
        this.payload = obj2;
        this.handler = obj3;
    }

    /**
     * Kind 2: payload is the current query text, handler receives text changes from the search
     * field, and context is the result list, which k later casts to ArrayList when it is not
     * empty.
     */
    public ProfileUiLambda(String payload, h6.c_2 handler, ArrayList context) {
        this.kind = 2;
        this.payload = payload;
        this.handler = handler;
        this.context = context;
    }

    /**
     * Kind 11: builds a padded column that holds a title row and then a description line. Inside
     * the row, the fixed title is weighted to take the free width, so the status badge sits at the
     * row's end. Here payload must be a c5.AppColors, handler an app.avatar.StatusBadge, and
     * context a String.
     */
    private final Object renderIdentityCard(Object obj, Object obj2, Object obj3) {
        w.w_2 scope = (w.w_2) obj;
        T.q_2 composer = (T.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        i6.k_2.e(scope, "$this$IdentityCard");
        // Content is emitted unless the flags masked with 17 equal 16 and composer.D() returns
        // true. For example, flags 16 give 16 & 17 = 16, so the result of D() decides; flags 17 or
        // 0 give 17 or 0, so the body always runs. In the skip case, composer.T() is the only
        // call.
        if ((intValue & 17) != 16 || !composer.D()) {
            f0.n_2 modifier = f0.n_2.b;
            // paddedModifier adds 16 to the base modifier and is used only by the outer column.
            // The row below starts again from the bare modifier.
            f0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(modifier, 16);
            w.b_2 arrangement = w.l_2.a;
            // The column arranges children with spacing 6 and the f0.b_2.w alignment; the trailing
            // 6 is passed through to w.t_2.a unchanged.
            w.v_2 columnPolicy = w.t_2.a(w.l_2.g(6), f0.b_2.w, composer, 6);
            int compoundKey = composer.P;
            T.j0_2 localMap = composer.n();
            f0.q_2 columnModifier = f0.a_2.d(composer, paddedModifier);
            E0.k_2.a.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            // The applier check is computed once and reused for the nested row. If composer.a is
            // not a T.e_2, T.d_2.O() runs and then `throw null`, which raises a
            // NullPointerException if O returns.
            boolean validApplier = composer.a instanceof T.e_2;
            if (!validApplier) {
                T.d_2.O();
                throw null;
            }
            // Node emission follows a fixed order: d0, then m(nodeFactory) when composer.O is true
            // or m0() otherwise, then the measure policy, the local map, the compound key and
            // finally the modifier through T.d_2.g0. The row and every other layout in this file
            // repeat the same sequence.
            composer.d0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.m0();
            }
            E0.h_2 setMeasurePolicy = E0.j_2.f;
            T.d_2.g0(composer, setMeasurePolicy, columnPolicy);
            E0.h_2 setLocalMap = E0.j_2.e;
            T.d_2.g0(composer, setLocalMap, localMap);
            E0.h_2 setCompoundKey = E0.j_2.g;
            // The compound-key setter runs only when composer.O is true or the value from
            // composer.O() differs from compoundKey. Otherwise the stored key is left as it is.
            if (composer.O || !i6.k_2.a(composer.O(), compoundKey)) {
                n.i_2.o(compoundKey, composer, compoundKey, setCompoundKey);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.d_2.g0(composer, setModifier, columnModifier);
            // Title row: weighted label followed by the review status badge
            f0.h_2 centerVertically = f0.b_2.u;
            w.k0_2 rowPolicy = w.j0_2.b(w.l_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            T.j0_2 rowLocalMap = composer.n();
            f0.q_2 rowModifier = f0.a_2.d(composer, modifier);
            if (!validApplier) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, setMeasurePolicy, rowPolicy);
            T.d_2.g0(composer, setLocalMap, rowLocalMap);
            if (composer.O || !i6.k_2.a(composer.O(), rowKey)) {
                n.i_2.o(rowKey, composer, rowKey, setCompoundKey);
            }
            T.d_2.g0(composer, setModifier, rowModifier);
            T.X0_2 typography = P.O3_2.a;
            // The title style copies the h style read through composer.l(typography), passing
            // S0.k_2.o where the other branches pass font weights; every other argument keeps the
            // copy's defaults through the mask.
            N0.I_2 titleStyle = N0.I_2.a(((P.N3_2) composer.l(typography)).h, 0L, 0L, S0.k_2.o, null, null, 0L, null, 0,
                    0L, null, null, 16777211);
            // payload supplies both the title colour here and the description colour below, so the
            // whole card follows one c5.AppColors instance.
            c5.AppColors colors = (c5.AppColors) this.payload;
            long titleColor = colors.textPrimary;
            if (!(1.0F > 0.0)) {
                String message = n.i_2.h("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The LayoutWeightElement gets weight 1 (clamped to at most Float.MAX_VALUE) with fill
            // true. The title therefore takes all the row width the badge does not use.
            P.o3_2.b("实名认证", new LayoutWeightElement(n6.h_2.f(1.0F, Float.MAX_VALUE), true), titleColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65528);
            app.avatar.StatusBadge status = (app.avatar.StatusBadge) this.handler;
            String statusText = status.text;
            // The badge is clipped to the D.e_2.a shape and then given status.background on the
            // m0.N.a_3 shape, with 10 and 3 applied around the text, so the badge and its label
            // share the StatusBadge colours.
            f0.q_2 clipped = W4.ProfileWidgets.clip(modifier, D.e_2.a);
            P3.e_2 rectangle = m0.N.a_3;
            f0.q_2 badgeModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.a_2.b(clipped, status.background, rectangle), 10, 3);
            N0.I_2 badgeStyle = ((P.N3_2) composer.l(typography)).n;
            P.o3_2.b(statusText, badgeModifier, status.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, badgeStyle, composer, 0, 0, 65528);
            // This q(true) follows the badge and closes the row, so the description that follows
            // lands in the column below the row, not beside it.
            composer.q(true);
            // The description text comes from AbstractClientBuilder.invoke applied to the context
            // string; context must therefore be a String, or the cast fails.
            String description = app.call.ui.AbstractClientBuilder.invoke((String) this.context);
            N0.I_2 bodyStyle = ((P.N3_2) composer.l(typography)).l;
            P.o3_2.b(description, null, colors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composer, 0, 0, 65530);
            // This second q(true) closes the outer column opened at the start of the card.
            composer.q(true);
        } else {
            composer.T();
        }
        return T5.A_2.a;
    }

    /**
     * Kind 13: shows the context string in the colour read from the w field of the P.a0_2.a value,
     * then a retry menu item. payload must be an L4.ProfileLoader and handler an
     * L4.ProfileRequest.
     */
    private final Object renderRetryGroup(Object obj, Object obj2, Object obj3) {
        w.w_2 scope = (w.w_2) obj;
        T.q_2 composer = (T.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        i6.k_2.e(scope, "$this$ProfileMenuGroup");
        if ((intValue & 17) != 16 || !composer.D()) {
            f0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(f0.n_2.b, 16);
            long errorColor = ((P.Y_2) composer.l(P.a0_2.a)).w;
            P.o3_2.b((String) this.context, paddedModifier, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 48, 0, 131064);
            s0.e_2 icon = D3.MenuItems.refreshIcon();
            // The Z call before the remembered lookup and the q(false) after it bracket that
            // lookup, as for every remembered action in this file.
            composer.Z(1736802902);
            L4.ProfileLoader loader = (L4.ProfileLoader) this.payload;
            boolean loaderChanged = composer.i(loader);
            L4.ProfileRequest request = (L4.ProfileRequest) this.handler;
            // The two change flags are combined with a non-short-circuit `|`, so composer.i runs
            // for both loader and request on every pass. The cached action is reused only when
            // both report no change.
            boolean invalid = loaderChanged | composer.i(request);
            Object remembered = composer.O();
            // A new PairAction(loader, 10, request) is built on the first pass (the value from
            // composer.O() equals T.m_2.a) or after either input changes, then handed to
            // composer.j0 so later passes reuse it.
            if (invalid || remembered == T.m_2.a) {
                remembered = new app.avatar.PairAction(loader, 10, request);
                composer.j0(remembered);
            }
            h6.a_2 onRetry = (h6.a_2) remembered;
            composer.q(false);
            // The menu item gets the fixed retry label and the refresh icon, with onRetry as its
            // only action; the remaining arguments stay at their defaults through the mask 244.
            D3.MenuItems.MenuItem(icon, "重试", null, onRetry, false, false, null, false, composer, 48, 244);
        } else {
            composer.T();
        }
        return T5.A_2.a;
    }

    /**
     * Kind 14: describes one login session. It shows a device row, a divider, a detail text, and a
     * log-out item for sessions other than the current one. context must be an L4.AccountInfo,
     * payload a T.W0_2 holding app.settings.SessionListState, and handler an
     * app.settings.DeviceManager.
     */
    private final Object renderDeviceInfoGroup(Object obj, Object obj2, Object obj3) {
        w.w_2 scope = (w.w_2) obj;
        T.q_2 composer = (T.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        i6.k_2.e(scope, "$this$ProfileMenuGroup");
        if ((intValue & 17) != 16 || !composer.D()) {
            // Build the smartphone icon once and cache it
            s0.e_2 icon = U4.SmartphoneIcon.cached;
            if (icon == null) {
                // The builder is named "Outlined.Smartphone" with a 24 by 24 size and viewport;
                // the path commands that follow trace the icon's outline and screen cut-out and
                // should be changed only together.
                s0.d_2 builder = new s0.d_2("Outlined.Smartphone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = s0.F_2.a;
                m0.V_2 fill = new m0.V_2(m0.w_2.b);
                M6.l_2 path = new M6.l_2(3);
                path.j(17.0F, 1.01F);
                path.h(7.0F, 1.0F);
                path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.p(18.0F);
                path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.g(10.0F);
                path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.o(3.0F);
                path.e(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                path.c();
                path.j(17.0F, 19.0F);
                path.f(7.0F);
                path.o(5.0F);
                path.g(10.0F);
                path.p(14.0F);
                path.c();
                // The finished path is added with the fill built above and alpha 1. builder.b()
                // then produces the icon that gets cached.
                s0.d_2.a(builder, path.k, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                icon = builder.b();
                U4.SmartphoneIcon.cached = icon;
            }
            ZoneId zone = app.settings.DeviceFormat.zone;
            L4.AccountInfo session = (L4.AccountInfo) this.context;
            L4.PageInfo pageInfo = session.device;
            String deviceName = app.settings.DeviceFormat.deviceName(pageInfo.model, pageInfo.platform);
            boolean current = session.current;
            String empty = "";
            // The title appends the " · 本机" suffix only when session.current is true. A device
            // formatted as "Pixel 8" would read "Pixel 8 · 本机" for the current session and plain
            // "Pixel 8" otherwise.
            String title = deviceName.concat(current ? " · 本机" : "");
            L4.PageInfo device = session.device;
            // The platform ordinal maps 0 to "Android", 1 to "iOS" and 2 to "未知设备". Any other
            // ordinal throws E4.b_2(0) while drawing, so adding a platform constant requires a
            // matching case here.
            int ordinal = device.platform.ordinal();
            String platformName;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new E4.b_2(0);
                    }
                    platformName = "未知设备";
                } else {
                    platformName = "iOS";
                }
            } else {
                platformName = "Android";
            }
            // The subtitle joins platform, OS version and app version. For example, ordinal 0 with
            // osVersion "14" and appVersion "2.1" gives "Android 14 · 版本 2.1".
            D3.MenuItems.MenuItem(icon, title, platformName + " " + device.osVersion + " · 版本 " + device.appVersion,
                    null, false, false, null, false, composer, 0, 248);
            D3.MenuItems.MenuDivider(0, composer);
            // Login and last-active times go through DeviceFormat.formatTime, and the region
            // through formatRegion. All three strings feed one multi-line DetailText.
            String loginTime = app.settings.DeviceFormat.formatTime(session.loginTime);
            String lastActiveTime = app.settings.DeviceFormat.formatTime(session.lastActiveTime);
            String region = app.settings.DeviceFormat.formatRegion(session.region);
            W4.ProfileWidgets.DetailText("登录：" + loginTime + "\n最近活跃：" + lastActiveTime
                    + (region.length() != 0 ? "\n地区：".concat(region) : empty), composer, 0);
            // The current device never gets a log-out item, so a session cannot remove itself from
            // this list.
            if (!current) {
                s0.e_2 logoutIcon = l3.SessionIcons.logout();
                // The item is disabled while SessionListState.busy is true. This state is read on
                // every pass, not cached, so the enabled flag follows the latest value.
                boolean enabled = !((app.settings.SessionListState) ((T.W0_2) this.payload).getValue()).busy;
                composer.Z(939574244);
                app.settings.DeviceManager manager = (app.settings.DeviceManager) this.handler;
                // The action is rebuilt when the manager reports a change through composer.i or
                // the session through composer.g. The result is PairAction(manager, 11, session),
                // bound to this exact session.
                boolean invalid = composer.i(manager) | composer.g(session);
                Object remembered = composer.O();
                if (invalid || remembered == T.m_2.a) {
                    remembered = new app.avatar.PairAction(manager, 11, session);
                    composer.j0(remembered);
                }
                h6.a_2 onLogout = (h6.a_2) remembered;
                composer.q(false);
                D3.MenuItems.MenuItem(logoutIcon, "下线此设备", null, onLogout, enabled, true, null, false, composer,
                        196656, 196);
            }
        } else {
            composer.T();
        }
        return T5.A_2.a;
    }

    /**
     * Kind 15: a single menu item that plays the notification sound. Its subtitle is the selected
     * ringtone name held in handler, or the fixed prompt text when that state holds null.
     */
    private final Object renderRingtoneGroup(Object obj, Object obj2, Object obj3) {
        w.w_2 scope = (w.w_2) obj;
        T.q_2 composer = (T.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        i6.k_2.e(scope, "$this$ProfileMenuGroup");
        if ((intValue & 17) != 16 || !composer.D()) {
            s0.e_2 icon = w0.SoundIcons.ringtone();
            T.Y_2 ringtoneName = (T.Y_2) this.handler;
            String value = (String) ringtoneName.getValue();
            String subtitle = value == null ? "听听新消息的声音和震动" : value;
            composer.Z(-1914331746);
            Context ctx = (Context) this.context;
            boolean contextChanged = composer.i(ctx);
            U4.AppViewModel viewModel = (U4.AppViewModel) this.payload;
            // The ActionCallback is keyed only on the Context and the view model. The ringtone
            // state object is passed in when the callback is built, but it is not part of the
            // change check.
            boolean invalid = contextChanged | composer.i(viewModel);
            Object remembered = composer.O();
            if (invalid || remembered == T.m_2.a) {
                remembered = new app.group2.ActionCallback(ctx, viewModel, ringtoneName, 11);
                composer.j0(remembered);
            }
            h6.a_2 onTry = (h6.a_2) remembered;
            composer.q(false);
            D3.MenuItems.MenuItem(icon, "试一下提示音", subtitle, onTry, false, false, null, false, composer, 48, 240);
        } else {
            composer.T();
        }
        return T5.A_2.a;
    }

    /**
     * Kind 16: a column of switch rows backed by app.settings.PermissionState, which is read from
     * handler separately for each row, so each switch shows the current value. The notification
     * switch uses the context callback directly; every other action is a K4.ContextAction built
     * from the payload Context.
     */
    private final Object renderNotificationGroup(Object obj, Object obj2, Object obj3) {
        w.w_2 scope = (w.w_2) obj;
        T.q_2 composer = (T.q_2) obj2;
        int intValue = ((Number) obj3).intValue();
        i6.k_2.e(scope, "$this$ProfileMenuGroup");
        if ((intValue & 17) != 16 || !composer.D()) {
            T.W0_2 permissions = (T.Y_2) this.handler;
            W4.ProfileWidgets.SwitchRow("通知", ((app.settings.PermissionState) permissions.getValue()).notifications,
                    (h6.a_2) this.context, composer, 6);
            D3.MenuItems.MenuDivider(0, composer);
            boolean backgroundRun = ((app.settings.PermissionState) permissions.getValue()).backgroundRun;
            composer.Z(-1914298971);
            Context ctx = (Context) this.payload;
            boolean changed = composer.i(ctx);
            Object remembered = composer.O();
            // T.m_2.a is captured once and compared against each composer.O() result below,
            // marking a first pass where nothing has been stored yet.
            T.S_2 empty = T.m_2.a;
            if (changed || remembered == empty) {
                // Codes 13 to 17 of K4.ContextAction select the action for background run, ring
                // and vibrate, call popup, screen wake and auto-start. Each one is rebuilt only
                // when ctx reports a change.
                remembered = new K4.ContextAction(ctx, 13);
                composer.j0(remembered);
            }
            h6.a_2 onBackgroundRun = (h6.a_2) remembered;
            composer.q(false);
            W4.ProfileWidgets.SwitchRow("后台运行", backgroundRun, onBackgroundRun, composer, 6);
            D3.MenuItems.MenuDivider(0, composer);
            boolean ringVibrate = ((app.settings.PermissionState) permissions.getValue()).ringVibrate;
            composer.Z(-1914294327);
            boolean changed2 = composer.i(ctx);
            Object remembered2 = composer.O();
            if (changed2 || remembered2 == empty) {
                remembered2 = new K4.ContextAction(ctx, 14);
                composer.j0(remembered2);
            }
            h6.a_2 onRingVibrate = (h6.a_2) remembered2;
            composer.q(false);
            W4.ProfileWidgets.SwitchRow("消息响铃振动", ringVibrate, onRingVibrate, composer, 6);
            D3.MenuItems.MenuDivider(0, composer);
            boolean callPopup = ((app.settings.PermissionState) permissions.getValue()).callPopup;
            composer.Z(-1914288719);
            boolean changed3 = composer.i(ctx);
            Object remembered3 = composer.O();
            if (changed3 || remembered3 == empty) {
                remembered3 = new K4.ContextAction(ctx, 15);
                composer.j0(remembered3);
            }
            h6.a_2 onCallPopup = (h6.a_2) remembered3;
            composer.q(false);
            W4.ProfileWidgets.SwitchRow("来电弹出", callPopup, onCallPopup, composer, 6);
            // The Z call before the SDK check and the q(false) after it bracket the optional
            // screen-wake row, whichever way the check goes.
            composer.Z(-1914286456);
            // The screen-wake row and its leading divider appear only when Build.VERSION.SDK_INT
            // is 34 or higher. Below that, the call-popup row is the last switch.
            if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE)) {
                D3.MenuItems.MenuDivider(0, composer);
                boolean screenWake = ((app.settings.PermissionState) permissions.getValue()).screenWake;
                composer.Z(-1914281332);
                boolean changed4 = composer.i(ctx);
                Object remembered4 = composer.O();
                if (changed4 || remembered4 == empty) {
                    remembered4 = new K4.ContextAction(ctx, 16);
                    composer.j0(remembered4);
                }
                h6.a_2 onScreenWake = (h6.a_2) remembered4;
                composer.q(false);
                W4.ProfileWidgets.SwitchRow("来电亮屏", screenWake, onScreenWake, composer, 6);
            }
            composer.q(false);
            // The auto-start row appears only when U4.ComplaintSubmitter.autoStartTarget() returns
            // non-null. Its divider is drawn inside the same check, so no divider dangles at the
            // end when the row is absent.
            if (U4.ComplaintSubmitter.autoStartTarget() != null) {
                D3.MenuItems.MenuDivider(0, composer);
                s0.e_2 autoStartIcon = W4.ProfileWidgets.iconForTitle("自启动");
                composer.Z(-1914273049);
                boolean changed5 = composer.i(ctx);
                Object remembered5 = composer.O();
                if (changed5 || remembered5 == empty) {
                    remembered5 = new K4.ContextAction(ctx, 17);
                    composer.j0(remembered5);
                }
                h6.a_2 onAutoStart = (h6.a_2) remembered5;
                composer.q(false);
                D3.MenuItems.MenuItem(autoStartIcon, "自启动", "去手机设置里打开", onAutoStart, false, false, null, false,
                        composer, 432, 240);
            }
        } else {
            composer.T();
        }
        return T5.A_2.a;
    }

    /**
     * Dispatches on kind. Cases 11 and 13 to 16 delegate to the private render methods, and the
     * rest are drawn inline. Each case casts obj to the scope type its caller passes, obj2 to the
     * composer and obj3 to the flags, and returns T5.A_2.a.
     */
    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        f0.n_2 modifier = f0.n_2.b;
        T.S_2 empty = T.m_2.a;
        T5.A_2 unit = T5.A_2.a;
        Object payload = this.payload;
        Object handler = this.handler;
        Object context = this.context;
        switch (kind) {
            // Kind 0: an empty-state item for a friend list. An empty context list shows the
            // no-friends text with an add-friend action; a non-empty list shows the not-found text
            // with no label and no action.
            case 0: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.D()) {
                    List list = (List) context;
                    String title = list.isEmpty() ? "还没有好友" : "没有找到好友";
                    String subtitle = list.isEmpty() ? "添加朋友后，可以从这里直接发起私聊" : "换个账号试试";
                    String actionLabel = list.isEmpty() ? "添加好友" : null;
                    // The outer Z/q(false) pair always runs. The inner pair runs only for the
                    // empty list, so the remembered action exists only in that case.
                    composer.Z(-1581505214);
                    h6.a_2 action;
                    if (list.isEmpty()) {
                        composer.Z(-1581503239);
                        T.W0_2 firstState = (T.W0_2) payload;
                        // Only payload is checked for changes. Handler is cast and captured inside
                        // StatePairLambda(first, second, 2) only when the action is rebuilt, so a
                        // different handler object alone does not refresh the action.
                        boolean changed = composer.g(firstState);
                        Object remembered = composer.O();
                        if (changed || remembered == empty) {
                            T.Y_2 secondState = (T.Y_2) handler;
                            T.Y_2 first = (T.Y_2) firstState;
                            remembered = new StatePairLambda(first, secondState, 2);
                            composer.j0(remembered);
                        }
                        action = (h6.a_2) remembered;
                        composer.q(false);
                    } else {
                        action = null;
                    }
                    composer.q(false);
                    // When the list is non-empty, both the label and the action are null, so
                    // EmptyState receives no button inputs.
                    P5.ErrorMessages.EmptyState(title, subtitle, actionLabel, action, composer, 0, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Kind 1: forwards payload, context and handler straight to drawMediaList, with the
            // row scope only checked.
            case 1: {
                w.l0_2 rowScope = (w.l0_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(rowScope, "<this>");
                if ((intValue & 17) != 16 || !composer.D()) {
                    ArrayList list = (ArrayList) context;
                    app.messaging.ui.MomentUtilsKt.drawMediaList((I4.Moment) payload, list, (h6.a_2) handler, composer, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Kind 2: a search screen with a full-width text field above either an empty state or
            // a lazy result list.
            case 2: {
                w.e0_2 innerPadding = (w.e0_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(innerPadding, "padding");
                // When flag bits 1 and 2 are both clear, 4 is added if composer.g(innerPadding)
                // returns true and 2 otherwise. For example, flags 16 with g false become 18, and
                // 18 & 19 = 18, so composer.D() decides. With g true they become 20, and the
                // content runs.
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(innerPadding) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.D()) {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    // The column fills the screen and then applies innerPadding, so the field and
                    // list start below whatever the surrounding scaffold reserves.
                    f0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.k(fillMaxSize, innerPadding);
                    w.v_2 columnPolicy = w.t_2.a(w.l_2.c, f0.b_2.w, composer, 0);
                    int compoundKey = composer.P;
                    T.j0_2 localMap = composer.n();
                    f0.q_2 columnModifier = f0.a_2.d(composer, paddedModifier);
                    E0.k_2.a.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    if (!(composer.a instanceof T.e_2)) {
                        T.d_2.O();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    T.d_2.g0(composer, E0.j_2.f, columnPolicy);
                    T.d_2.g0(composer, E0.j_2.e, localMap);
                    E0.h_2 setCompoundKey = E0.j_2.g;
                    if (composer.O || !i6.k_2.a(composer.O(), compoundKey)) {
                        n.i_2.o(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    T.d_2.g0(composer, E0.j_2.d, columnModifier);
                    f0.q_2 fieldModifier = androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 16, 12);
                    b0.a_2 label = SearchSingletons.label;
                    b0.a_2 leadingIcon = SearchSingletons.leadingIcon;
                    // The query text and its change callback come from payload and handler; label
                    // and leading icon are shared singletons from SearchSingletons.
                    P.J1_2.b((String) payload, (h6.c_2) handler, fieldModifier, false, false, null, label, null,
                            leadingIcon, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                            composer, 102236544, 12582912, 0, 8257208);
                    List list = (List) context;
                    // An empty result list replaces the list with the no-matching-records state.
                    // Its Z/q(false) pair differs from the list branch's pair, so the two branches
                    // never share slots.
                    if (list.isEmpty()) {
                        composer.Z(-371227977);
                        P5.ErrorMessages.EmptyState("没有匹配的聊天记录", "可以尝试搜索其他关键词", null, null, composer, 54,
                                12);
                        composer.q(false);
                    } else {
                        composer.Z(-371114703);
                        float horizontal = 20;
                        float vertical = 4;
                        // The list pads its content by 20 horizontally and 4 vertically through
                        // w.f0_2, in the order start, top, end, bottom.
                        w.f0_2 contentPadding = new w.f0_2(horizontal, vertical, horizontal, vertical);
                        composer.Z(-981796829);
                        boolean changed = composer.i(list);
                        Object remembered = composer.O();
                        // ResultItemsLambda(0, results) is rebuilt only when composer.i reports a
                        // list change. Context must be an ArrayList here, or the cast throws even
                        // though the field type is List.
                        if (changed || remembered == empty) {
                            ArrayList results = (ArrayList) list;
                            remembered = new ResultItemsLambda(0, results);
                            composer.j0(remembered);
                        }
                        h6.c_2 content = (h6.c_2) remembered;
                        composer.q(false);
                        q5.p_2.a(fillMaxSize, null, contentPadding, false, null, null, null, false, content, composer,
                                390, 250);
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Kind 3: content of a pull-to-refresh box, a full-size lazy list built by
            // ListContentLambda(16, list, map, onItemClick, false).
            case 3: {
                w.s_2 boxScope = (w.s_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(boxScope, "$this$PullToRefreshBox");
                if ((intValue & 17) != 16 || !composer.D()) {
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    composer.Z(-1808652901);
                    List list = (List) context;
                    boolean listChanged = composer.i(list);
                    Map map = (Map) payload;
                    // The content lambda is rebuilt when either the list or the map changes.
                    // Handler is read only when rebuilding, so a new click callback with the same
                    // list and map keeps the old one.
                    boolean invalid = listChanged | composer.i(map);
                    Object remembered = composer.O();
                    if (invalid || remembered == empty) {
                        h6.c_2 onItemClick = (h6.c_2) handler;
                        remembered = new ListContentLambda(16, list, map, onItemClick, false);
                        composer.j0(remembered);
                    }
                    h6.c_2 content = (h6.c_2) remembered;
                    composer.q(false);
                    q5.p_2.a(fillMaxSize, null, null, false, null, null, null, false, content, composer, 6, 254);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Kind 4: a tab strip inside BoxWithConstraints. A sliding, shadowed indicator is
            // drawn behind a row of equally weighted tab labels; the flags are prepared exactly as
            // in kind 2.
            case 4: {
                androidx.compose.foundation.layout.c_2 constraintsScope = (androidx.compose.foundation.layout.c_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(constraintsScope, "$this$BoxWithConstraints");
                if ((intValue & 6) == 0) {
                    intValue |= composer.g(constraintsScope) ? 4 : 2;
                }
                if ((intValue & 19) != 18 || !composer.D()) {
                    float maxWidth = constraintsScope.c();
                    Iterable tabs = (b6.a_2) context;
                    // Each tab gets the full width divided by ((U5.a_2) tabs).a(). For example,
                    // width 300 with a value of 3 gives 100 per tab. A value of 0 gives Infinity
                    // (or NaN for width 0) rather than an exception.
                    float tabWidth = maxWidth / ((U5.a_2) tabs).a();
                    b6.b_2 entries = (b6.b_2) tabs;
                    c5.TabItem selected = (c5.TabItem) payload;
                    // Sliding indicator under the selected tab
                    f0.q_2 indicatorModifier = androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.d_2.p(androidx.compose.foundation.layout.a_2.j(modifier,
                                    ((Z0.e_2) q.e_2.a(tabWidth * entries.indexOf(selected),
                                            q.b_2.q(0.75F, 500.0F, null, 4), "appearance", composer, 432, 8)
                                            .getValue()).k,
                                    0.0F, 2), tabWidth),
                            1.0F);
                    // Radius 8 is used both for the shadow shape and for the card-coloured
                    // background shape, so the shadow and the fill share the same corners.
                    float radius = 8;
                    w.q_2.a(androidx.compose.foundation.a_2.b(
                            app.messaging.ui.MomentUtilsKt.shadow(indicatorModifier, 2, D.e_2.b(radius), 0L, 0L, 28),
                            c5.AppTheme.colors(composer).card, D.e_2.b(radius)), composer, 0);
                    FillElement fillMaxSize = androidx.compose.foundation.layout.d_2.c;
                    w.k0_2 rowPolicy = w.j0_2.b(w.l_2.a, f0.b_2.t, composer, 0);
                    int compoundKey = composer.P;
                    T.j0_2 localMap = composer.n();
                    f0.q_2 rowModifier = f0.a_2.d(composer, fillMaxSize);
                    E0.k_2.a.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    // The applier check is computed once and reused for every tab box inside the
                    // loop.
                    boolean validApplier = composer.a instanceof T.e_2;
                    if (!validApplier) {
                        T.d_2.O();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    T.d_2.g0(composer, E0.j_2.f, rowPolicy);
                    T.d_2.g0(composer, E0.j_2.e, localMap);
                    E0.h_2 setCompoundKey = E0.j_2.g;
                    if (composer.O || !i6.k_2.a(composer.O(), compoundKey)) {
                        n.i_2.o(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    T.d_2.g0(composer, E0.j_2.d, rowModifier);
                    // The Z call before the loop and the q(false) after it bracket all the tab
                    // boxes. The q(true) that follows closes the row itself.
                    composer.Z(-772110652);
                    for (c5.TabItem tab : (Iterable<c5.TabItem>) tabs) {
                        if (!(1.0F > 0.0)) {
                            String message = n.i_2.h("invalid weight ", 1.0F, "; must be greater than zero").toString();
                            throw new IllegalArgumentException(message);
                        }
                        float weight = n6.h_2.f(1.0F, Float.MAX_VALUE);
                        f0.q_2 tabModifier = androidx.compose.foundation.layout.d_2.c(
                                new LayoutWeightElement(weight, true), 1.0F);
                        L0.g_2 role = new L0.g_2(4);
                        composer.Z(565373701);
                        h6.c_2 onSelect = (h6.c_2) handler;
                        // Each tab's click action, CallbackLambda(onSelect, 11, tab), is keyed on
                        // both the callback and the tab, so reordered or replaced tabs get fresh
                        // actions.
                        boolean clickChanged = composer.g(onSelect) | composer.g(tab);
                        Object rememberedClick = composer.O();
                        if (clickChanged || rememberedClick == empty) {
                            rememberedClick = new U4.CallbackLambda(onSelect, 11, tab);
                            composer.j0(rememberedClick);
                        }
                        h6.a_2 onClick = (h6.a_2) rememberedClick;
                        composer.q(false);
                        f0.q_2 clickableModifier = androidx.compose.foundation.a_2.e(tabModifier, false, null, role,
                                onClick, 3);
                        composer.Z(565375426);
                        // The semantics lambda is rebuilt when either this tab or the selected tab
                        // changes, because W4.SemanticsLambda(tab, 8, selected) captures both.
                        boolean semanticsChanged = composer.g(tab) | composer.g(selected);
                        Object rememberedSemantics = composer.O();
                        if (semanticsChanged || rememberedSemantics == empty) {
                            rememberedSemantics = new W4.SemanticsLambda(tab, 8, selected);
                            composer.j0(rememberedSemantics);
                        }
                        h6.c_2 semantics = (h6.c_2) rememberedSemantics;
                        composer.q(false);
                        f0.q_2 tabBoxModifier = L0.l_2.a(clickableModifier, false, semantics);
                        C0.I_2 boxPolicy = w.q_2.e(f0.b_2.o, false);
                        int boxKey = composer.P;
                        T.j0_2 boxLocalMap = composer.n();
                        f0.q_2 boxModifier = f0.a_2.d(composer, tabBoxModifier);
                        E0.k_2.a.getClass();
                        E0.i_2 boxNodeFactory = E0.j_2.b;
                        if (!validApplier) {
                            T.d_2.O();
                            throw null;
                        }
                        composer.d0();
                        if (composer.O) {
                            composer.m(boxNodeFactory);
                        } else {
                            composer.m0();
                        }
                        T.d_2.g0(composer, E0.j_2.f, boxPolicy);
                        T.d_2.g0(composer, E0.j_2.e, boxLocalMap);
                        E0.h_2 boxSetCompoundKey = E0.j_2.g;
                        if (composer.O || !i6.k_2.a(composer.O(), boxKey)) {
                            n.i_2.o(boxKey, composer, boxKey, boxSetCompoundKey);
                        }
                        T.d_2.g0(composer, E0.j_2.d, boxModifier);
                        String label = tab.label;
                        N0.I_2 labelStyle = ((P.N3_2) composer.l(P.O3_2.a)).k;
                        // Selection is compared with ==, so only the identical selected object
                        // gets S0.k_2.o. An equal but distinct instance gets S0.k_2.m, and the
                        // indicator position relies on indexOf instead.
                        S0.k_2 fontWeight = tab == selected ? S0.k_2.o : S0.k_2.m;
                        P.o3_2.b(label, null, c5.AppTheme.colors(composer).textPrimary, 0L, null, fontWeight, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65498);
                        // Closes the current tab's box before the next loop pass opens another.
                        composer.q(true);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Kind 5: a trailing badge on the discover row. It shows a count when one is pending,
            // otherwise a friend badge when a user id is available, otherwise nothing.
            case 5: {
                w.l0_2 rowScope = (w.l0_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(rowScope, "$this$DiscoverScreen");
                if ((intValue & 17) != 16 || !composer.D()) {
                    // A null badge gives count 0 and no user id. A badge whose hasNew is false
                    // still supplies its count but no user id.
                    N4.DiscoverBadge badge = (N4.DiscoverBadge) context;
                    int count;
                    if (badge != null) {
                        count = badge.count;
                    } else {
                        count = 0;
                    }
                    String userId;
                    if (badge != null) {
                        if (!badge.hasNew) {
                            badge = null;
                        }
                        if (badge != null) {
                            List userIds = badge.userIds;
                            if (userIds != null) {
                                // The user id is taken from badge.userIds through U5.n_2.W0 and
                                // stays null when that list is null.
                                userId = (String) U5.n_2.W0(userIds);
                            } else {
                                userId = null;
                            }
                        } else {
                            userId = null;
                        }
                    } else {
                        userId = null;
                    }
                    L4.Friend friend;
                    if (userId != null) {
                        // Scans the friend list held in payload and keeps the first friend whose
                        // peerId, computed against the id held in handler, equals userId. The loop
                        // ends with null when nothing matches.
                        Iterator iterator = ((List) ((T.W0_2) payload).getValue()).iterator();
                        while (true) {
                            Object candidate;
                            if (iterator.hasNext()) {
                                candidate = iterator.next();
                                if (!i6.k_2.a(((L4.Friend) candidate).peerId((String) ((T.W0_2) handler).getValue()),
                                        userId)) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            friend = (L4.Friend) candidate;
                            break;
                        }
                    } else {
                        friend = null;
                    }
                    // A positive count takes priority, so a friend badge is shown only when count
                    // is 0 or below and a user id exists.
                    if (count > 0) {
                        composer.Z(294662816);
                        W4.ProfileWidgets.CountBadge(count, composer, 0);
                        composer.q(false);
                    } else {
                        if (userId != null) {
                            composer.Z(294664890);
                            String name = "好友";
                            if (friend != null) {
                                String candidateName = friend.remark;
                                // The name falls back in steps: the remark unless q6.n_2.G(remark)
                                // is true, then the nickname unless G(nickname) is true, and
                                // otherwise the fixed default. If no friend matched, the default
                                // name is used with a null avatar URL.
                                if (q6.n_2.G(candidateName)) {
                                    candidateName = friend.nickname;
                                    if (!q6.n_2.G(candidateName)) {
                                        name = candidateName;
                                    }
                                } else {
                                    name = candidateName;
                                }
                            }
                            W4.ProfileWidgets.FriendBadge(name, friend != null ? friend.avatarUrl : null, composer, 0);
                        } else {
                            // The branch with no user id opens its own Z key and draws nothing;
                            // the q(false) after it closes whichever of the two else-branch keys
                            // was opened.
                            composer.Z(544786554);
                        }
                        composer.q(false);
                    }
                } else {
                    composer.T();
                }
                return unit;
            }
            // Kind 6: a centred status message for the feed, with a retry button when loading has
            // failed.
            case 6: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.D()) {
                    f0.q_2 fullWidth = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    N4.FeedState feedState = (N4.FeedState) context;
                    // Extra vertical padding of 48 is used only when feedState.status is EMPTY;
                    // every other status passes 0.
                    f0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.n(fullWidth, 0.0F,
                            feedState.status == N4.FeedStatus.EMPTY ? (float) 48 : 0, 1);
                    f0.g_2 centerHorizontally = f0.b_2.x;
                    w.b_2 arrangement = w.l_2.a;
                    w.v_2 columnPolicy = w.t_2.a(w.l_2.g(8), centerHorizontally, composer, 54);
                    int compoundKey = composer.P;
                    T.j0_2 localMap = composer.n();
                    f0.q_2 columnModifier = f0.a_2.d(composer, paddedModifier);
                    E0.k_2.a.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    if (!(composer.a instanceof T.e_2)) {
                        T.d_2.O();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    T.d_2.g0(composer, E0.j_2.f, columnPolicy);
                    T.d_2.g0(composer, E0.j_2.e, localMap);
                    E0.h_2 setCompoundKey = E0.j_2.g;
                    if (composer.O || !i6.k_2.a(composer.O(), compoundKey)) {
                        n.i_2.o(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    T.d_2.g0(composer, E0.j_2.d, columnModifier);
                    N4.FeedStatus errorStatus = N4.FeedStatus.ERROR;
                    N4.FeedStatus status = feedState.status;
                    long textColor;
                    // The error colour is used when the status is ERROR, or when the status is
                    // FEED and feedState.error is non-null. For example, FEED with an error set
                    // shows the message in the error colour, while FEED with no error uses
                    // textSecondary.
                    if (status != errorStatus && (feedState.error == null || status != N4.FeedStatus.FEED)) {
                        composer.Z(505415141);
                        textColor = c5.AppTheme.colors(composer).textSecondary;
                    } else {
                        composer.Z(505414429);
                        textColor = ((P.Y_2) composer.l(P.a0_2.a)).w;
                    }
                    composer.q(false);
                    N0.I_2 textStyle = ((P.N3_2) composer.l(P.O3_2.a)).k;
                    Y0.i_2 textAlign = new Y0.i_2(3);
                    P.o3_2.b((String) payload, null, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false,
                            0, 0, null, textStyle, composer, 0, 0, 65018);
                    composer.Z(505419057);
                    // The retry button shows only for ERROR while feedState.loading is false, so
                    // it disappears as soon as a retry starts loading.
                    if (status == errorStatus && !feedState.loading) {
                        f0.q_2 buttonModifier = androidx.compose.foundation.layout.d_2.h(modifier, 48, 0.0F, 2);
                        b0.a_2 retryLabel = d5.FeedSingletons.retryLabel;
                        P.V0_2.i((h6.a_2) handler, buttonModifier, false, null, null, null, null, null, null,
                                retryLabel, composer, 805306416, 508);
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Kind 7: the multi-line text field for a new feed post, with its change handler built
            // around the editor from handler.
            case 7: {
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(itemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.D()) {
                    composer.Z(-177309593);
                    d5.FeedEditor editor = (d5.FeedEditor) handler;
                    boolean changed = composer.i(editor);
                    Object remembered = composer.O();
                    if (changed || remembered == empty) {
                        remembered = new SingleCaptureLambda(27, editor);
                        composer.j0(remembered);
                    }
                    h6.c_2 onValueChange = (h6.c_2) remembered;
                    composer.q(false);
                    f0.q_2 fieldModifier = androidx.compose.foundation.layout.d_2.h(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 160, 0.0F, 2);
                    // The field is enabled only while the pending value of the FeedState held in
                    // payload is null. This state is read on every pass, so the field unlocks as
                    // soon as pending clears.
                    boolean enabled = ((N4.FeedState) ((T.W0_2) payload).getValue()).pending == null;
                    b0.a_2 label = d5.DiscoverSingletons.inputLabel;
                    P.J1_2.b((String) context, onValueChange, fieldModifier, enabled, false, null, label, null, null,
                            null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer,
                            1573248, 0, 0, 8388528);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Kind 8: two dropdown entries, each wrapping its own action together with the shared
            // state held in handler.
            case 8: {
                w.w_2 scope = (w.w_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(scope, "$this$DropdownMenu");
                if ((intValue & 17) != 16 || !composer.D()) {
                    b0.a_2 firstText = d5.DiscoverSingletons.firstMenuText;
                    composer.Z(-172323372);
                    h6.a_2 firstAction = (h6.a_2) context;
                    boolean firstChanged = composer.g(firstAction);
                    Object rememberedFirst = composer.O();
                    T.Y_2 expanded = (T.Y_2) handler;
                    // Each MenuActionLambda (codes 14 and 15) is rebuilt when its own action
                    // changes. The handler state is captured at build time and not included in the
                    // check.
                    if (firstChanged || rememberedFirst == empty) {
                        rememberedFirst = new MenuActionLambda(firstAction, expanded, 14);
                        composer.j0(rememberedFirst);
                    }
                    h6.a_2 onFirst = (h6.a_2) rememberedFirst;
                    composer.q(false);
                    P.o_2.b(firstText, onFirst, null, null, null, false, null, null, null, composer, 6, 508);
                    b0.a_2 secondText = d5.DiscoverSingletons.secondMenuText;
                    composer.Z(-172320204);
                    h6.a_2 secondAction = (h6.a_2) payload;
                    boolean secondChanged = composer.g(secondAction);
                    Object rememberedSecond = composer.O();
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = new MenuActionLambda(secondAction, expanded, 15);
                        composer.j0(rememberedSecond);
                    }
                    h6.a_2 onSecond = (h6.a_2) rememberedSecond;
                    composer.q(false);
                    P.o_2.b(secondText, onSecond, null, null, null, false, null, null, null, composer, 6, 508);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Kind 9: one dropdown entry whose text is a composable lambda over the option, with a
            // shared trailing icon.
            case 9: {
                w.w_2 scope = (w.w_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(scope, "$this$DropdownMenu");
                if ((intValue & 17) != 16 || !composer.D()) {
                    L4.MenuOption option = (L4.MenuOption) payload;
                    b0.a_2 text = b0.f_2.b(-321913340, new MenuTextLambda(10, option), composer);
                    composer.Z(284647564);
                    T.Y_2 expanded = (T.Y_2) handler;
                    boolean expandedChanged = composer.g(expanded);
                    h6.c_2 onSelect = (h6.c_2) context;
                    // The click action is rebuilt when any of the expanded state, the selection
                    // callback or the option changes. All three are captured by
                    // OptionSelectAction.
                    boolean invalid = expandedChanged | composer.g(onSelect) | composer.g(option);
                    Object remembered = composer.O();
                    if (invalid || remembered == empty) {
                        remembered = new app.chat.ui2.OptionSelectAction(onSelect, option, expanded);
                        composer.j0(remembered);
                    }
                    h6.a_2 onClick = (h6.a_2) remembered;
                    composer.q(false);
                    P.o_2.b(text, onClick, null, null, app.chat.ui2.MenuSingletons.trailingIcon, false, null, null, null,
                            composer, 24582, 492);
                } else {
                    composer.T();
                }
                return unit;
            }
            // Kind 10: a centred column with an avatar and a name below it. The whole column
            // becomes clickable only when the context callback is non-null.
            case 10: {
                w.w_2 scope = (w.w_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(scope, "$this$DetailGroup");
                if ((intValue & 17) != 16 || !composer.D()) {
                    f0.n_2 companion = f0.n_2.b;
                    h6.a_2 onClick = (h6.a_2) context;
                    // When onClick is null, the plain companion modifier is used, so no click
                    // handling is attached and only the 16 padding applies.
                    f0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.l(onClick != null
                            ? androidx.compose.foundation.a_2.e(companion, false, null, null, onClick, 7) : companion, 16);
                    f0.g_2 centerHorizontally = f0.b_2.x;
                    w.b_2 arrangement = w.l_2.a;
                    w.v_2 columnPolicy = w.t_2.a(w.l_2.g(6), centerHorizontally, composer, 54);
                    int compoundKey = composer.P;
                    T.j0_2 localMap = composer.n();
                    f0.q_2 columnModifier = f0.a_2.d(composer, paddedModifier);
                    E0.k_2.a.getClass();
                    E0.i_2 nodeFactory = E0.j_2.b;
                    if (!(composer.a instanceof T.e_2)) {
                        T.d_2.O();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O) {
                        composer.m(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    T.d_2.g0(composer, E0.j_2.f, columnPolicy);
                    T.d_2.g0(composer, E0.j_2.e, localMap);
                    E0.h_2 setCompoundKey = E0.j_2.g;
                    if (composer.O || !i6.k_2.a(composer.O(), compoundKey)) {
                        n.i_2.o(compoundKey, composer, compoundKey, setCompoundKey);
                    }
                    T.d_2.g0(composer, E0.j_2.d, columnModifier);
                    D.d_2 avatarShape = D.e_2.b(14);
                    String name = (String) payload;
                    // The avatar uses the payload name and the handler string, at size 56 with
                    // corners of radius 14.
                    app.call.ui.AbstractClientBuilder.Avatar(name, 56, false, (String) handler, avatarShape, composer, 48, 4);
                    N0.I_2 nameStyle = ((P.N3_2) composer.l(P.O3_2.a)).l;
                    long textColor = c5.AppTheme.colors(composer).textSecondary;
                    P.o3_2.b(name, androidx.compose.foundation.layout.d_2.r(companion, 0.0F, 72, 1), textColor, 0L,
                            null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composer, 48, 3120,
                            55288);
                    composer.q(true);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 11:
                return renderIdentityCard(obj, obj2, obj3);
            // Kind 12: rows of identity details. Each of the name and ID number rows appears only
            // when its value is non-null and q6.n_2.G returns false for it, and each is followed
            // by a divider of thickness 0.5 in colors.divider.
            case 12: {
                w.w_2 scope = (w.w_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(scope, "$this$IdentityCard");
                if ((intValue & 17) != 16 || !composer.D()) {
                    N4.IdentityInfo identity = (N4.IdentityInfo) context;
                    String realName = identity.realName;
                    if (realName == null || q6.n_2.G(realName)) {
                        realName = null;
                    }
                    composer.Z(644564555);
                    f0.n_2 companion = f0.n_2.b;
                    c5.AppColors colors = (c5.AppColors) handler;
                    if (realName != null) {
                        app.call.ui.AbstractClientBuilder.InfoRow("姓名", realName, 0L, composer, 6, 4);
                        // The divider's start is inset by 16 through a_2.p, so it lines up with
                        // the row content rather than the card edge.
                        P.V0_2.e(androidx.compose.foundation.layout.a_2.p(companion, 16, 0.0F, 0.0F, 0.0F, 14),
                                (float) 0.5, colors.divider, composer, 54, 0);
                    }
                    composer.q(false);
                    String idNumber = identity.idNumber;
                    if (idNumber == null || q6.n_2.G(idNumber)) {
                        idNumber = null;
                    }
                    // Each optional row has its own Z/q(false) pair, so showing or hiding one row
                    // does not shift the slots of the other.
                    composer.Z(644570445);
                    if (idNumber != null) {
                        app.call.ui.AbstractClientBuilder.InfoRow("身份证号", idNumber, 0L, composer, 6, 4);
                        P.V0_2.e(androidx.compose.foundation.layout.a_2.p(companion, 16, 0.0F, 0.0F, 0.0F, 14),
                                (float) 0.5, colors.divider, composer, 54, 0);
                    }
                    composer.q(false);
                    app.avatar.StatusBadge status = (app.avatar.StatusBadge) payload;
                    // The review-status row is always drawn last, with no divider after it, and
                    // takes its text and colour from the status badge held in payload.
                    app.call.ui.AbstractClientBuilder.InfoRow("审核状态", status.text, status.color, composer, 6, 0);
                } else {
                    composer.T();
                }
                return unit;
            }
            case 13:
                return renderRetryGroup(obj, obj2, obj3);
            case 14:
                return renderDeviceInfoGroup(obj, obj2, obj3);
            case 15:
                return renderRingtoneGroup(obj, obj2, obj3);
            case 16:
                return renderNotificationGroup(obj, obj2, obj3);
            // Any kind not matched above, whether 17, a negative value or a larger number, lands
            // here and draws the permission group.
            default: {
                w.w_2 scope = (w.w_2) obj;
                T.q_2 composer = (T.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                i6.k_2.e(scope, "$this$ProfileMenuGroup");
                if ((intValue & 17) != 16 || !composer.D()) {
                    T.W0_2 permissions = (T.Y_2) handler;
                    boolean microphone = ((app.settings.PermissionState) permissions.getValue()).microphone;
                    composer.Z(-1914219359);
                    U4.AppViewModel viewModel = (U4.AppViewModel) context;
                    boolean changed = composer.i(viewModel);
                    Object remembered = composer.O();
                    if (changed || remembered == empty) {
                        // Each of the three switches binds openCallPermissionGuide of
                        // U4.PermissionGuideKt to the view model held in context. The rows differ
                        // only in the final argument (4, 5 or 6) and in their Z keys, and each
                        // reference is rebuilt only when the view model changes.
                        remembered = new app.settings.BoundReference(0, viewModel, U4.PermissionGuideKt.class,
                                "openCallPermissionGuide",
                                "openCallPermissionGuide(Lcom/xindatong/android/ui/AppViewModel;)V", 1, 4);
                        composer.j0(remembered);
                    }
                    i6.i_2 openMicrophoneGuide = (i6.i_2) remembered;
                    composer.q(false);
                    // The microphone, camera and notification switch values are each read from the
                    // permission state at the time their row is drawn.
                    W4.ProfileWidgets.SwitchRow("麦克风", microphone, (h6.a_2) openMicrophoneGuide, composer, 6);
                    D3.MenuItems.MenuDivider(0, composer);
                    boolean camera = ((app.settings.PermissionState) permissions.getValue()).camera;
                    composer.Z(-1914215167);
                    U4.AppViewModel viewModel2 = (U4.AppViewModel) context;
                    boolean changed2 = composer.i(viewModel2);
                    Object remembered2 = composer.O();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new app.settings.BoundReference(0, viewModel2, U4.PermissionGuideKt.class,
                                "openCallPermissionGuide",
                                "openCallPermissionGuide(Lcom/xindatong/android/ui/AppViewModel;)V", 1, 5);
                        composer.j0(remembered2);
                    }
                    i6.i_2 openCameraGuide = (i6.i_2) remembered2;
                    composer.q(false);
                    W4.ProfileWidgets.SwitchRow("相机", camera, (h6.a_2) openCameraGuide, composer, 6);
                    D3.MenuItems.MenuDivider(0, composer);
                    boolean notifications = ((app.settings.PermissionState) permissions.getValue()).notifications;
                    composer.Z(-1914210751);
                    U4.AppViewModel viewModel3 = (U4.AppViewModel) context;
                    boolean changed3 = composer.i(viewModel3);
                    Object remembered3 = composer.O();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new app.settings.BoundReference(0, viewModel3, U4.PermissionGuideKt.class,
                                "openCallPermissionGuide",
                                "openCallPermissionGuide(Lcom/xindatong/android/ui/AppViewModel;)V", 1, 6);
                        composer.j0(remembered3);
                    }
                    i6.i_2 openNotificationGuide = (i6.i_2) remembered3;
                    composer.q(false);
                    W4.ProfileWidgets.SwitchRow("通知", notifications, (h6.a_2) openNotificationGuide, composer, 6);
                    D3.MenuItems.MenuDivider(0, composer);
                    composer.Z(-1914207047);
                    app.settings.SettingsStateLoader loader = (app.settings.SettingsStateLoader) payload;
                    boolean changed4 = composer.i(loader);
                    Object remembered4 = composer.O();
                    if (changed4 || remembered4 == empty) {
                        // ReceiverLambda(24, loader) is rebuilt only when the settings loader held
                        // in payload changes; it backs the closing link row.
                        remembered4 = new ReceiverLambda(24, loader);
                        composer.j0(remembered4);
                    }
                    h6.a_2 openSettings = (h6.a_2) remembered4;
                    composer.q(false);
                    W4.ProfileWidgets.LinkRow("去系统设置开启", openSettings, composer, 6);
                } else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
