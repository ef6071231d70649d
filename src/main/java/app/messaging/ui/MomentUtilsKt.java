package app.messaging.ui;

import B2.t_2;

import E.F0_2;
import E.m0_2;

import E0.j_2;

import F0.p0_2;

import F4.D_2;
import F4.E3_2;
import F4.I2_2;
import F4.L;
import F4.W1_2;
import F4.X1_2;
import F4.X4_2;
import F4.i0_2;
import F4.i2_2;
import F4.k3_2;
import F4.n3_2;
import F4.r3;
import F4.s3_2;
import F4.s4_2;
import F4.t3_2;
import F4.u5_2;
import F4.v6_2;

import F6.i_2;

import H6.U_2;

import I4.c0_2;

import J4.P_2;

import L4.E0_2;
import L4.L0_2;
import L4.c5_2;
import L4.y4_2;

import M6.y_2;

import N0.B_2;
import N0.I_2;
import N0.f_2;

import N4.C1_2;
import N4.D1_2;
import N4.I0_2;
import N4.M0_2;
import N4.R0_2;
import N4.T0_2;
import N4.U0_2;
import N4.X0_2;

import P.N3_2;
import P.O3_2;
import P.X2_2;
import P.d2_2;
import P.o3_2;
import P.x0_2;

import P6.c_2;
import P6.d_2;

import S4.Oa;
import S4.Pa;
import S4.h0_2;
import S4.k2_2;
import S4.z_2;

import T.S_2;
import T.W0_2;
import T.Y_2;
import T.d0_2;
import T.e0_2;
import T.g0_2;
import T.m_2;
import T.o0_2;
import T.q_2;
import T.x_2;

import U4.R3_2;
import U4.i1_2;
import U4.l2;
import U4.p3_2;
import U4.t1_2;
import U4.w2_2;

import U5.l_2;
import U5.o_2;
import U5.v_2;

import V4.C_2;

import V5.b_2;

import W4.a1_2;

import a5.r_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b5.s_2;

import d5.A0_2;
import d5.F1_2;
import d5.H1_2;
import d5.I1_2;
import d5.J;
import d5.J0_2;
import d5.M;
import d5.O0_2;
import d5.c1_2;
import d5.f1_2;
import d5.j1_2;
import d5.k1_2;
import d5.l1_2;
import d5.r1_2;
import d5.s0_2;
import d5.s1_2;
import d5.t0_2;
import d5.u0_2;
import d5.v0_2;
import d5.w0_2;
import d5.y0_2;
import d5.z0_2;
import d5.z1_2;

import i6.k_2;

import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.utils.JsonUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import m0.T_2;
import m0.V_2;
import m0.w_2;

import n6.h_2;

import q.g_2;

import q5.p_2;

import q6.n_2;
import q6.u_2;

import s0.F_2;
import s0.e_2;

import t6.E_2;
import t6.G_2;

import w.f0_2;
import w.j0_2;
import w.k0_2;

import w6.N;
import w6.Z_2;

/**
 * Holds only static members. The nullable icon fields start out null and are assigned by their
 * getters, after which each getter returns the stored instance instead of rebuilding the vector.
 */
public abstract class MomentUtilsKt {
    public static e_2 baseIcon;
    public static e_2 favoriteIcon;
    public static e_2 personIcon;
    public static e_2 videoLibraryIcon;
    public static long lastUpdateMillis;
    public static e_2 accentIcon;
    public static e_2 linkIcon;
    public static e_2 photoCameraIcon;
    public static e_2 sendIcon;

    /**
     * Writes value straight into state with setValue and no comparison against the current value;
     * setToggleState behaves the same way.
     */
    public static final void setBooleanState(Y_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Decides whether to advance paging. The X0_2 flag l blocks both actions, so nothing moves
     * while it is set. With loading false the page counter goes up by one, for example from 3 to
     * 4. With loading true and a runtime present, an H1_2 task carrying the runtime and message
     * state is handed to G_2.A on scope instead. With loading true and a null runtime, the call
     * does nothing and does not fail.
     */
    public static final void maybeLoadNext(c0_2 momentRuntime, E_2 scope, Y_2 state, Y_2 loading, d0_2 page, Y_2 message) {
        if (!((X0_2) state.getValue()).l) {
            if (!(Boolean) loading.getValue()) {
                // The counter is read and rewritten in two steps, so the increment is based on the
                // value seen at this moment, e.g. f() returning 0 leads to g(1).
                page.g(page.f() + 1);
            } else if (momentRuntime != null) {
                // Only reached when loading is true; the null check turns a missing runtime into a
                // silent no-op rather than an exception.
                G_2.A(scope, null, null, new H1_2(momentRuntime, message, null), 3);
            }
        }
    }

    /**
     * Logs one FINE line made of queue.b, a space, the message left-aligned in a 22-character
     * column, ": " and task.a. For example, the message "starting" is followed by 14 padding
     * spaces, so task values line up across entries whose messages are 22 characters or shorter.
     */
    public static final void logFine(P6.a_2 task, c_2 queue, String message) {
        // The getClass() call on d_2.h has no effect on the text; the logger used is d_2.j.
        d_2.h.getClass();
        // Arrays.copyOf just wraps the single message into the varargs array that String.format
        // expects; "%-22s" pads on the right and never truncates longer messages.
        d_2.j.fine(queue.b + " " + String.format("%-22s", Arrays.copyOf(new Object[]{message}, 1)) + ": " + task.a);
    }

    /**
     * Tries momentRuntime.g.b() and reports the outcome through the draft's g state. A null
     * runtime is turned into a CancellationException so it takes the same path as a cancelled
     * call. Both set the Chinese error text, meaning "network connection not ready yet, draft
     * kept, please retry after reconnecting", and return false. Success clears the text and
     * returns true. Exceptions other than CancellationException are not caught and propagate to
     * the caller with the error text left unchanged.
     */
    public static final boolean restoreDraftOnFailure(c0_2 momentRuntime, J draft) {
        // The draft's g field must hold a g0_2; any other type fails here with ClassCastException
        // before the runtime is touched.
        g0_2 error = (g0_2) draft.g;
        try {
            if (momentRuntime == null) {
                throw new CancellationException("Moment runtime unavailable");
            }
            momentRuntime.g.b();
        } catch (CancellationException unused) {
            error.setValue("网络连接尚未就绪，草稿已保留，请恢复连接后重试");
            return false;
        }
        // Clearing only after b() returns keeps an earlier error message visible until a call
        // actually succeeds.
        error.setValue(null);
        return true;
    }

    /**
     * Finishes a list made by createBuilder. The argument must be a b_2, otherwise the cast throws
     * ClassCastException. After n() runs and m is set to true, a builder whose l count is 0 is
     * swapped for the shared b_2.n instance, so every empty result is that same object, while a
     * non-empty builder is returned itself.
     */
    public static b_2 buildImmutableList(List builder) {
        k_2.e(builder, "builder");
        b_2 list = (b_2) builder;
        list.n();
        list.m = true;
        return list.l > 0 ? list : b_2.n;
    }

    /**
     * Builds a kotlinx.serialization descriptor for a non-class kind. Names that n_2.G flags are
     * rejected with the "Blank serial names" message, and the kind i_2.j is refused with a pointer
     * to buildClassSerialDescriptor. builderAction runs once on a fresh F6.a_2 before the
     * descriptor is made, so the element count passed on, descriptorBuilder.c.size(), reflects
     * whatever elements that action added.
     */
    public static final F6.e_2 buildSerialDescriptor(String serialName, k6.a_2 kind, SerialDescriptor[] typeParameters, h6.c_2 builderAction) {
        k_2.e(serialName, "serialName");
        k_2.e(builderAction, "builder");
        if (n_2.G(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }
        if (kind.equals(i_2.j)) {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead".toString());
        }
        F6.a_2 descriptorBuilder = new F6.a_2(serialName);
        builderAction.c(descriptorBuilder);
        // typeParameters goes through l_2.s0 before being stored; the builder object itself is
        // also passed, so the descriptor reads its collected element data after builderAction has
        // finished.
        return new F6.e_2(serialName, kind, descriptorBuilder.c.size(), l_2.s0(typeParameters), descriptorBuilder);
    }

    /**
     * Produces a prefixed key for a conversation, or null when conversation is null. Group
     * conversations (c true) yield "g:" plus an id. User conversations with a usable e yield "u:"
     * plus a normalised user id. Anything else yields "c:" combined with conversation.a through
     * P2.c_2.t.
     */
    public static final String resolveCoordinates(E0_2 conversation, L0_2 group) {
        if (conversation == null) {
            return null;
        }
        String id = conversation.a;
        // Group id preference order: group.a when group is non-null and n_2.G does not flag it,
        // then conversation.f when non-null, and only then conversation.a. For example, a null
        // group and f = "g42" gives "g:g42".
        if (conversation.c) {
            String groupId = group != null ? group.a : null;
            if (groupId != null && !n_2.G(groupId)) {
                id = groupId;
            } else if (conversation.f != null) {
                id = conversation.f;
            }
            k_2.e(id, "groupId");
            return "g:".concat(id);
        }
        String userId = conversation.e;
        if (userId != null && !n_2.G(userId)) {
            // userId goes through u_2.o with "-" and "" and is then lowercased with Locale.ROOT,
            // so the result does not depend on the device locale, e.g. Turkish dotless i rules
            // never apply.
            String lowerCase = u_2.o(userId, "-", "").toLowerCase(Locale.ROOT);
            k_2.d(lowerCase, "toLowerCase(...)");
            return "u:".concat(lowerCase);
        }
        return P2.c_2.t("c:", id);
    }

    /**
     * Element index check: valid range is 0 to size - 1. For size 3, index 2 passes and index 3
     * throws IndexOutOfBoundsException with the index and size in the message.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(A2.d_2.g(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Position check: unlike checkElementIndex, index equal to size is allowed, so for size 3 the
     * values 0 to 3 pass and only -1 or 4 and beyond throw.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(A2.d_2.g(index, size, "index: ", ", size: "));
        }
    }

    /**
     * Range check for a half-open span. Bounds are tested before order: fromIndex 2 and toIndex 5
     * with size 4 throws IndexOutOfBoundsException, while fromIndex 3 and toIndex 1 with size 4
     * throws IllegalArgumentException. Equal indices are accepted and describe an empty span.
     */
    public static final void checkRangeIndices(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(A2.d_2.g(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Requires at least one builder; an empty varargs call throws IllegalArgumentException with
     * "Failed requirement." before any M1.d_2 is made, and the array itself is passed on along
     * with the fixed first argument 1.
     */
    public static M1.d_2 combineBuilders(h6.c_2... builders) {
        if (builders.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return new M1.d_2(1, builders);
    }

    /**
     * Null-tolerant comparison that orders null first. The identity check returns 0 for the same
     * object, which also covers both arguments being null. compareNullable(null, "a") gives -1,
     * compareNullable("a", null) gives 1, and two non-null values defer to
     * first.compareTo(second), which throws ClassCastException for incompatible types.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /**
     * Reads one optional Bundle field. A size of 0 means the field is absent and yields null.
     * Otherwise the Bundle is read and the position is forced to the start plus the declared size,
     * so the next field begins where this field's size says, however many bytes readBundle itself
     * consumed.
     */
    public static Bundle readBundleField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // The start is taken after readSize, which may already have consumed an extra int when the
        // header carries the long-size marker.
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle bundle = parcel.readBundle();
        // Without this jump, a reader that consumes fewer or more bytes than the declared size
        // would leave every following field misaligned.
        parcel.setDataPosition(dataPosition + size);
        return bundle;
    }

    /**
     * Starts a fresh b_2 with argument 10; buildImmutableList is the matching call that finishes
     * it.
     */
    public static b_2 createBuilder() {
        return new b_2(10);
    }

    /**
     * Same framing as readBundleField, with creator building the value. The final setDataPosition
     * moves to start plus size whether the creator read less or more than the declared size.
     */
    public static Parcelable readParcelableField(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return parcelable;
    }

    /**
     * Same framing as readBundleField for a String. A size of 0 gives null here, so null is
     * reported as an absent field rather than through readString.
     */
    public static String readStringField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String string = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return string;
    }

    /**
     * Same framing as readBundleField for an array of Parcelables built by
     * creator.createTypedArray; a size of 0 yields null without reading anything further.
     */
    public static Object[] readTypedArrayField(Parcel parcel, int header, Parcelable.Creator creator) {
        int size = readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Object[] array = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + size);
        return array;
    }

    /**
     * Builds the database builder t_2 for a named database. A null name, or one that n_2.G flags,
     * is rejected with the message that points to the in-memory builder instead.
     */
    public static final t_2 databaseBuilder(Context context, Class databaseClass, String name) {
        boolean valid = !(name == null || n_2.G(name));
        // (1 ^ (valid ? 1 : 0)) != 0 is simply !valid: it is 1 when valid is false and 0 when
        // valid is true.
        if (((1 ^ (valid ? 1 : 0)) != 0)) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder".toString());
        }
        return new t_2(context, databaseClass, name);
    }

    /**
     * Closes an object opened by readExpectedHeader: the current position must equal the end it
     * returned, so a reader that stopped early or read too far fails with E4.b_2 naming the
     * expected end.
     */
    public static void enforceEndOfObject(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new E4.b_2(n.i_2.f(end, "Overread allowed size end="), parcel);
        }
    }

    /**
     * Derives packed constraints for text layout from incoming constraints, wrap mode, overflow
     * and the text's intrinsic width. Width becomes unbounded when neither soft wrapping nor
     * overflow value 2 (tested through w2_2.E) applies, or when Z0.a_2.d rejects the constraints.
     * A bounded width is then narrowed toward the intrinsic width, capped at 262142, and a height
     * bound is derived from the chosen width. The result is built by k.a_2.h from min width, max
     * width, min height and max height.
     */
    public static final long computeConstraints(long constraints, boolean softWrap, int overflow, float maxIntrinsicWidth) {
        int maxWidth;
        // Operator precedence makes this (!softWrap && !overflowIs2) || !Z0.a_2.d(constraints); a
        // single failing Z0.a_2.d call is enough to make width unbounded.
        if (!softWrap && !w2_2.E(overflow, 2) || !Z0.a_2.d(constraints)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = Z0.a_2.h(constraints);
        }
        // When the minimum from Z0.a_2.j already equals maxWidth there is no range to choose from;
        // otherwise h_2.j picks a width from the rounded intrinsic width, the minimum and the
        // maximum.
        if (Z0.a_2.j(constraints) != maxWidth) {
            maxWidth = h_2.j(m0_2.o(maxIntrinsicWidth), Z0.a_2.j(constraints), maxWidth);
        }
        int maxHeight = Z0.a_2.g(constraints);
        // Math.min(0, 262142) is always 0, so the minimum width handed on is 0.
        int minWidth = Math.min(0, 262142);
        int width;
        if (maxWidth == Integer.MAX_VALUE) {
            width = Integer.MAX_VALUE;
        } else {
            // Finite widths are capped at 262142, e.g. 300000 becomes 262142 while 1200 stays
            // 1200; an unbounded width stays Integer.MAX_VALUE.
            width = Math.min(maxWidth, 262142);
        }
        // k.a_2.G is given the capped width, or 0 when width is unbounded, to get the height
        // limit.
        int heightLimit = k.a_2.G(width == Integer.MAX_VALUE ? minWidth : width);
        // Height is bounded by the smaller of heightLimit and the incoming max height; an
        // unbounded incoming height stays Integer.MAX_VALUE even if heightLimit is finite.
        int height = maxHeight != Integer.MAX_VALUE ? Math.min(heightLimit, maxHeight) : Integer.MAX_VALUE;
        // Math.min(heightLimit, 0) is 0 for any non-negative heightLimit, so the minimum height is
        // 0 in that case.
        return k.a_2.h(minWidth, width, Math.min(heightLimit, 0), height);
    }

    /**
     * Maps a Java TLS protocol name to its y_2 constant. Only the five exact names TLSv1.1,
     * TLSv1.2, TLSv1.3, SSLv3 and TLSv1 are accepted; any other string, e.g. "TLSv1.4" or
     * "tlsv1.2", throws IllegalArgumentException naming the value.
     */
    public static y_2 parseTlsVersion(String javaName) {
        k_2.e(javaName, "javaName");
        // Each case value is the String.hashCode of the name it then checks; the equals call is
        // still required because unrelated strings can share a hash code, and a hash match with a
        // different string falls through to the exception.
        switch (javaName.hashCode()) {
            case -503070503:
                if (javaName.equals("TLSv1.1")) {
                    return y_2.TLS_1_1;
                }
                break;
            case -503070502:
                if (javaName.equals("TLSv1.2")) {
                    return y_2.TLS_1_2;
                }
                break;
            case -503070501:
                if (javaName.equals("TLSv1.3")) {
                    return y_2.TLS_1_3;
                }
                break;
            case 79201641:
                if (javaName.equals("SSLv3")) {
                    return y_2.SSL_3_0;
                }
                break;
            case 79923350:
                if (javaName.equals("TLSv1")) {
                    return y_2.TLS_1_0;
                }
                break;
        }
        throw new IllegalArgumentException("Unexpected TLS version: ".concat(javaName));
    }

    /**
     * Renders a nanosecond count as a right-aligned string with one of three units, rounding half
     * away from zero by adding half a unit to positive values or subtracting it from negative
     * values before Java's truncating division. Thresholds sit just below each unit boundary:
     * 999499 ns gives (999499 + 500) / 1000 = 999 µs, while 999500 ns moves to the millisecond
     * branch and gives (999500 + 500000) / 1000000 = 1 ms.
     */
    public static final String formatDuration(long nanos) {
        String text;
        // Negative branches mirror the positive ones: -1500 ns lands in the microsecond branch and
        // (-1500 - 500) / 1000 = -2.
        if (nanos <= -999500000L) {
            text = P2.c_2.d((nanos - 500000000) / 1000000000, " s ", new StringBuilder());
        } else if (nanos <= -999500L) {
            text = P2.c_2.d((nanos - 500000) / 1000000, " ms", new StringBuilder());
        } else if (nanos <= 0L) {
            text = P2.c_2.d((nanos - 500) / 1000, " µs", new StringBuilder());
        } else if (nanos < 999500L) {
            text = P2.c_2.d((nanos + 500) / 1000, " µs", new StringBuilder());
        } else if (nanos < 999500000L) {
            text = P2.c_2.d((nanos + 500000) / 1000000, " ms", new StringBuilder());
        } else {
            // The second unit string carries a trailing space so it has the same three-character
            // width as " ms" and " µs".
            text = P2.c_2.d((nanos + 500000000) / 1000000000, " s ", new StringBuilder());
        }
        // "%6s" pads shorter text with spaces on the left and leaves longer text untouched.
        return String.format("%6s", Arrays.copyOf(new Object[]{text}, 1));
    }

    /**
     * Returns the "Filled.Favorite" vector, building it only when favoriteIcon is still null and
     * storing the result there so later calls return the same instance.
     */
    public static final e_2 getFavoriteIcon() {
        e_2 cached = favoriteIcon;
        if (cached != null) {
            return cached;
        }
        // The builder gets the vector name, four 24.0F dimensions and fixed options; the path
        // methods below append fixed coordinates, and the finished command list path.k is added
        // with a solid fill from w_2.b.
        s0.d_2 builder = new s0.d_2("Filled.Favorite", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = F_2.a;
        V_2 fill = new V_2(w_2.b);
        M6.l_2 path = new M6.l_2(3);
        path.j(12.0F, 21.35F);
        path.i(-1.45F, -1.32F);
        path.d(5.4F, 15.36F, 2.0F, 12.28F, 2.0F, 8.5F);
        path.d(2.0F, 5.42F, 4.42F, 3.0F, 7.5F, 3.0F);
        path.e(1.74F, 0.0F, 3.41F, 0.81F, 4.5F, 2.09F);
        path.d(13.09F, 3.81F, 14.76F, 3.0F, 16.5F, 3.0F);
        path.d(19.58F, 3.0F, 22.0F, 5.42F, 22.0F, 8.5F);
        path.e(0.0F, 3.78F, -3.4F, 6.86F, -8.55F, 11.54F);
        path.h(12.0F, 21.35F);
        path.c();
        s0.d_2.a(builder, path.k, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        // Assigning the static only after builder.b() returns means a failure during construction
        // leaves the field null and the next call tries again.
        e_2 icon = builder.b();
        favoriteIcon = icon;
        return icon;
    }

    /**
     * Returns the "Outlined.Link" vector, built on first use and kept in linkIcon. The three
     * groups of path commands each end with c() before the next j(...) call begins a new group.
     */
    public static final e_2 getLinkIcon() {
        e_2 cached = linkIcon;
        if (cached != null) {
            return cached;
        }
        s0.d_2 builder = new s0.d_2("Outlined.Link", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = F_2.a;
        V_2 fill = new V_2(w_2.b);
        M6.l_2 path = new M6.l_2(3);
        path.j(17.0F, 7.0F);
        path.g(-4.0F);
        path.p(2.0F);
        path.g(4.0F);
        path.e(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
        path.m(-1.35F, 3.0F, -3.0F, 3.0F);
        path.g(-4.0F);
        path.p(2.0F);
        path.g(4.0F);
        path.e(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
        path.m(-2.24F, -5.0F, -5.0F, -5.0F);
        path.c();
        path.j(11.0F, 15.0F);
        path.h(7.0F, 15.0F);
        path.e(-1.65F, 0.0F, -3.0F, -1.35F, -3.0F, -3.0F);
        path.m(1.35F, -3.0F, 3.0F, -3.0F);
        path.g(4.0F);
        path.h(11.0F, 7.0F);
        path.h(7.0F, 7.0F);
        path.e(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
        path.m(2.24F, 5.0F, 5.0F, 5.0F);
        path.g(4.0F);
        path.p(-2.0F);
        path.c();
        path.j(8.0F, 11.0F);
        path.g(8.0F);
        path.p(2.0F);
        path.h(8.0F, 13.0F);
        path.c();
        s0.d_2.a(builder, path.k, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        e_2 icon = builder.b();
        linkIcon = icon;
        return icon;
    }

    /**
     * Returns the "Filled.Person" vector, built on first use and kept in personIcon. Its first
     * path starts from A2.d_2.b(12.0F, 12.0F) rather than a fresh M6.l_2.
     */
    public static final e_2 getPersonIcon() {
        e_2 cached = personIcon;
        if (cached != null) {
            return cached;
        }
        s0.d_2 builder = new s0.d_2("Filled.Person", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = F_2.a;
        V_2 fill = new V_2(w_2.b);
        M6.l_2 path = A2.d_2.b(12.0F, 12.0F);
        path.e(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
        path.m(-1.79F, -4.0F, -4.0F, -4.0F);
        path.m(-4.0F, 1.79F, -4.0F, 4.0F);
        path.m(1.79F, 4.0F, 4.0F, 4.0F);
        path.c();
        path.j(12.0F, 14.0F);
        path.e(-2.67F, 0.0F, -8.0F, 1.34F, -8.0F, 4.0F);
        path.p(2.0F);
        path.g(16.0F);
        path.p(-2.0F);
        path.e(0.0F, -2.66F, -5.33F, -4.0F, -8.0F, -4.0F);
        path.c();
        s0.d_2.a(builder, path.k, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        e_2 icon = builder.b();
        personIcon = icon;
        return icon;
    }

    /**
     * Returns the "Outlined.PhotoCamera" vector, built on first use and kept in photoCameraIcon,
     * using the same fill and options as the other icon getters.
     */
    public static final e_2 getPhotoCameraIcon() {
        e_2 cached = photoCameraIcon;
        if (cached != null) {
            return cached;
        }
        s0.d_2 builder = new s0.d_2("Outlined.PhotoCamera", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = F_2.a;
        V_2 fill = new V_2(w_2.b);
        M6.l_2 path = new M6.l_2(3);
        path.j(14.12F, 4.0F);
        path.i(1.83F, 2.0F);
        path.h(20.0F, 6.0F);
        path.p(12.0F);
        path.h(4.0F, 18.0F);
        path.h(4.0F, 6.0F);
        path.g(4.05F);
        path.i(1.83F, -2.0F);
        path.g(4.24F);
        path.j(15.0F, 2.0F);
        path.h(9.0F, 2.0F);
        path.h(7.17F, 4.0F);
        path.h(4.0F, 4.0F);
        path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.p(12.0F);
        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.g(16.0F);
        path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.h(22.0F, 6.0F);
        path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.g(-3.17F);
        path.h(15.0F, 2.0F);
        path.c();
        path.j(12.0F, 9.0F);
        path.e(1.65F, 0.0F, 3.0F, 1.35F, 3.0F, 3.0F);
        path.m(-1.35F, 3.0F, -3.0F, 3.0F);
        path.m(-3.0F, -1.35F, -3.0F, -3.0F);
        path.m(1.35F, -3.0F, 3.0F, -3.0F);
        path.k(0.0F, -2.0F);
        path.e(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
        path.m(2.24F, 5.0F, 5.0F, 5.0F);
        path.m(5.0F, -2.24F, 5.0F, -5.0F);
        path.m(-2.24F, -5.0F, -5.0F, -5.0F);
        path.c();
        s0.d_2.a(builder, path.k, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        e_2 icon = builder.b();
        photoCameraIcon = icon;
        return icon;
    }

    /**
     * Packs two floats into one long: first's raw bits go in the high 32 bits and second's in the
     * low 32. floatToRawIntBits keeps NaN payloads bit for bit. packFloats(1.0f, 2.0f) gives
     * 0x3F800000_40000000.
     */
    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The 0xffffffffL mask stops a negative second value from sign-extending into the high
        // half; without it, second = -1.0f would overwrite first's bits with ones.
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        int unspecified = l0.a_2.b;
        return packed;
    }

    /**
     * Returns the "Filled.VideoLibrary" vector, built on first use and kept in videoLibraryIcon;
     * part of its outline is appended through A2.d_2.p instead of direct path calls.
     */
    public static final e_2 getVideoLibraryIcon() {
        e_2 cached = videoLibraryIcon;
        if (cached != null) {
            return cached;
        }
        s0.d_2 builder = new s0.d_2("Filled.VideoLibrary", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = F_2.a;
        V_2 fill = new V_2(w_2.b);
        M6.l_2 path = new M6.l_2(3);
        path.j(4.0F, 6.0F);
        path.h(2.0F, 6.0F);
        path.p(14.0F);
        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.g(14.0F);
        path.p(-2.0F);
        path.h(4.0F, 20.0F);
        A2.d_2.p(path, 4.0F, 6.0F, 20.0F, 2.0F);
        path.h(8.0F, 2.0F);
        path.e(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.p(12.0F);
        path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.g(12.0F);
        path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.h(22.0F, 4.0F);
        path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.c();
        path.j(12.0F, 14.5F);
        path.p(-9.0F);
        path.i(6.0F, 4.5F);
        path.i(-6.0F, 4.5F);
        path.c();
        s0.d_2.a(builder, path.k, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
        e_2 icon = builder.b();
        videoLibraryIcon = icon;
        return icon;
    }

    /**
     * Row with an icon and a label, both drawn in tint, made clickable with enabled and onClick
     * and labelled for accessibility with description. Each parameter takes a 3-bit field in
     * dirty: icon uses 0xe, label 0x70, description 0x380, tint 0x1c00, enabled 0xe000 and onClick
     * 0x70000. A field already set by the caller in changed is kept; otherwise the composer
     * comparison sets the higher bit (4, 32, 256...) for a new value or the lower bit (2, 16,
     * 128...) for an unchanged one.
     */
    public static final void drawMediaItem(e_2 icon, String label, String description, long tint, boolean enabled, h6.a_2 onClick, q_2 composer, int changed) {
        composer.b0(-1849857379);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(description) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(tint) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(enabled) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.i(onClick) ? 131072 : 65536) : dirty;
        // The body is skipped only when every field carries its 'unchanged' bit and bit 0 is
        // clear: 0x12493 selects bits 0, 1, 4, 7, 10, 13 and 16, and 74898 is 0x12492, the same
        // bits without bit 0. composer.D() must also hold.
        if ((0x12493 & dirtyAll) == 74898 && composer.D()) {
            composer.T();
        } else {
            f0.n_2 base = f0.n_2.b;
            f0.q_2 clickable = androidx.compose.foundation.a_2.e(a1_2.u(androidx.compose.foundation.layout.d_2.h(base, 44, 0.0F,
                    2), D.e_2.b(8)), enabled, null, null, onClick, 6);
            composer.Z(-1791919039);
            boolean descriptionChanged = (dirtyAll & 0x380) == 256;
            Object semantics = composer.O();
            // The semantics block is rebuilt only when the description field reads 256, meaning
            // the composer reported a new description, or when the slot still holds the emptySlot
            // marker m_2.a; otherwise the stored k3_2 is reused.
            if (descriptionChanged || semantics == m_2.a) {
                semantics = new k3_2(description, 12);
                composer.j0(semantics);
            }
            h6.c_2 semanticsBlock = (h6.c_2) semantics;
            composer.q(false);
            f0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.n(L0.l_2.a(clickable, true, semanticsBlock), 10, 0.0F, 2);
            f0.h_2 centerVertically = f0.b_2.u;
            k0_2 rowPolicy = j0_2.b(w.l_2.a, centerVertically, composer, 48);
            int hash = composer.P;
            T.j0_2 locals = composer.n();
            f0.q_2 materialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.a.getClass();
            E0.i_2 factory = j_2.b;
            // Node emission requires composer.a to be a T.e_2; any other value leads to T.d_2.O()
            // and the throw null statement, so nothing below runs.
            if (!(composer.a instanceof T.e_2)) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, j_2.f, rowPolicy);
            T.d_2.g0(composer, j_2.e, locals);
            E0.h_2 setHash = j_2.g;
            // The hash is written when composer.O is set or when the stored value differs from the
            // current hash, so a node whose hash already matches is not rewritten.
            if (composer.O || !k_2.a(composer.O(), hash)) {
                n.i_2.o(hash, composer, hash, setHash);
            }
            T.d_2.g0(composer, j_2.d, materialized);
            // Flags for the icon call: icon's field 0xe and tint's field 0x1c00 are forwarded
            // unchanged because both sit in the same argument positions there, and 0x1b0 fills the
            // second and third fields with 0b11 for the null description and the size modifier
            // built here.
            x0_2.b(icon, null, androidx.compose.foundation.layout.d_2.l(base, 18), tint, composer, dirtyAll & 0xe | 0x1b0 | dirtyAll & 0x1c00, 0);
            f0.q_2 labelModifier = androidx.compose.foundation.layout.a_2.p(base, 5, 0.0F, 0.0F, 0.0F, 14);
            I_2 labelStyle = ((N3_2) composer.l(O3_2.a)).k;
            // Shifting right by 3 moves label's field from 0x70 to 0xe and tint's field from
            // 0x1c00 to 0x380, matching the first (text) and third (color) arguments of o3_2.b.
            int shifted = dirtyAll >> 3;
            o3_2.b(label, labelModifier, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                    shifted & 0xe | 0x30 | shifted & 0x380, 0, 65528);
            composer.q(true);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // The s0_2 holder receives every argument plus the original changed value, not
            // dirtyAll, so its later use starts from the caller's own flags.
            scopeUpdate.d = new s0_2(icon, label, description, tint, enabled, onClick, changed);
        }
    }

    /**
     * Wraps Collections.singletonList, so the returned list is immutable and fixed at one element;
     * add or set calls throw UnsupportedOperationException.
     */
    public static List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        k_2.d(list, "singletonList(...)");
        return list;
    }

    /**
     * Composer card for a new post. UI state comes from the runtime's moments flow when the
     * runtime, runtime.r and its l are all present, otherwise from a loading placeholder. The body
     * shows a pending post's text ahead of the local draft. Two effects (z0_2 for sync, A0_2 for
     * resume) and an activity-result launcher are set up before the list content is built.
     */
    public static final void drawPostCard(c0_2 runtime, J draft, boolean active, String currentUserId, h6.a_2 onPublished, f0.q_2 modifier, q_2 composer, int changed) {
        composer.b0(1620509085);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(runtime) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(draft) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(active) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(currentUserId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onPublished) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.g(modifier) ? 131072 : 65536) : dirty;
        if ((0x12493 & dirtyAll) == 74898 && composer.D()) {
            composer.T();
        } else {
            composer.Z(1403445046);
            Object fallback = composer.O();
            S_2 emptySlot = m_2.a;
            // The placeholder flow is created once, with phase R0_2.LOADING and both booleans
            // false, and stays in use for as long as the runtime chain below has no flow.
            if (fallback == emptySlot) {
                fallback = N.b(new X0_2(null, null, R0_2.LOADING, null, false, false, 8187));
                composer.j0(fallback);
            }
            Z_2 stateFlow = (w6.G_2) fallback;
            composer.q(false);
            composer.X(1403448639, runtime);
            // Any missing link in runtime, runtime.r or moments.l keeps the placeholder; there is
            // no error for a missing runtime here.
            if (runtime != null) {
                I4.L0_2 moments = runtime.r;
                if (moments != null) {
                    w6.I_2 flow = moments.l;
                    if (flow != null) {
                        stateFlow = flow;
                    }
                }
            }
            Y_2 uiState = T.d_2.z(stateFlow, composer);
            composer.q(false);
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Object scopeHolder = composer.O();
            // The stored x_2 is created only when the slot holds emptySlot, so every recomposition
            // after the first uses the same scope object k.
            E_2 scope = ((x_2) (scopeHolder == emptySlot ? g_2.c(T.d_2.E(composer), composer) : scopeHolder)).k;
            N4.h_2 pending = ((X0_2) uiState.getValue()).g;
            String body;
            // A pending post whose b text is non-null wins; a null pending post, or one without
            // text, falls back to the draft's d state.
            if (pending == null || (body = pending.b) == null) {
                body = (String) ((g0_2) draft.d).getValue();
            }
            List media = (List) ((g0_2) draft.e).getValue();
            String visibility = (String) ((g0_2) draft.f).getValue();
            Boolean activeKey = active;
            composer.Z(1403458702);
            boolean runtimeChanged = composer.i(runtime);
            int activeBits = dirtyAll & 0x380;
            // activeBits == 256 is the composer's 'changed' signal for active; combined with
            // runtime and draft comparisons it decides whether a new z0_2 replaces the stored one.
            boolean invalidSync = activeBits == 256 | runtimeChanged | composer.i(draft);
            Object syncEffect = composer.O();
            if (invalidSync || syncEffect == emptySlot) {
                syncEffect = new z0_2(runtime, active, draft, null);
                composer.j0(syncEffect);
            }
            h6.e_2 syncBlock = (h6.e_2) syncEffect;
            composer.q(false);
            // The sync block is passed to T.d_2.h together with runtime and active as leading
            // arguments.
            T.d_2.h(runtime, activeKey, syncBlock, composer);
            Boolean activeKey2 = active;
            N4.h_2 pendingPost = ((X0_2) uiState.getValue()).g;
            String pendingId = pendingPost != null ? pendingPost.a : null;
            composer.Z(1403467071);
            // The resume block is replaced when runtime, active or the uiState holder changes.
            boolean invalidResume = composer.i(runtime) | activeBits == 256 | composer.g(uiState);
            Object resumeEffect = composer.O();
            if (invalidResume || resumeEffect == emptySlot) {
                resumeEffect = new A0_2(runtime, active, uiState, null);
                composer.j0(resumeEffect);
            }
            h6.e_2 resumeBlock = (h6.e_2) resumeEffect;
            composer.q(false);
            // pendingId is null when there is no pending post, so moving from no pending post to
            // one changes this argument.
            T.d_2.i(runtime, activeKey2, pendingId, resumeBlock, composer);
            composer.Z(1403475208);
            Object draftHolder = composer.O();
            if (draftHolder == emptySlot) {
                // latestDraft is seeded from draft.b on first use only; later changes to draft.b
                // do not replace this holder.
                draftHolder = T.d_2.T(draft.b);
                composer.j0(draftHolder);
            }
            e0_2 latestDraft = (e0_2) draftHolder;
            composer.q(false);
            k.a_2 contract = new k.a_2(5, false);
            composer.Z(1403481721);
            boolean invalidResult = composer.i(draft) | composer.i(scope) | composer.i(context);
            Object onResult = composer.O();
            if (invalidResult || onResult == emptySlot) {
                // The result handler L (variant 13) receives latestDraft, draft, scope and
                // context, and is rebuilt when draft, scope or context differs.
                onResult = new L(latestDraft, draft, (y6.e_2) scope, context, 13);
                composer.j0(onResult);
            }
            h6.c_2 onResultBlock = (h6.c_2) onResult;
            composer.q(false);
            h.i_2 launcher = rememberLauncherForActivityResult(contract, onResultBlock, composer, 0);
            f0.q_2 listModifier = modifier.d(androidx.compose.foundation.layout.d_2.c);
            // The same 16 is used on all four sides of the content padding; list items are
            // separated by 12.
            float padding = 16;
            f0_2 contentPadding = new f0_2(padding, padding, padding, padding);
            w.b_2 top = w.l_2.a;
            w.g_2 spacing = w.l_2.g(12);
            composer.Z(1403543361);
            // invalidContent gathers every input the d5.x0_2 content block captures; the two
            // masked checks read currentUserId's field (0x1c00 equal to 2048) and onPublished's
            // field (0xe000 equal to 16384) as changed.
            boolean invalidContent = composer.g(body) | composer.i(draft) | composer.g(uiState) | activeBits == 256 | composer.g(visibility) | composer.i(runtime)
                    | (dirtyAll & 0x1c00) == 2048 | (dirtyAll & 0xe000) == 16384 | composer.i(media) | composer.i(launcher)
                    | composer.i(context) | composer.i(scope);
            Object content = composer.O();
            if (invalidContent || content == emptySlot) {
                content = new d5.x0_2(body, draft, uiState, active, visibility, runtime, currentUserId, onPublished, media, launcher, context, latestDraft, (y6.e_2) scope);
                composer.j0(content);
            }
            h6.c_2 contentBlock = (h6.c_2) content;
            composer.q(false);
            p_2.a(listModifier, null, contentPadding, false, spacing, null, null, false, contentBlock, composer, 24960, 234);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new W1_2(runtime, draft, active, currentUserId, onPublished, modifier, changed);
        }
    }

    /**
     * Builds the styled comment line. author is styled with nameStyle; when replyTo is present,
     * the word "回复" ("reply") in the text color and then replyTo in nameStyle follow; finally a
     * full-width colon and the text in the text color. For example, author "A", replyTo "B" and
     * text "hi" give "A回复B：hi", while replyTo null gives "A：hi".
     */
    public static final f_2 buildCommentText(long nameColor, long textColor, String author, String replyTo, String text) {
        k_2.e(author, "author");
        k_2.e(text, "text");
        N0.c_2 builder = new N0.c_2();
        B_2 nameStyle = new B_2(nameColor, 0L, S0.k_2.n_3, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530);
        int authorIndex = builder.e(nameStyle);
        // Each builder.e call is matched by builder.d with its returned index in a finally block,
        // so styles stay balanced even when appending throws.
        try {
            builder.c(author);
        } finally {
            builder.d(authorIndex);
        }
        if (replyTo != null) {
            int replyIndex = builder.e(new B_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
            try {
                builder.c("回复");
            } finally {
                builder.d(replyIndex);
            }
            // nameStyle is reused for the reply target, so the author and the person replied to
            // get the same color and weight.
            int targetIndex = builder.e(nameStyle);
            try {
                builder.c(replyTo);
            } finally {
                builder.d(targetIndex);
            }
        }
        int textIndex = builder.e(new B_2(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
        try {
            builder.c("：".concat(text));
        } finally {
            builder.d(textIndex);
        }
        return builder.f();
    }

    /**
     * Square tile that offers picking media. Its click block u5_2 gets onPickImage, the menu
     * visibility state and isEmpty, and the surface content F4.w_2 (variant 8) gets the menu state
     * with both pick callbacks. The menu starts hidden and keeps its state across recompositions.
     */
    public static final void drawSwitchRow(boolean isEmpty, h6.a_2 onPickImage, h6.a_2 onPickVideo, q_2 composer, int changed) {
        composer.b0(1469958029);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(isEmpty) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onPickImage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onPickVideo) ? 256 : 128;
        }
        // Skip rule for three parameters: mask 0x93 covers bit 0 and the 'unchanged' bits 2, 16
        // and 128, and 146 is those three bits without bit 0.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            composer.Z(933442202);
            Object menuHolder = composer.O();
            S_2 emptySlot = m_2.a;
            if (menuHolder == emptySlot) {
                menuHolder = T.d_2.U(Boolean.FALSE, S_2.p);
                composer.j0(menuHolder);
            }
            Y_2 menuVisible = (Y_2) menuHolder;
            composer.q(false);
            f0.q_2 clipped = a1_2.u(androidx.compose.foundation.layout.d_2.c, D.e_2.b(4));
            composer.Z(933445765);
            boolean emptyChanged = (dirty & 0xe) == 4;
            // The click block is rebuilt when onPickImage's field reads 32 or isEmpty's field
            // reads 4, the two values it captures that come from parameters.
            boolean invalidClick = (dirty & 0x70) == 32 | emptyChanged;
            Object onClick = composer.O();
            if (invalidClick || onClick == emptySlot) {
                onClick = new u5_2(3, onPickImage, menuVisible, isEmpty);
                composer.j0(onClick);
            }
            h6.a_2 onClickBlock = (h6.a_2) onClick;
            composer.q(false);
            f0.q_2 clickable = androidx.compose.foundation.a_2.e(clipped, false, null, null, onClickBlock, 7);
            composer.Z(933447859);
            Object semantics = composer.O();
            // The semantics block V4.B_2 depends only on isEmpty, so only isEmpty's change bit
            // rebuilds it.
            if (emptyChanged || semantics == emptySlot) {
                semantics = new V4.B_2(6, isEmpty);
                composer.j0(semantics);
            }
            h6.c_2 semanticsBlock = (h6.c_2) semantics;
            composer.q(false);
            X2_2.a(L0.l_2.a(clickable, false, semanticsBlock), null, c5.j_2.d(composer).h, 0L, 0.0F, 0.0F, null,
                    b0.f_2.b(-1931691950, new F4.w_2(menuVisible, onPickImage, onPickVideo, 8), composer), composer, 12582912, 122);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new r3(isEmpty, onPickImage, onPickVideo, changed, 2);
        }
    }

    /**
     * Returns the list of likers with the current user moved out and then added back only when
     * post.h is set, or null when post.j is null. Every entry equal to me is removed, so
     * duplicates of me disappear too. For likes [a, me, b] and h true, others is [a, b] and it is
     * combined through U5.n_2.g1 with [me]; with h false it is combined with v_2.k instead.
     */
    public static final ArrayList filterOutMe(T0_2 post, String me) {
        k_2.e(post, "post");
        k_2.e(me, "me");
        Iterable likes = post.j;
        ArrayList result;
        if (likes != null) {
            ArrayList others = new ArrayList<>();
            for (Object like : likes) {
                if (!k_2.a((String) like, me)) {
                    others.add(like);
                }
            }
            result = U5.n_2.g1(others, post.h ? singletonListOf(me) : v_2.k);
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Grid of chosen media with an optional add tile. Each media item becomes a preview cell that
     * calls onOpen with its index, and the add cell shows drawSwitchRow with the two pick
     * callbacks. Cells are laid out in rows of three equal-width slots.
     */
    public static final void drawMediaGrid(List media, h6.c_2 onOpen, h6.a_2 onPickImage, h6.a_2 onPickVideo, q_2 composer, int changed) {
        composer.b0(1745120303);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(media) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onOpen) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onPickImage) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onPickVideo) ? 2048 : 1024;
        }
        // Skip rule for four parameters: 0x493 covers bit 0 and the 'unchanged' bits 2, 16, 128
        // and 1024; 1170 is 0x492.
        if ((dirty & 0x493) == 1170 && composer.D()) {
            composer.T();
        } else {
            // A video fills the grid; otherwise up to nine items plus an "add" tile
            boolean hasVideo = false;
            // A List is always a Collection, so this amounts to scanning only non-empty lists; the
            // scan stops at the first item whose b() equals "video".
            if (!(media instanceof Collection) || !media.isEmpty()) {
                Iterator iterator = media.iterator();
                while (iterator.hasNext()) {
                    if (((c5_2) iterator.next()).b().equals("video")) {
                        hasVideo = true;
                        break;
                    }
                }
            }
            // The add slot is offered only with no video and fewer than 9 items. Four images give
            // 4 + 1 = 5 cells, nine images give 9 cells, and a single video gives 1 cell.
            int addSlot = !hasVideo && media.size() < 9 ? 1 : 0;
            int cellCount = media.size() + addSlot;
            w.b_2 top = w.l_2.a;
            float gap = 6;
            w.g_2 spacing = w.l_2.g(gap);
            f0.n_2 base = f0.n_2.b;
            w.v_2 columnPolicy = w.t_2.a(spacing, f0.b_2.w, composer, 6);
            int hash = composer.P;
            T.j0_2 locals = composer.n();
            f0.q_2 materialized = f0.a_2.d(composer, base);
            E0.k_2.a.getClass();
            E0.i_2 factory = j_2.b;
            boolean validApplier = composer.a instanceof T.e_2;
            if (!validApplier) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, j_2.f, columnPolicy);
            T.d_2.g0(composer, j_2.e, locals);
            E0.h_2 setHash = j_2.g;
            if (composer.O || !k_2.a(composer.O(), hash)) {
                n.i_2.o(hash, composer, hash, setHash);
            }
            T.d_2.g0(composer, j_2.d, materialized);
            composer.Z(-1412462967);
            // Cell indices from 0 to cellCount go through U5.n_2.P0 with 3 to form rows; with 5
            // cells the rows are [0, 1, 2] and [3, 4].
            for (List row : (ArrayList<List>) U5.n_2.P0(h_2.s(0, cellCount), 3)) {
                w.b_2 start = w.l_2.a;
                k0_2 rowPolicy = j0_2.b(w.l_2.g(gap), f0.b_2.t, composer, 6);
                int rowHash = composer.P;
                T.j0_2 rowLocals = composer.n();
                f0.q_2 rowMaterialized = f0.a_2.d(composer, base);
                E0.k_2.a.getClass();
                E0.i_2 rowFactory = j_2.b;
                if (!validApplier) {
                    T.d_2.O();
                    throw null;
                }
                composer.d0();
                if (composer.O) {
                    composer.m(rowFactory);
                } else {
                    composer.m0();
                }
                T.d_2.g0(composer, j_2.f, rowPolicy);
                T.d_2.g0(composer, j_2.e, rowLocals);
                E0.h_2 setRowHash = j_2.g;
                if (composer.O || !k_2.a(composer.O(), rowHash)) {
                    n.i_2.o(rowHash, composer, rowHash, setRowHash);
                }
                T.d_2.g0(composer, j_2.d, rowMaterialized);
                w.m0_2 rowScope = w.m0_2.a;
                composer.Z(1546583199);
                Iterator cells = row.iterator();
                while (cells.hasNext()) {
                    int index = ((Number) cells.next()).intValue();
                    f0.q_2 cellModifier = androidx.compose.foundation.layout.a_2.d(rowScope.a(base, 1.0F, true), 1.0F);
                    C0.I_2 boxPolicy = w.q_2.e(f0.b_2.k, false);
                    int cellHash = composer.P;
                    T.j0_2 cellLocals = composer.n();
                    f0.q_2 cellMaterialized = f0.a_2.d(composer, cellModifier);
                    E0.k_2.a.getClass();
                    E0.i_2 cellFactory = j_2.b;
                    if (!validApplier) {
                        T.d_2.O();
                        throw null;
                    }
                    composer.d0();
                    if (composer.O) {
                        composer.m(cellFactory);
                    } else {
                        composer.m0();
                    }
                    T.d_2.g0(composer, j_2.f, boxPolicy);
                    T.d_2.g0(composer, j_2.e, cellLocals);
                    E0.h_2 setCellHash = j_2.g;
                    if (composer.O || !k_2.a(composer.O(), cellHash)) {
                        n.i_2.o(cellHash, composer, cellHash, setCellHash);
                    }
                    T.d_2.g0(composer, j_2.d, cellMaterialized);
                    // Indices below media.size() are media previews; the one index past the media,
                    // present only when addSlot is 1, becomes the add tile.
                    if (index < media.size()) {
                        composer.Z(2129222575);
                        c5_2 item = (c5_2) media.get(index);
                        composer.Z(2129223691);
                        // The open block is rebuilt when onOpen's field reads 32 or the index
                        // differs from the stored one.
                        boolean invalidOpen = (dirty & 0x70) == 32 | composer.e(index);
                        Object open = composer.O();
                        if (invalidOpen || open == m_2.a) {
                            open = new s4_2(index, 1, onOpen);
                            composer.j0(open);
                        }
                        h6.a_2 openBlock = (h6.a_2) open;
                        composer.q(false);
                        drawMediaPreview(item, openBlock, composer, 0);
                        composer.q(false);
                    } else {
                        composer.Z(2129225307);
                        // Shifting right by 3 and masking 0x3f0 moves onPickImage's field from
                        // 0x380 to 0x70 and onPickVideo's from 0x1c00 to 0x380, the second and
                        // third argument slots of drawSwitchRow.
                        drawSwitchRow(media.isEmpty(), onPickImage, onPickVideo, composer, dirty >> 3 & 0x3f0);
                        composer.q(false);
                    }
                    composer.q(true);
                }
                composer.q(false);
                composer.Z(1546593870);
                // Short rows are filled with equal-weight spacers so cells in the last row keep
                // the same width as full rows, e.g. the row [3, 4] gets one spacer.
                int missing = 3 - row.size();
                for (int fill = 0; fill < missing; fill++) {
                    w.c_2.b(composer, rowScope.a(base, 1.0F, true));
                }
                composer.q(false);
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new t3_2(media, onOpen, onPickImage, onPickVideo, changed);
        }
    }

    /**
     * Maps a publish phase to a Chinese status line by ordinal, so reordering U0_2's constants
     * changes which text each phase shows. Ordinal 0 gives an empty string. The others mean:
     * uploading or publishing; image or video processing, to publish automatically later;
     * confirming the publish result, a retry will not publish twice; publish failed, please retry;
     * media cannot be published, please choose again; sending failed, try later; published. Any
     * other ordinal throws E4.b_2(0).
     */
    public static final String phaseStatusText(U0_2 phase, N4.h_2 pending) {
        k_2.e(phase, "phase");
        String text;
        switch (phase.ordinal()) {
            case 0:
                text = "";
                break;
            case 1:
                text = "正在上传或发布…";
                break;
            case 2: {
                List attachments;
                M0_2 first;
                String type;
                // The type is taken from the first attachment only; a missing pending post, a null
                // attachment list or no first element leaves type null.
                if (pending != null && (attachments = pending.c) != null && (first = (M0_2) U5.n_2.W0(attachments)) != null) {
                    type = first.b;
                } else {
                    type = null;
                }
                // Only an exact "video" type chooses the video wording; null or any other type
                // chooses the image wording.
                text = (k_2.a(type, "video") ? "视频" : "图片").concat("处理中，稍后自动发布");
                break;
            }
            case 3:
                text = "正在确认发布结果，重试不会重复发布";
                break;
            case 4:
                text = "发布失败，请重试";
                break;
            case 5:
                text = "媒体无法发布，请重新选择";
                break;
            case 6:
                text = "发送失败，请稍后重试";
                break;
            case 7:
                text = "已发布";
                break;
            default:
                throw new E4.b_2(0);
        }
        return text;
    }

    /**
     * Preview tile for one picked media item. A J0_2 loader rebuilt per media feeds a thumbnail
     * state that starts at null, and the surface content F4.R0_2 (variant 4) receives isVideo,
     * onClick and that state.
     */
    public static final void drawMediaPreview(c5_2 media, h6.a_2 onClick, q_2 composer, int changed) {
        k_2.e(media, "media");
        composer.b0(194058589);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(media) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        // Skip rule for two parameters: 0x13 covers bit 0 and the 'unchanged' bits 2 and 16; 18 is
        // 0x12.
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.T();
        } else {
            boolean isVideo = media.b().equals("video");
            composer.Z(2004474319);
            boolean mediaChanged = composer.i(media);
            Object loader = composer.O();
            if (mediaChanged || loader == m_2.a) {
                loader = new J0_2(media, null);
                composer.j0(loader);
            }
            h6.e_2 loaderBlock = (h6.e_2) loader;
            composer.q(false);
            // dirty << 3 & 0x70 moves media's field from 0xe into the second slot, matching
            // media's position as the second argument, and 6 marks the first slot with 0b11 for
            // the constant null.
            Y_2 thumbnail = T.d_2.Y(null, media, loaderBlock, composer, dirty << 3 & 0x70 | 6);
            X2_2.a(a1_2.u(androidx.compose.foundation.layout.d_2.c, D.e_2.b(4)), null, c5.j_2.d(composer).h, 0L, 0.0F, 0.0F,
                    null, b0.f_2.b(267865144, new F4.R0_2(isVideo, onClick, thumbnail, 4), composer), composer, 12582912, 122);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new s3_2(media, onClick, changed, 11);
        }
    }

    /**
     * Converts an outgoing message into a y4_2 holding the SDK client message id and the SDK
     * Message as JSON. It first builds a payload: structured content, nothing for TEXT, a voice
     * object for VOICE, or a media object for the other types. It then reuses the stored raw
     * message when message.m parses, or else creates a new Message through textFactory or
     * customFactory. Finally it checks the message's client id and sender and writes the payload
     * into it. Every rejected input throws IllegalArgumentException.
     */
    public static y4_2 prepareMessage(J4.N message, E.L0_2 textFactory, S4.a1_2 customFactory) {
        k_2.e(message, "message");
        Set knownTypes = C1_2.a;
        Set structuredTypes = C1_2.a;
        L4.k3_2 type = message.k;
        // Types in C1_2.a must yield a structured payload from C1_2.c; null content is passed as
        // "" and a null result fails with "消息内容不正确" ("message content incorrect").
        boolean structured = structuredTypes.contains(type);
        String content = message.l;
        D1_2 structuredPayload;
        // The payload is built and validated even when a stored raw message will be reused later,
        // so bad voice or media fields fail the call either way.
        if (structured) {
            structuredPayload = C1_2.c(type, content == null ? "" : content);
            if (structuredPayload == null) {
                throw new IllegalArgumentException("消息内容不正确".toString());
            }
        } else {
            structuredPayload = null;
        }
        String fileName = message.A;
        String payload;
        if (structuredPayload != null) {
            payload = structuredPayload.b;
        } else if (type == L4.k3_2.TEXT) {
            payload = null;
        } else {
            L4.k3_2 voiceType = L4.k3_2.VOICE;
            Long duration = message.D;
            Number size = message.C;
            String contentType = message.B;
            String referenceId = message.x;
            // Voice requires referenceId, size and duration; a missing file name or content type
            // becomes "", and Pa.a(voice) must accept the assembled object before it is serialized
            // with the Pa.a JSON format.
            if (type == voiceType) {
                I6.n_2 voiceFormat = Pa.a;
                if (referenceId == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                String voiceName = fileName == null ? "" : fileName;
                String voiceContentType = contentType == null ? "" : contentType;
                if (size == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                long sizeValue = size.longValue();
                if (duration == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                Oa voice = new Oa(sizeValue, duration.longValue(), referenceId, voiceName, voiceContentType);
                if (!Pa.a(voice)) {
                    throw new IllegalArgumentException("Invalid voice message payload".toString());
                }
                I6.c_2 json = Pa.a;
                json.getClass();
                payload = json.c(Oa.Companion.serializer(), voice);
            } else {
                I6.c_2 json = k2_2.a;
                KSerializer serializer = h0_2.Companion.serializer();
                // The media type string is the enum constant's name lowercased with Locale.ROOT,
                // e.g. IMAGE becomes "image".
                String mediaType = type.name().toLowerCase(Locale.ROOT);
                k_2.d(mediaType, "toLowerCase(...)");
                if (referenceId == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                String mediaName = fileName == null ? "" : fileName;
                String mediaContentType = contentType == null ? "" : contentType;
                if (size == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                long sizeValue = size.longValue();
                // A duration is kept only for VIDEO with a value above zero; an image with
                // duration 3000 or a video with duration 0 both end up with null.
                if (duration != null) {
                    long durationValue = duration.longValue();
                    if (type != L4.k3_2.VIDEO || durationValue <= 0L) {
                        duration = null;
                    }
                } else {
                    duration = null;
                }
                h0_2 mediaPayload = new h0_2(mediaType, referenceId, mediaName, mediaContentType, sizeValue, duration, null, null);
                // Only IMAGE and VIDEO with a local path get probed for dimensions; other media
                // types go straight to serialization with null width and height.
                if (type == L4.k3_2.IMAGE || type == L4.k3_2.VIDEO) {
                    String localPath = message.z;
                    if (localPath != null) {
                        Set probeTypes = z_2.a;
                        File file = new File(localPath);
                        boolean video = type == L4.k3_2.VIDEO;
                        T5.j_2 dimensions;
                        probed: {
                            unusable: {
                                Object result;
                                try {
                                    // A path that is not a regular file, including a missing one,
                                    // skips probing and leaves dimensions null.
                                    if (!file.isFile()) {
                                        break unusable;
                                    }
                                    if (video) {
                                        result = z_2.b(file);
                                    } else {
                                        result = z_2.a(file);
                                    }
                                } catch (Throwable error) {
                                    // Any Throwable from probing is turned into a result by l2.Q
                                    // rather than propagated, so a corrupt file cannot abort the
                                    // message.
                                    result = l2.Q(error);
                                }
                                // Results of type T5.l_2 are discarded as null before the cast to
                                // T5.j_2.
                                if (result instanceof T5.l_2) {
                                    result = null;
                                }
                                dimensions = (T5.j_2) result;
                                if (dimensions != null) {
                                    int width = ((Number) dimensions.k).intValue();
                                    int height = ((Number) dimensions.l).intValue();
                                    // Both sides must be positive: a probe of (1080, 1920) keeps
                                    // the dimensions, while (0, 1920) leaves the payload without
                                    // them.
                                    if (width > 0 && height > 0) {
                                        break probed;
                                    }
                                }
                            }
                            dimensions = null;
                        }
                        if (dimensions != null) {
                            Integer width = (Integer) dimensions.k;
                            Integer height = (Integer) dimensions.l;
                            String payloadType = mediaPayload.a;
                            k_2.e(payloadType, "mediaType");
                            String payloadReference = mediaPayload.b;
                            k_2.e(payloadReference, "mediaReferenceId");
                            String payloadName = mediaPayload.c;
                            k_2.e(payloadName, "fileName");
                            String payloadContentType = mediaPayload.d;
                            k_2.e(payloadContentType, "contentType");
                            // The payload is rebuilt with the same six fields and the probed width
                            // and height filled in.
                            mediaPayload = new h0_2(payloadType, payloadReference, payloadName, payloadContentType, mediaPayload.e, mediaPayload.f, width, height);
                        }
                    }
                }
                payload = json.c(serializer, mediaPayload);
            }
        }
        String rawMessage = message.m;
        Message imMessage;
        // A stored raw message that parses is used as is and neither factory is called; a null or
        // unparseable raw message falls back to building a new one.
        if (rawMessage == null || (imMessage = JsonUtil.toObj(rawMessage, Message.class)) == null) {
            if (payload == null) {
                // A plain text message needs non-null content; TEXT with null content fails with
                // "Required value was null.".
                if (content == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                imMessage = (Message) textFactory.c(content);
            } else {
                String extension;
                if (structuredPayload != null) {
                    Set types = C1_2.a;
                    extension = C1_2.e(structuredPayload.a);
                } else {
                    // Non-structured custom messages get one of two fixed extension names, chosen
                    // by whether the type is VOICE.
                    extension = type == L4.k3_2.VOICE ? "xindatong-voice-v1" : "xindatong-media-v1";
                }
                String description;
                // A structured payload's own description replaces the file name when it has one;
                // otherwise a null file name becomes "".
                if (structuredPayload != null && (description = structuredPayload.a()) != null) {
                    fileName = description;
                } else if (fileName == null) {
                    fileName = "";
                }
                imMessage = (Message) customFactory.k(payload, extension, fileName);
            }
        }
        String clientMsgID = imMessage.getClientMsgID();
        // The client message id must be present and not flagged by n_2.G, and when message.n_3 is
        // set it must match exactly.
        if (clientMsgID == null || n_2.G(clientMsgID)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        String expectedId = message.n_3;
        if (expectedId != null && !k_2.a(imMessage.getClientMsgID(), expectedId)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        String sendID = imMessage.getSendID();
        if (sendID != null && !n_2.G(sendID)) {
            String sender = imMessage.getSendID();
            k_2.d(sender, "getSendID(...)");
            // The sender id must be present and must equal message.a after both pass through u_2.o
            // with "-" and ""; a mismatch, or a blank sender, reaches the final throw.
            if (u_2.o(sender, "-", "").equals(u_2.o(message.a, "-", ""))) {
                if (structuredPayload != null) {
                    CustomElem customElem = imMessage.getCustomElem();
                    String extension = customElem != null ? customElem.getExtension() : null;
                    Set types = C1_2.a;
                    // For structured payloads the message's custom element extension must match
                    // C1_2.e of the payload kind, else "消息类型不匹配" ("message type mismatch").
                    if (!k_2.a(extension, C1_2.e(structuredPayload.a))) {
                        throw new IllegalArgumentException("消息类型不匹配".toString());
                    }
                }
                // The payload replaces the custom element data even on a reused raw message, so
                // the JSON carries the freshly built payload.
                if (payload != null) {
                    imMessage.getCustomElem().setData(payload);
                }
                // message.G is copied into ex only for newly built TEXT messages; a reused raw
                // message keeps its own ex.
                if (type == L4.k3_2.TEXT && rawMessage == null) {
                    String extra = message.G;
                    if (extra != null) {
                        imMessage.setEx(extra);
                    }
                }
                String id = imMessage.getClientMsgID();
                k_2.d(id, "getClientMsgID(...)");
                String json = JsonUtil.toString(imMessage);
                k_2.d(json, "toString(...)");
                return new y4_2(id, json);
            }
        }
        throw new IllegalArgumentException("Failed requirement.".toString());
    }

    /**
     * Profile header with a cover image, the user's name and an avatar. When coverPath is
     * non-null, tapping the cover opens a menu to pick a new cover from the gallery or, if a
     * custom cover file exists, restore the default. The picker result is handled by L (variant
     * 14), which sets coverUpdated; that state is also passed to the cover image content.
     */
    public static final void drawCoverSection(String name, String avatar, String coverPath, h6.a_2 onAvatarClick, q_2 composer, int changed) {
        composer.b0(779387146);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(avatar) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(coverPath) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.i(onAvatarClick) ? 2048 : 1024) : dirty;
        // Skip rule for four parameters: 0x493 covers bit 0 and the 'unchanged' bits 2, 16, 128
        // and 1024; 1170 is 0x492.
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.T();
        } else {
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            Object scopeHolder = composer.O();
            S_2 emptySlot = m_2.a;
            E_2 scope = ((x_2) (scopeHolder == emptySlot ? g_2.c(T.d_2.E(composer), composer) : scopeHolder)).k;
            composer.Z(2118635266);
            Object menuHolder = composer.O();
            S_2 policy = S_2.p;
            if (menuHolder == emptySlot) {
                menuHolder = T.d_2.U(Boolean.FALSE, policy);
                composer.j0(menuHolder);
            }
            Y_2 showCoverMenu = (Y_2) menuHolder;
            // A2.d_2.e is called with the group id and the composer in place of a direct O() read
            // here, and its return value is checked against emptySlot the same way.
            Object updatedHolder = A2.d_2.e(2118636962, composer, false);
            if (updatedHolder == emptySlot) {
                updatedHolder = T.d_2.U(Boolean.FALSE, policy);
                composer.j0(updatedHolder);
            }
            Y_2 coverUpdated = (Y_2) updatedHolder;
            composer.q(false);
            k.a_2 contract = new k.a_2(2);
            composer.Z(2118644596);
            int coverBits = dirtyAll & 0x380;
            // coverBits == 256 means the composer reported a new coverPath, which the result
            // handler captures, so the handler is rebuilt with it.
            boolean invalidResult = coverBits == 256 | composer.i(scope) | composer.i(context);
            Object onResult = composer.O();
            if (invalidResult || onResult == emptySlot) {
                onResult = new L(coverPath, (y6.e_2) scope, coverUpdated, context, 14);
                composer.j0(onResult);
            }
            h6.c_2 onResultBlock = (h6.c_2) onResult;
            composer.q(false);
            h.i_2 launcher = rememberLauncherForActivityResult(contract, onResultBlock, composer, 0);
            f0.q_2 base = f0.n_2.b;
            f0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.d(base, 1.0F),
                    0.0F, 0.0F, 0.0F, 40, 7);
            f0.i_2 topStart = f0.b_2.k;
            C0.I_2 boxPolicy = w.q_2.e(topStart, false);
            int hash = composer.P;
            T.j0_2 locals = composer.n();
            f0.q_2 materialized = f0.a_2.d(composer, boxModifier);
            E0.k_2.a.getClass();
            E0.i_2 factory = j_2.b;
            boolean validApplier = composer.a instanceof T.e_2;
            if (!validApplier) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            E0.h_2 setMeasurePolicy = j_2.f;
            T.d_2.g0(composer, setMeasurePolicy, boxPolicy);
            E0.h_2 setLocals = j_2.e;
            T.d_2.g0(composer, setLocals, locals);
            E0.h_2 setHash = j_2.g;
            if (composer.O || !k_2.a(composer.O(), hash)) {
                n.i_2.o(hash, composer, hash, setHash);
            }
            E0.h_2 setModifier = j_2.d;
            T.d_2.g0(composer, setModifier, materialized);
            androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
            f0.q_2 coverModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(base, 1.0F),
                    250);
            composer.Z(2107202130);
            f0.q_2 coverClick;
            // The cover is clickable only when there is a cover path; a null coverPath leaves it
            // as the plain modifier and the menu can never open.
            if (coverPath != null) {
                composer.Z(2107203314);
                Object openMenu = composer.O();
                if (openMenu == emptySlot) {
                    openMenu = new X4.f_2(15, showCoverMenu);
                    composer.j0(openMenu);
                }
                h6.a_2 openMenuBlock = (h6.a_2) openMenu;
                composer.q(false);
                f0.q_2 clickable = androidx.compose.foundation.a_2.e(base, false, null, null, openMenuBlock, 7);
                composer.Z(2107204286);
                Object semantics = composer.O();
                if (semantics == emptySlot) {
                    semantics = new W4.l_2(27);
                    composer.j0(semantics);
                }
                h6.c_2 semanticsBlock = (h6.c_2) semantics;
                composer.q(false);
                coverClick = L0.l_2.a(clickable, false, semanticsBlock);
            } else {
                coverClick = base;
            }
            composer.q(false);
            // dirtyAll >> 6 & 0xe moves coverPath's field from 0x380 to the first slot, and 0x180
            // marks the third slot with 0b11 for the content lambda.
            p3_2.v(coverPath, coverModifier.d(coverClick), b0.f_2.b(1711756497, new i2_2(9, coverUpdated), composer), composer, dirtyAll >> 6 & 0xe | 0x180);
            f0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.a_2.p(boxScope.a(base,
                    f0.b_2.s), 0.0F, 0.0F, 16, 0.0F, 11), 0.0F, 26, 1);
            f0.h_2 bottom = f0.b_2.v;
            k0_2 rowPolicy = j0_2.b(w.l_2.a, bottom, composer, 48);
            int rowHash = composer.P;
            T.j0_2 rowLocals = composer.n();
            f0.q_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            if (!validApplier) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, setMeasurePolicy, rowPolicy);
            T.d_2.g0(composer, setLocals, rowLocals);
            if (composer.O || !k_2.a(composer.O(), rowHash)) {
                n.i_2.o(rowHash, composer, rowHash, setHash);
            }
            T.d_2.g0(composer, setModifier, rowMaterialized);
            long white = w_2.d;
            I_2 nameStyle = I_2.a(((N3_2) composer.l(O3_2.a)).h, 0L, 0L, null, null, null, 0L,
                    new m0.S_2(8.0F, 2, w_2.b(0.35F, w_2.b)), 0, 0L, null, null, 16769023);
            S0.k_2 weight = S0.k_2.o;
            f0.q_2 nameModifier = androidx.compose.foundation.layout.a_2.p(base, 0.0F, 0.0F, 12, 34, 3);
            int nameBits = dirtyAll & 0xe;
            o3_2.b(name, nameModifier, white, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, nameBits | 0x301b0, 0,
                    65496);
            long borderColor = c5.j_2.d(composer).f;
            float radius = 20;
            f0.q_2 avatarModifier = a1_2.u(p.z_2.g(base, 2, borderColor, D.e_2.b(radius)), D.e_2.b(radius));
            composer.Z(-2084242958);
            // The avatar box gets a click and semantics only when onAvatarClick is non-null; base
            // is reassigned here, and only avatarModifier.d(base) reads it afterwards.
            if (onAvatarClick != null) {
                f0.q_2 clickable = androidx.compose.foundation.a_2.e(base, false, null, null, onAvatarClick, 7);
                composer.Z(-2084240771);
                Object semantics = composer.O();
                if (semantics == emptySlot) {
                    semantics = new W4.l_2(28);
                    composer.j0(semantics);
                }
                h6.c_2 semanticsBlock = (h6.c_2) semantics;
                composer.q(false);
                base = L0.l_2.a(clickable, false, semanticsBlock);
            }
            composer.q(false);
            f0.q_2 avatarBox = avatarModifier.d(base);
            C0.I_2 avatarPolicy = w.q_2.e(topStart, false);
            int avatarHash = composer.P;
            T.j0_2 avatarLocals = composer.n();
            f0.q_2 avatarMaterialized = f0.a_2.d(composer, avatarBox);
            if (!validApplier) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, setMeasurePolicy, avatarPolicy);
            T.d_2.g0(composer, setLocals, avatarLocals);
            if (composer.O || !k_2.a(composer.O(), avatarHash)) {
                n.i_2.o(avatarHash, composer, avatarHash, setHash);
            }
            T.d_2.g0(composer, setModifier, avatarMaterialized);
            // Flags for the avatar: name's field stays in the first slot, 0x30 marks the constant
            // 72, and dirtyAll << 6 & 0x1c00 moves avatar's field from 0x70 to the fourth slot,
            // where avatar is passed.
            h3.b_2.H(name, 72, false, avatar, D.e_2.b(radius), composer, nameBits | 0x30 | dirtyAll << 6 & 0x1c00, 4);
            // The three q(true) calls pair with the three d0() openings above (outer box, bottom
            // row, avatar box) in reverse order; removing one would unbalance them.
            composer.q(true);
            composer.q(true);
            composer.q(true);
            if ((Boolean) showCoverMenu.getValue() && coverPath != null) {
                // Whether a custom cover exists is computed once per M.b(coverPath) value and
                // reused, so a file created without that value changing is not noticed until the
                // stored entry is rebuilt.
                int coverKey = M.b(coverPath);
                composer.Z(2118706235);
                boolean keyChanged = composer.e(coverKey);
                Object customCover = composer.O();
                if (keyChanged || customCover == emptySlot) {
                    k_2.e(context, "context");
                    customCover = M.a(context, coverPath).isFile();
                    composer.j0(customCover);
                }
                boolean hasCustomCover = (Boolean) customCover;
                composer.q(false);
                composer.Z(2118715673);
                boolean launcherChanged = composer.i(launcher);
                Object pick = composer.O();
                if (launcherChanged || pick == emptySlot) {
                    pick = new i0_2(19, launcher);
                    composer.j0(pick);
                }
                h6.a_2 pickBlock = (h6.a_2) pick;
                composer.q(false);
                // The gallery action ("从相册选择", "choose from album") is always offered; the reset
                // action ("恢复默认封面", "restore default cover") is offered only when the custom cover
                // file exists.
                r_2 pickAction = new r_2("从相册选择", false, pickBlock);
                composer.Z(2118721119);
                r_2 resetAction;
                if (hasCustomCover) {
                    composer.Z(2118723372);
                    boolean invalidReset = coverBits == 256 | composer.i(context);
                    Object reset = composer.O();
                    if (invalidReset || reset == emptySlot) {
                        reset = new X1_2(3, context, coverPath);
                        composer.j0(reset);
                    }
                    h6.a_2 resetBlock = (h6.a_2) reset;
                    composer.q(false);
                    resetAction = new r_2("恢复默认封面", false, resetBlock);
                } else {
                    resetAction = null;
                }
                composer.q(false);
                // The action array may hold null in its second slot when there is no custom cover;
                // l_2.j0 receives that array as is.
                List actions = l_2.j0(new r_2[]{pickAction, resetAction});
                composer.Z(2118726388);
                Object dismiss = composer.O();
                if (dismiss == emptySlot) {
                    dismiss = new X4.f_2(16, showCoverMenu);
                    composer.j0(dismiss);
                }
                h6.a_2 dismissBlock = (h6.a_2) dismiss;
                composer.q(false);
                // The menu is titled "更换封面" ("change cover"), and its dismiss block X4.f_2
                // (variant 16) gets showCoverMenu.
                P5.j_2.F(actions, dismissBlock, "更换封面", null, composer, 432, 8);
            }
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new W4.h_2(name, avatar, coverPath, onAvatarClick, changed, 1);
        }
    }

    /**
     * Returns the File for path only if it is a regular file, not a symbolic link, and its
     * canonical path lies inside the canonical identity-private directory under the app's
     * no-backup files. Any failure, including IOException from canonicalisation and the
     * IllegalArgumentException for a rejected path, is rethrown unchanged through sneakyThrow.
     */
    public static File getIdentityFile(Context context, String path) {
        try {
            k_2.e(context, "context");
            File file = new File(path);
            File privateDir = new File(context.getNoBackupFilesDir(), "identity-private").getCanonicalFile();
            // The symlink test checks the link itself, and the canonical-path test below covers
            // paths that reach the directory through ".." segments.
            if (file.isFile() && !Files.isSymbolicLink(file.toPath())) {
                String canonicalPath = file.getCanonicalPath();
                k_2.d(canonicalPath, "getCanonicalPath(...)");
                // The directory path gets File.separator appended before matching, so a sibling
                // such as identity-private2 is not taken as lying inside identity-private.
                if (u_2.r(canonicalPath, privateDir.getPath() + File.separator, false)) {
                    return file;
                }
            }
            throw new IllegalArgumentException("Failed requirement.".toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clickable text in the given color, enabled or not, with description as its semantics label;
     * semantics k3_2 (variant 13) is rebuilt only when the description field reads 32 or the slot
     * is still empty.
     */
    public static final void drawCaption(String text, String description, long color, boolean enabled, h6.a_2 onClick, q_2 composer, int changed) {
        composer.b0(508124198);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onClick) ? 16384 : 8192;
        }
        // Skip rule for five parameters: 0x2493 covers bit 0 and the 'unchanged' bits 2, 16, 128,
        // 1024 and 8192; 9362 is 0x2492.
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.T();
        } else {
            f0.q_2 clickable = androidx.compose.foundation.a_2.e(f0.n_2.b, enabled, null, null, onClick, 6);
            composer.Z(731869450);
            boolean descriptionChanged = (dirty & 0x70) == 32;
            Object semantics = composer.O();
            if (descriptionChanged || semantics == m_2.a) {
                semantics = new k3_2(description, 13);
                composer.j0(semantics);
            }
            h6.c_2 semanticsBlock = (h6.c_2) semantics;
            composer.q(false);
            // dirty & 0x38e forwards text's field 0xe and color's field 0x380 unchanged, since
            // text and color hold the first and third argument positions of o3_2.b just as they do
            // here.
            o3_2.b(text, androidx.compose.foundation.layout.a_2.n(L0.l_2.a(clickable, false, semanticsBlock), 0.0F, 6, 1), color, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, ((N3_2) composer.l(O3_2.a)).m, composer, dirty & 0x38e, 0, 65528);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new t0_2(text, description, color, enabled, onClick, changed);
        }
    }

    /**
     * Reads a boolean stored as a 4-byte int; the size must be exactly 4 or checkSizeField throws,
     * and any nonzero int, not only 1, reads as true.
     */
    public static boolean readBoolean(Parcel parcel, int header) {
        checkSizeField(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Likes line: a leading icon in color, then either the joined liker names or a count sentence.
     * Names are styled with weight S0.k_2.n_3. With names empty the text is count followed by
     * "人觉得很赞" ("people liked this"), e.g. 3 gives "3人觉得很赞", and the weight is null; otherwise
     * names are joined with a full-width comma, e.g. ["A", "B"] gives "A，B".
     */
    public static final void drawLikesSummary(ArrayList names, int count, long color, q_2 composer, int changed) {
        composer.b0(-1006146912);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(names) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(count) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(color) ? 256 : 128;
        }
        // Skip rule for three parameters: 0x93 covers bit 0 and the 'unchanged' bits 2, 16 and
        // 128; 146 is 0x92.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            f0.n_2 base = f0.n_2.b;
            f0.q_2 fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0F);
            float vertical = 6;
            f0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, 10, vertical);
            f0.h_2 top = f0.b_2.t;
            k0_2 rowPolicy = j0_2.b(w.l_2.a, top, composer, 48);
            int hash = composer.P;
            T.j0_2 locals = composer.n();
            f0.q_2 materialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.a.getClass();
            E0.i_2 factory = j_2.b;
            if (!(composer.a instanceof T.e_2)) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, j_2.f, rowPolicy);
            T.d_2.g0(composer, j_2.e, locals);
            E0.h_2 setHash = j_2.g;
            if (composer.O || !k_2.a(composer.O(), hash)) {
                n.i_2.o(hash, composer, hash, setHash);
            }
            T.d_2.g0(composer, j_2.d, materialized);
            // dirty << 3 & 0x1c00 moves color's field from 0x380 to the fourth slot, where the
            // icon call takes its tint, and 0x1b0 marks the second and third slots with 0b11.
            x0_2.b(O4.c_2.M(), null,
                    androidx.compose.foundation.layout.d_2.l(androidx.compose.foundation.layout.a_2.p(base, 0.0F, 2, vertical,
                    0.0F, 9), 15), color, composer, dirty << 3 & 0x1c00 | 0x1b0, 0);
            N0.c_2 builder = new N0.c_2();
            B_2 style = new B_2(color, 0L, names.isEmpty() ? null : S0.k_2.n_3, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65530);
            int styleIndex = builder.e(style);
            try {
                builder.c(names.isEmpty() ? count + "人觉得很赞"
                        : U5.n_2.a1(names, "，", null, null, null, 62));
            } finally {
                builder.d(styleIndex);
            }
            o3_2.c(builder.f(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    ((N3_2) composer.l(O3_2.a)).k, composer, 0, 0, 131070);
            composer.q(true);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new u0_2(names, count, color, changed);
        }
    }

    /**
     * Reads a 4-byte int field; a declared size other than 4 throws from checkSizeField before
     * anything is read.
     */
    public static int readInt(Parcel parcel, int header) {
        checkSizeField(parcel, header, 4);
        return parcel.readInt();
    }

    /**
     * Full-screen viewer for one media item of a post. Preview, source and error states are held
     * per key list of account a, account b, post id, media id and media URL, so switching any of
     * these starts them over at null. An O0_2 loader fills them, and the dialog content Y4.y_2
     * reads all three. runtime is dereferenced through r.l and a_3 without a null check, so it
     * must be non-null here.
     */
    public static final void drawPostActions(c0_2 runtime, T0_2 post, I0_2 media, h6.a_2 close, q_2 composer, int changed) {
        k_2.e(post, "post");
        k_2.e(media, "media");
        k_2.e(close, "close");
        composer.b0(1318830765);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(runtime) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(post) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(media) ? 256 : 128;
        }
        int dirtyAll = (changed & 0xc00) == 0 ? dirty | (composer.i(close) ? 2048 : 1024) : dirty;
        // Skip rule for four parameters: 0x493 covers bit 0 and the 'unchanged' bits 2, 16, 128
        // and 1024; 1170 is 0x492.
        if ((dirtyAll & 0x493) == 1170 && composer.D()) {
            composer.T();
        } else {
            composer.X(-162998683, runtime);
            Y_2 uiState = T.d_2.z(runtime.r.l, composer);
            composer.q(false);
            String[] keys = new String[5];
            N4.u_2 account = runtime.a_3;
            keys[0] = account.a;
            String mediaId = media.a;
            String mediaUrl = media.d;
            keys[1] = account.b;
            keys[2] = post.a;
            keys[3] = mediaId;
            keys[4] = mediaUrl;
            // The five strings go through o_2.w0 into keyList; it is compared as one value, so a
            // change in any element counts as a key change.
            List keyList = o_2.w0(keys);
            composer.Z(-162992668);
            boolean keysChanged = composer.g(keyList);
            Object previewHolder = composer.O();
            S_2 emptySlot = m_2.a;
            S_2 policy = S_2.p;
            if (keysChanged || previewHolder == emptySlot) {
                previewHolder = T.d_2.U(null, policy);
                composer.j0(previewHolder);
            }
            Y_2 preview = (Y_2) previewHolder;
            composer.q(false);
            composer.Z(-162990475);
            boolean keysChanged2 = composer.g(keyList);
            Object sourceHolder = composer.O();
            if (keysChanged2 || sourceHolder == emptySlot) {
                sourceHolder = T.d_2.U(null, policy);
                composer.j0(sourceHolder);
            }
            Y_2 source = (Y_2) sourceHolder;
            composer.q(false);
            composer.Z(-162987804);
            boolean keysChanged3 = composer.g(keyList);
            Object errorHolder = composer.O();
            if (keysChanged3 || errorHolder == emptySlot) {
                errorHolder = T.d_2.U(null, policy);
                composer.j0(errorHolder);
            }
            Y_2 error = (Y_2) errorHolder;
            composer.q(false);
            Boolean busy = ((X0_2) uiState.getValue()).l;
            composer.Z(-162983561);
            // The loader is rebuilt when uiState, runtime, post, media (field 0x380 equal to 256)
            // or any of the three state holders change.
            boolean invalidLoad = composer.g(uiState) | composer.i(runtime) | composer.i(post) | (dirtyAll & 0x380) == 256 | composer.g(preview) | composer.g(source) | composer.g(error);
            Object loader = composer.O();
            if (invalidLoad || loader == emptySlot) {
                O0_2 load = new O0_2(runtime, post, media, uiState, preview, source, error, null);
                composer.j0(load);
                loader = load;
            }
            h6.e_2 loaderBlock = (h6.e_2) loader;
            composer.q(false);
            // The loader is passed to T.d_2.i with runtime, keyList and the busy flag as leading
            // arguments.
            T.d_2.i(runtime, keyList, busy, loaderBlock, composer);
            P5.j_2.g(close, new d1.p_2(3), b0.f_2.b(-2013857866, new Y4.y_2(keyList, media, close, error, preview, uiState, source), composer), composer,
                    dirtyAll >> 9 & 0xe | 0x1b0);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new t3_2(runtime, post, media, close, changed, 8);
        }
    }

    // The high 16 bits of a field header hold its size, unless they are 0xFFFF; then the size follows as an int
    public static int readSize(Parcel parcel, int header) {
        // Worked cases: header 0x00080003 gives size 8 without reading more, while 0xFFFF0003
        // passes this test as -65536 after masking and the size comes from the next int; the char
        // cast keeps the high half unsigned.
        if ((header & ~0xffff) != -65536) {
            return (char) (header >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Card for one post. It resolves the author's display name ("我", "me", for the current user's
     * own posts), keeps reply-target and menu state per account and post, and passes everything
     * else, including the callbacks, the scope and the clipboard, to the c1_2 content. Thirteen
     * parameters need two change words: changed covers post through onMedia and changed1 covers
     * moments, onProfile and onMore. moments is read through moments.l without a null check, so it
     * must be non-null.
     */
    public static final void drawPostHeader(T0_2 post, c0_2 runtime, h6.c_2 nameOf, h6.c_2 avatarOf, boolean interactive, d5.N displayTime, h6.a_2 onOpen, h6.a_2 onDelete,
            h6.c_2 onReport, h6.c_2 onMedia, I4.L0_2 moments, h6.c_2 onProfile, h6.c_2 onMore, q_2 composer, int changed, int changed1) {
        k_2.e(post, "post");
        k_2.e(runtime, "runtime");
        k_2.e(nameOf, "name");
        k_2.e(avatarOf, "avatar");
        k_2.e(displayTime, "displayTime");
        k_2.e(onOpen, "onOpen");
        k_2.e(onDelete, "onDelete");
        k_2.e(onReport, "onReport");
        k_2.e(onMedia, "onMedia");
        composer.b0(2131148214);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(post) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(runtime) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(nameOf) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(avatarOf) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(interactive) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.i(displayTime) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.i(onOpen) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.i(onDelete) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.i(onReport) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.i(onMedia) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.i(moments) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // The negated test yields the same values as the other fields: 32 when onProfile is
            // reported changed, 16 otherwise.
            dirty1 |= !composer.i(onProfile) ? 16 : 32;
        }
        int dirtyAll1 = (changed1 & 0x180) == 0 ? dirty1 | (composer.i(onMore) ? 256 : 128) : dirty1;
        // Both words must report all fields unchanged: 0x12492493 selects bit 0 and ten
        // 'unchanged' bits in changed, and 306783378 is 0x12492492; changed1 uses the three-field
        // pattern 0x93 against 146.
        if ((dirty & 0x12492493) == 306783378 && (dirtyAll1 & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            composer.V();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.T();
            }
            composer.r();
            Object scopeHolder = composer.O();
            S_2 emptySlot = m_2.a;
            E_2 scope = ((x_2) (scopeHolder == emptySlot ? g_2.c(T.d_2.E(composer), composer) : scopeHolder)).k;
            composer.X(-1305660206, moments);
            Y_2 uiState = T.d_2.z(moments.l, composer);
            composer.q(false);
            N4.u_2 account = runtime.a_3;
            String accountId = account.a;
            composer.Z(-1305657809);
            boolean accountChanged = composer.g(accountId);
            String userId = account.b;
            boolean userChanged = accountChanged | composer.g(userId);
            String postId = post.a;
            // The reply target resets to null whenever account a, account b or the post id
            // changes, so a half-typed reply does not carry over to another post or account.
            boolean invalidReply = userChanged | composer.g(postId);
            Object replyHolder = composer.O();
            S_2 policy = S_2.p;
            if (invalidReply || replyHolder == emptySlot) {
                replyHolder = T.d_2.U(null, policy);
                composer.j0(replyHolder);
            }
            Y_2 replyTarget = (Y_2) replyHolder;
            composer.q(false);
            composer.Z(-1305653817);
            boolean invalidMenu = composer.g(account.a) | composer.g(userId) | composer.g(postId);
            Object menuHolder = composer.O();
            if (invalidMenu || menuHolder == emptySlot) {
                menuHolder = T.d_2.U(Boolean.FALSE, policy);
                composer.j0(menuHolder);
            }
            Y_2 showMenu = (Y_2) menuHolder;
            composer.q(false);
            p0_2 clipboard = (p0_2) composer.l(F0.t0_2.d);
            String authorId = post.b;
            String selfId = account.b;
            // A post counts as mine only when post.b equals the account's b id.
            boolean mine = k_2.a(authorId, selfId);
            composer.Z(-1305642448);
            boolean invalidName = (dirty & 0x380) == 256 | composer.g(selfId);
            Object nameResolver = composer.O();
            // The name resolver W4.k_2 (variant 10) captures selfId and nameOf, and is rebuilt
            // when nameOf's field reads 256 or selfId changes.
            if (invalidName || nameResolver == emptySlot) {
                nameResolver = new W4.k_2(selfId, 10, nameOf);
                composer.j0(nameResolver);
            }
            h6.c_2 displayName = (h6.c_2) nameResolver;
            composer.q(false);
            String authorName = mine ? "我" : (String) nameOf.c(authorId);
            composer.Z(1835040305);
            // One of two fixed ARGB colors, chosen by k.a_2.t0(composer).
            long secondaryColor = m0.N.d(k.a_2.t0(composer) ? 4288655848L : 4284181402L);
            composer.q(false);
            f0.q_2 cardModifier = androidx.compose.foundation.layout.d_2.d(f0.n_2.b, 1.0F);
            long surfaceColor = c5.j_2.d(composer).g;
            X2_2.a(cardModifier, D.e_2.b(16), surfaceColor, 0L, 0.0F, 0.0F, null,
                    b0.f_2.b(75936507,
                    new c1_2(mine, showMenu, onMore, post, onDelete, secondaryColor, authorName, avatarOf, displayTime, uiState, onOpen, runtime, onMedia, (y6.e_2) scope, moments, onProfile, selfId, clipboard,
                    onReport, displayName, interactive, replyTarget), composer), composer, 12582918, 120);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new y0_2(post, runtime, nameOf, avatarOf, interactive, displayTime, onOpen, onDelete, onReport, onMedia, moments, onProfile, onMore, changed, changed1);
        }
    }

    /**
     * Returns a launcher whose result goes to onResult through the contract. The registry owner
     * comes from the h.g_2.a local, or else from the context chain; without one it throws
     * IllegalStateException. The raw launcher and its h.i_2 wrapper are created once and kept,
     * while the registration block F0_2 is rebuilt when the registry, key, contract, raw launcher
     * or callback holder changes.
     */
    public static final h.i_2 rememberLauncherForActivityResult(k.a_2 contract, h6.c_2 onResult, q_2 composer, int changed) {
        composer.a0(-1408504823);
        T.d_2.c0(contract, composer);
        // The contract goes through T.d_2.c0 and its result is not kept; onResult's result,
        // currentOnResult, is what F0_2 receives, not the raw lambda.
        Y_2 currentOnResult = T.d_2.c0(onResult, composer);
        String key = (String) w0.c_2.P0(new Object[0], null, null, h.b_2.m, composer, 3072, 6);
        T.y_2 registryOwnerLocal = h.g_2.a;
        composer.a0(1418020823);
        j.e_2 owner = (j.e_2) composer.l(h.g_2.a);
        if (owner == null) {
            // Walk the context chain to find a registry owner
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
            // Unwraps ContextWrapper layers until one is a j.e_2. A context that is not a
            // ContextWrapper ends the walk with null even if it is itself a j.e_2, so only
            // wrapper-based owners are found here.
            while (true) {
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof j.e_2)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                owner = (j.e_2) context;
                break;
            }
        }
        composer.q(false);
        if (owner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
                    .toString());
        }
        // The owner must also be a g.l_2; any other owner fails here with ClassCastException,
        // since its r field supplies the registry.
        g.l_2 activity = (g.l_2) owner;
        composer.a0(-1672765924);
        Object launcherHolder = composer.O();
        S_2 emptySlot = m_2.a;
        if (launcherHolder == emptySlot) {
            launcherHolder = new h.a_2();
            composer.j0(launcherHolder);
        }
        h.a_2 realLauncher = (h.a_2) launcherHolder;
        composer.q(false);
        composer.a0(-1672765850);
        Object wrapperHolder = composer.O();
        if (wrapperHolder == emptySlot) {
            // The wrapper is created around realLauncher once and returned on every call, so
            // callers keep the same launcher object across recompositions.
            wrapperHolder = new h.i_2(realLauncher);
            composer.j0(wrapperHolder);
        }
        h.i_2 launcher = (h.i_2) wrapperHolder;
        composer.q(false);
        composer.a0(-1672765582);
        boolean launcherChanged = composer.g(realLauncher);
        g.j_2 registry = activity.r;
        boolean invalidRegister = composer.g(registry) | launcherChanged | composer.g(key) | composer.g(contract) | composer.g(currentOnResult);
        Object effect = composer.O();
        if (invalidRegister || effect == emptySlot) {
            F0_2 register = new F0_2(realLauncher, registry, key, contract, currentOnResult, 3);
            composer.j0(register);
            effect = register;
        }
        h6.c_2 effectBlock = (h6.c_2) effect;
        composer.q(false);
        T.d_2.e(registry, key, contract, effectBlock, composer);
        composer.q(false);
        return launcher;
    }

    /**
     * Media thumbnail inside a post, sized as a square, a wide banner or a free-aspect tile. Bits
     * 8 and 0x10 of defaults make square and wide default to false, and their dirty fields are
     * then set to 0b11 without asking the composer. Bitmap, opening and retry-count states are
     * held per key list like in drawPostActions, and the f1_2 loader is driven by runtime, key
     * list, retry count and the busy flag, so raising the retry count re-runs it.
     */
    public static final void drawMediaAttachment(c0_2 runtime, T0_2 post, I0_2 media, boolean square, boolean wide, h6.a_2 onClick, q_2 composer, int changed, int defaults) {
        composer.b0(-467105176);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(runtime) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(post) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(media) ? 256 : 128;
        }
        int squareDefault = defaults & 8;
        if (squareDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.h(square) ? 2048 : 1024;
        }
        int wideDefault = defaults & 0x10;
        if (wideDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(wide) ? 16384 : 8192;
        }
        int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composer.i(onClick) ? 131072 : 65536) : dirty;
        // Skip rule for six parameters: 0x12493 covers bit 0 and the 'unchanged' bits of all six
        // fields; 74898 is 0x12492.
        if ((0x12493 & dirtyAll) == 74898 && composer.D()) {
            composer.T();
        } else {
            if (squareDefault != 0) {
                square = false;
            }
            if (wideDefault != 0) {
                wide = false;
            }
            composer.X(-78898938, runtime);
            Y_2 uiState = T.d_2.z(runtime.r.l, composer);
            composer.q(false);
            String[] keys = new String[5];
            N4.u_2 account = runtime.a_3;
            keys[0] = account.a;
            String postId = post.a;
            String mediaId = media.a;
            String mediaUrl = media.d;
            keys[1] = account.b;
            keys[2] = postId;
            keys[3] = mediaId;
            keys[4] = mediaUrl;
            List keyList = o_2.w0(keys);
            composer.Z(-78892842);
            boolean keysChanged = composer.g(keyList);
            Object bitmapHolder = composer.O();
            S_2 emptySlot = m_2.a;
            S_2 policy = S_2.p;
            if (keysChanged || bitmapHolder == emptySlot) {
                bitmapHolder = T.d_2.U(null, policy);
                composer.j0(bitmapHolder);
            }
            Y_2 bitmapState = (Y_2) bitmapHolder;
            composer.q(false);
            composer.Z(-78890051);
            boolean keysChanged2 = composer.g(keyList);
            Object openingHolder = composer.O();
            if (keysChanged2 || openingHolder == emptySlot) {
                openingHolder = T.d_2.U(Boolean.FALSE, policy);
                composer.j0(openingHolder);
            }
            Y_2 opening = (Y_2) openingHolder;
            composer.q(false);
            composer.Z(-78888164);
            boolean keysChanged3 = composer.g(keyList);
            Object retryHolder = composer.O();
            if (keysChanged3 || retryHolder == emptySlot) {
                retryHolder = T.d_2.S(0);
                composer.j0(retryHolder);
            }
            Object[] effectKeys = new Object[4];
            effectKeys[0] = runtime;
            effectKeys[1] = keyList;
            d0_2 retryCount = (d0_2) retryHolder;
            composer.q(false);
            // The retry count is part of the effect keys, so the D_2 click block, which receives
            // retryCount, can trigger a fresh load by changing it.
            effectKeys[2] = retryCount.f();
            effectKeys[3] = ((X0_2) uiState.getValue()).l;
            composer.Z(-78884069);
            boolean invalidLoad = composer.g(uiState) | composer.i(runtime) | composer.i(post) | (dirtyAll & 0x380) == 256 | composer.g(bitmapState) | composer.g(opening);
            Object loader = composer.O();
            if (invalidLoad || loader == emptySlot) {
                f1_2 load = new f1_2(runtime, post, media, uiState, bitmapState, opening, null);
                composer.j0(load);
                loader = load;
            }
            h6.e_2 loaderBlock = (h6.e_2) loader;
            composer.q(false);
            T.d_2.j(effectKeys, loaderBlock, composer);
            // Accessibility text: video media read "视频封面，点击播放原视频" ("video cover, tap to play
            // original"), anything else "图片预览，点击查看原图" ("image preview, tap to view original").
            String description = k_2.a(media.b, "video")
                    ? "视频封面，点击播放原视频"
                    : "图片预览，点击查看原图";
            f0.n_2 base = f0.n_2.b;
            f0.q_2 sized;
            if (square) {
                sized = androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.d(base, 1.0F), 1.0F);
            } else if (wide) {
                f0.q_2 fullWidth = androidx.compose.foundation.layout.d_2.d(base, 1.0F);
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                float ratio;
                if (bitmap != null) {
                    float width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // Wide ratio is width over height clamped to 0.8 to 1.78: 1920x1080 gives
                    // about 1.778, while 1080x1920 gives 0.5625 and is raised to 0.8. A zero
                    // height is treated as 1, avoiding division by zero.
                    ratio = h_2.i(width / (height < 1 ? 1 : height), 0.8F, 1.78F);
                } else {
                    // Without a bitmap yet, the wide tile uses 1.3333334, i.e. 4:3, so the layout
                    // has a size before loading finishes.
                    ratio = 1.3333334F;
                }
                sized = androidx.compose.foundation.layout.a_2.d(fullWidth, ratio);
            } else {
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                if (bitmap != null) {
                    float width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // The free-aspect ratio is clamped to 0.5 to 2.0: 1080x1920 keeps 0.5625 and
                    // takes the f(base, 200) branch, while 1920x1080 keeps about 1.778 and takes
                    // the p(base, 200) branch.
                    float ratio = h_2.i(width / (height < 1 ? 1 : height), 0.5F, 2.0F);
                    sized = androidx.compose.foundation.layout.a_2.d(ratio >= 1.0F
                            ? androidx.compose.foundation.layout.d_2.p(base, 200)
                            : androidx.compose.foundation.layout.d_2.f(base, 200), ratio);
                    if (sized == null) {
                        sized = androidx.compose.foundation.layout.d_2.l(base, 120);
                    }
                } else {
                    // Until a bitmap arrives the free-aspect tile uses the fixed 120 size.
                    sized = androidx.compose.foundation.layout.d_2.l(base, 120);
                }
            }
            f0.q_2 clipped = a1_2.u(sized, D.e_2.b(wide ? 10 : 6));
            // Clicks are disabled while the X0_2 flag l is set.
            boolean enabled = !((X0_2) uiState.getValue()).l;
            composer.Z(-78842743);
            boolean invalidClick = composer.g(opening) | composer.g(retryCount) | (0x70000 & dirtyAll) == 131072;
            Object click = composer.O();
            if (invalidClick || click == emptySlot) {
                click = new D_2(20, onClick, opening, retryCount, false);
                composer.j0(click);
            }
            h6.a_2 clickBlock = (h6.a_2) click;
            composer.q(false);
            X2_2.a(androidx.compose.foundation.a_2.e(clipped, enabled, null, null, clickBlock, 6), null, c5.j_2.d(composer).h, 0L, 0.0F, 0.0F,
                    null, b0.f_2.b(-1611774333, new V4.n_2(description, media, bitmapState, uiState, opening), composer), composer, 12582912, 122);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new C_2(runtime, post, media, square, wide, onClick, changed, defaults);
        }
    }

    /**
     * Computes a peer policy n5.j_2 of three booleans for the current conversation. notDirectChat
     * is true when conversation is null or is a group (c true). official requires a non-null
     * conversation that l3.a_2.D finds among officialPeers. isSupport requires the profile's code,
     * after n_2.a0, to equal the fixed code string shown. The policy is recomputed only when the
     * profile, officialPeers or conversation changes.
     */
    public static final n5.j_2 rememberPeerPolicy(i1_2 model, E0_2 conversation, q_2 composer, int changed) {
        k_2.e(model, "model");
        composer.Z(-1502702783);
        W0_2 profileState = p0.a_2.e(model.r2, composer);
        Set officialPeers = l3.a_2.Q(model, composer);
        L4.a_2 profile = (L4.a_2) profileState.getValue();
        composer.Z(1941829320);
        boolean profileChanged = composer.g(profile);
        boolean official = true;
        // For conversation's field (changed & 0x70): a value of 0x20 forces recomputation, values
        // 0 or with bit 0x40 defer to composer.g(conversation), and 0x10 or 0x30 skip both; e.g.
        // changed 0 gives 0 ^ 0x30 = 48 > 32, so the composer comparison decides.
        boolean invalidPolicy = ((changed & 0x70 ^ 0x30) > 32 && composer.g(conversation) || (changed & 0x30) == 32) | profileChanged | composer.g(officialPeers);
        Object policyHolder = composer.O();
        if (invalidPolicy || policyHolder == m_2.a) {
            L4.a_2 currentProfile = (L4.a_2) profileState.getValue();
            k_2.e(officialPeers, "officialPeers");
            boolean notDirectChat = !(conversation != null && !conversation.c);
            // official starts true and is cleared unless conversation is non-null and l3.a_2.D
            // accepts it.
            if (conversation == null || !l3.a_2.D(conversation, officialPeers)) {
                official = false;
            }
            String code;
            String trimmed;
            // A null profile or a null code leaves trimmed null, which never equals the fixed
            // code, so isSupport is false.
            if (currentProfile != null && (code = currentProfile.c) != null) {
                trimmed = n_2.a0(code).toString();
            } else {
                trimmed = null;
            }
            boolean isSupport = k_2.a(trimmed, "88888888");
            policyHolder = new n5.j_2(notDirectChat, official, isSupport);
            composer.j0(policyHolder);
        }
        n5.j_2 policy = (n5.j_2) policyHolder;
        composer.q(false);
        composer.q(false);
        return policy;
    }

    /**
     * Report dialog with seven fixed reasons; the key sent is the English id (spam, harassment,
     * fraud, sexual, violence, illegal, other) while the Chinese label is shown. The selected
     * reason starts as "spam" and the detail text as "", and both holders are created once and
     * read by the confirm block I2_2 along with submit and enabled.
     */
    public static final void drawReportDialog(boolean enabled, h6.a_2 onDismiss, h6.e_2 submit, q_2 composer, int changed) {
        k_2.e(onDismiss, "onDismiss");
        k_2.e(submit, "submit");
        composer.b0(1184677154);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(submit) ? 256 : 128) : dirty;
        // Skip rule for three parameters: 0x93 covers bit 0 and the 'unchanged' bits 2, 16 and
        // 128; 146 is 0x92.
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            T5.j_2[] reasons = new T5.j_2[7];
            reasons[0] = new T5.j_2("spam", "垃圾广告");
            reasons[1] = new T5.j_2("harassment", "骚扰");
            reasons[2] = new T5.j_2("fraud", "诈骗");
            reasons[3] = new T5.j_2("sexual", "色情");
            reasons[4] = new T5.j_2("violence", "暴力");
            reasons[5] = new T5.j_2("illegal", "违法");
            reasons[6] = new T5.j_2("other", "其他");
            List reasonList = o_2.w0(reasons);
            composer.Z(736956726);
            Object reasonHolder = composer.O();
            S_2 emptySlot = m_2.a;
            S_2 policy = S_2.p;
            if (reasonHolder == emptySlot) {
                reasonHolder = T.d_2.U("spam", policy);
                composer.j0(reasonHolder);
            }
            Y_2 selectedReason = (Y_2) reasonHolder;
            Object detailHolder = A2.d_2.e(736958290, composer, false);
            if (detailHolder == emptySlot) {
                detailHolder = T.d_2.U("", policy);
                composer.j0(detailHolder);
            }
            Y_2 detail = (Y_2) detailHolder;
            composer.q(false);
            // dirtyAll >> 3 & 0xe moves onDismiss's field from 0x70 to the first slot, where
            // onDismiss is passed, and 0x36c30 marks the remaining lambda and title slots with
            // 0b11.
            h3.b_2.G(onDismiss, b0.f_2.b(104708556, new I2_2(submit, enabled, selectedReason, detail, 4), composer), null,
                    b0.f_2.b(174356430, new E3_2(17, onDismiss), composer), d5.g_2.s,
                    b0.f_2.b(244004304, new F4.w_2(reasonList, selectedReason, detail, 9), composer), null, composer, dirtyAll >> 3 & 0xe | 0x36c30, 68);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new v6_2(enabled, onDismiss, submit, changed);
        }
    }

    /**
     * Adds a shadow layer to modifier unless there is nothing to draw. Bit 4 of defaults makes
     * clip follow elevation > 0; with bit 4 clear, clip is false. Bits 8 and 0x10 replace the
     * ambient and spot colors with m0.D_2.a. The modifier comes back unchanged when elevation is
     * at most 0 and clip is false.
     */
    public static f0.q_2 applyShadow(f0.q_2 modifier, float elevation, T_2 shape, long ambientColor, long spotColor, int defaults) {
        boolean clip;
        if ((defaults & 4) != 0) {
            // Float.compare orders NaN above every number, so a NaN elevation with the default
            // clip counts as positive and the shadow element is added.
            clip = Float.compare(elevation, 0) > 0;
        } else {
            clip = false;
        }
        long ambient = (defaults & 8) != 0 ? m0.D_2.a : ambientColor;
        long spot = (defaults & 0x10) != 0 ? m0.D_2.a : spotColor;
        // Example: elevation 0 with defaults 4 gives clip false and returns modifier unchanged;
        // elevation 4 with defaults 4 gives clip true and adds ShadowGraphicsLayerElement.
        return Float.compare(elevation, 0) <= 0 && !clip ? modifier : modifier.d(new ShadowGraphicsLayerElement(elevation, shape, clip, ambient, spot));
    }

    /**
     * Root moments screen. The runtime is used only when its account's b id equals userId.
     * Per-screen state is created per (account id, userId) pair. Effects refresh, start, follow
     * the lifecycle, sync the opened post, and track unread notifications. Then one of three views
     * is shown: the post composer while composing, a profile feed when a profile user is selected,
     * or the main feed with its delete, report and media-viewer overlays.
     */
    public static final void drawPostScreen(c0_2 runtime, h6.a_2 onBack, J draft, boolean showComposer, h6.e_2 extraContent, h6.a_2 onCompose, h6.a_2 onSettings, h6.c_2 avatarOf,
            h6.c_2 nameOf, String userId, String initialPostId, q_2 composer, int changed, int changed1, int defaults) {
        c0_2 activeRuntime = runtime;
        k_2.e(onBack, "onBack");
        composer.b0(1995394959);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(runtime) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onBack) ? 32 : 16;
        }
        // 0x1b6c00 sets fields four to seven (showComposer, extraContent, onCompose, onSettings)
        // to 0b11 without comparing them, so those four never trigger recomposition through the
        // change check.
        int dirtyDraft = ((changed & 0x180) == 0 ? dirty | (composer.i(draft) ? 256 : 128) : dirty) | 0x1b6c00;
        if ((0xc00000 & changed) == 0) {
            dirtyDraft |= composer.i(avatarOf) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyDraft |= composer.i(nameOf) ? 67108864 : 33554432;
        }
        int dirtyAll = (changed & 0x30000000) == 0 ? dirtyDraft | (composer.g(userId) ? 536870912 : 268435456) : dirtyDraft;
        // Bit 0x400 of defaults means initialPostId was left to its default; its field is then
        // marked 6 and postId becomes null in the branch below.
        int postIdDefault = defaults & 0x400;
        int dirty1;
        String postId;
        if (postIdDefault != 0) {
            dirty1 = changed1 | 6;
            postId = initialPostId;
        } else {
            postId = initialPostId;
            dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.g(initialPostId) ? 4 : 2) : changed1;
        }
        h6.e_2 content;
        h6.a_2 compose;
        h6.a_2 settings;
        // Skip needs all fields of changed unchanged (0x12492493 against 306783378, i.e.
        // 0x12492492) and postId's field reading 2 in dirty1.
        if ((dirtyAll & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.D()) {
            composer.T();
            content = extraContent;
            compose = onCompose;
            settings = onSettings;
        } else {
            composer.V();
            S_2 emptySlot = m_2.a;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.T();
                content = extraContent;
                compose = onCompose;
                settings = onSettings;
            } else {
                // In this branch the passed extraContent, showComposer, onCompose and onSettings
                // are replaced by d5.g_2.b, false, null and null; only the two T() branches keep
                // the passed values.
                content = d5.g_2.b;
                showComposer = false;
                if (postIdDefault != 0) {
                    compose = null;
                    settings = null;
                    postId = null;
                } else {
                    compose = null;
                    settings = null;
                }
            }
            composer.r();
            // A runtime for a different account than userId is treated as absent, so no state of
            // another account is shown.
            if (runtime == null || !k_2.a(runtime.a_3.b, userId)) {
                activeRuntime = null;
            }
            composer.Z(877548193);
            // Same decode as in rememberPeerPolicy for userId's field 0x70000000: 0x20000000
            // forces a new holder, 0 or bit 0x40000000 defer to composer.g(userId).
            boolean userChanged = (dirtyAll & 0x70000000 ^ 0x30000000) > 536870912 && composer.g(userId) || (dirtyAll & 0x30000000) == 536870912;
            Object accountHolder = composer.O();
            S_2 policy = S_2.p;
            if (userChanged || accountHolder == emptySlot) {
                N4.u_2 account;
                String accountId;
                if (activeRuntime != null && (account = activeRuntime.a_3) != null) {
                    accountId = account.a;
                } else {
                    accountId = null;
                }
                accountHolder = T.d_2.U(accountId, policy);
                composer.j0(accountHolder);
            }
            W0_2 lastAccountId = (Y_2) accountHolder;
            composer.q(false);
            N4.u_2 account;
            String accountId;
            // When the runtime or its account id is missing, the last known account id stands in,
            // keeping screenKey stable while the runtime is briefly unavailable.
            if (activeRuntime == null || (account = activeRuntime.a_3) == null || (accountId = account.a) == null) {
                accountId = (String) lastAccountId.getValue();
            }
            composer.Z(877553794);
            boolean invalidRemember = composer.i(activeRuntime) | composer.g(lastAccountId);
            Object remember = composer.O();
            if (invalidRemember || remember == emptySlot) {
                remember = new R3_2(activeRuntime, 15, lastAccountId);
                composer.j0(remember);
            }
            h6.a_2 rememberBlock = (h6.a_2) remember;
            composer.q(false);
            T.d_2.k(rememberBlock, composer);
            // screenKey pairs account id with userId; every per-screen holder below is recreated
            // when this pair changes, so opened post, comment target, expanded posts, delete,
            // report and viewer targets, the composing flag and the profile selection all reset
            // for another account or user.
            T5.j_2 screenKey = new T5.j_2(accountId, userId);
            composer.Z(877558927);
            Object fallback = composer.O();
            if (fallback == emptySlot) {
                fallback = N.b(new X0_2(null, null, R0_2.LOADING, null, false, false, 8187));
                composer.j0(fallback);
            }
            Z_2 stateFlow = (w6.G_2) fallback;
            composer.q(false);
            composer.X(877562549, composer.F(activeRuntime, userId));
            if (activeRuntime != null) {
                I4.L0_2 moments = activeRuntime.r;
                if (moments != null) {
                    w6.I_2 flow = moments.l;
                    if (flow != null) {
                        stateFlow = flow;
                    }
                }
            }
            Y_2 uiState = T.d_2.z(stateFlow, composer);
            composer.q(false);
            Object scopeHolder = composer.O();
            E_2 scope = ((x_2) (scopeHolder == emptySlot ? g_2.c(T.d_2.E(composer), composer) : scopeHolder)).k;
            List posts = ((X0_2) uiState.getValue()).a;
            T0_2 focusedPost = ((X0_2) uiState.getValue()).b;
            T5.j_2 timeKey = new T5.j_2(posts, focusedPost);
            composer.Z(877570008);
            boolean runtimeChanged = composer.i(activeRuntime);
            Object clock = composer.O();
            if (runtimeChanged || clock == emptySlot) {
                clock = new I4.J(activeRuntime, 3);
                composer.j0(clock);
            }
            h6.a_2 clockBlock = (h6.a_2) clock;
            composer.q(false);
            // Display time comes from k6.a_2.P with both keys and the I4.J clock, whose block is
            // rebuilt when the runtime changes.
            d5.N displayTime = k6.a_2.P(screenKey, timeKey, clockBlock, composer);
            boolean hasDraft = draft.c();
            String notice = ((X0_2) uiState.getValue()).k;
            composer.Z(877573976);
            boolean invalidNotice = composer.g(uiState) | composer.i(draft);
            Object noticeEffect = composer.O();
            if (invalidNotice || noticeEffect == emptySlot) {
                noticeEffect = new d5.C1_2(uiState, draft, null);
                composer.j0(noticeEffect);
            }
            h6.e_2 noticeBlock = (h6.e_2) noticeEffect;
            composer.q(false);
            // The notice effect C1_2 gets uiState and draft, and T.d_2.g receives the current
            // notice text alongside it.
            T.d_2.g(composer, noticeBlock, notice);
            composer.Z(877576937);
            boolean keyChanged1 = composer.g(screenKey);
            Object openPostHolder = composer.O();
            if (keyChanged1 || openPostHolder == emptySlot) {
                openPostHolder = T.d_2.U(null, policy);
                composer.j0(openPostHolder);
            }
            Y_2 openPostId = (Y_2) openPostHolder;
            composer.q(false);
            composer.Z(877579510);
            boolean keyChanged2 = composer.g(screenKey);
            Object commentHolder = composer.O();
            if (keyChanged2 || commentHolder == emptySlot) {
                commentHolder = T.d_2.U(null, policy);
                composer.j0(commentHolder);
            }
            Y_2 commentTarget = (Y_2) commentHolder;
            composer.q(false);
            composer.Z(877582543);
            boolean keyChanged3 = composer.g(screenKey);
            Object expandedHolder = composer.O();
            if (keyChanged3 || expandedHolder == emptySlot) {
                expandedHolder = new d0.u_2();
                composer.j0(expandedHolder);
            }
            d0.u_2 expandedPosts = (d0.u_2) expandedHolder;
            composer.q(false);
            composer.Z(877585229);
            boolean keyChanged4 = composer.g(screenKey);
            Object deleteHolder = composer.O();
            if (keyChanged4 || deleteHolder == emptySlot) {
                deleteHolder = T.d_2.U(null, policy);
                composer.j0(deleteHolder);
            }
            Y_2 deleteTarget = (Y_2) deleteHolder;
            composer.q(false);
            composer.Z(877587896);
            boolean keyChanged5 = composer.g(screenKey);
            Object reportHolder = composer.O();
            if (keyChanged5 || reportHolder == emptySlot) {
                reportHolder = T.d_2.U(null, policy);
                composer.j0(reportHolder);
            }
            Y_2 reportTarget = (Y_2) reportHolder;
            composer.q(false);
            composer.Z(877590976);
            boolean keyChanged6 = composer.g(screenKey);
            Object viewerHolder = composer.O();
            if (keyChanged6 || viewerHolder == emptySlot) {
                viewerHolder = T.d_2.U(null, policy);
                composer.j0(viewerHolder);
            }
            Y_2 viewerTarget = (Y_2) viewerHolder;
            composer.q(false);
            composer.X(877594206, screenKey);
            x.v_2 listState = x.y_2.a(composer);
            composer.q(false);
            composer.X(877596456, composer.F(screenKey, (String) openPostId.getValue()));
            x.v_2 detailListState = x.y_2.a(composer);
            composer.q(false);
            composer.Z(877599169);
            boolean keyChanged7 = composer.g(screenKey);
            Object composingHolder = composer.O();
            if (keyChanged7 || composingHolder == emptySlot) {
                composingHolder = T.d_2.U(Boolean.FALSE, policy);
                composer.j0(composingHolder);
            }
            Y_2 composing = (Y_2) composingHolder;
            composer.q(false);
            composer.Z(877603529);
            boolean keyChanged8 = composer.g(screenKey);
            Object profileHolder = composer.O();
            if (keyChanged8 || profileHolder == emptySlot) {
                profileHolder = T.d_2.U(null, policy);
                composer.j0(profileHolder);
            }
            Y_2 profileUserId = (Y_2) profileHolder;
            // The back block is rebuilt when comment target, hasDraft, draft, openPostId or onBack
            // (field 0x70 equal to 32) changes; A2.d_2.t is called with commentTarget in place of
            // a direct comparison.
            boolean invalidBack = A2.d_2.t(composer, false, 877610586, commentTarget) | composer.h(hasDraft) | composer.i(draft) | composer.g(openPostId) | (dirtyAll & 0x70) == 32;
            Object back = composer.O();
            if (invalidBack || back == emptySlot) {
                back = new w0_2(hasDraft, draft, onBack, commentTarget, openPostId, 0);
                composer.j0(back);
            }
            h6.a_2 backBlock = (h6.a_2) back;
            composer.q(false);
            k6.a_2.a(0, 1, composer, backBlock, false);
            composer.Z(877611617);
            boolean runtimeChanged1 = composer.g(activeRuntime);
            Object refreshingHolder = composer.O();
            if (runtimeChanged1 || refreshingHolder == emptySlot) {
                refreshingHolder = T.d_2.U(Boolean.FALSE, policy);
                composer.j0(refreshingHolder);
            }
            Y_2 refreshing = (Y_2) refreshingHolder;
            composer.q(false);
            composer.Z(877613993);
            boolean runtimeChanged2 = composer.g(activeRuntime);
            Object refreshErrorHolder = composer.O();
            if (runtimeChanged2 || refreshErrorHolder == emptySlot) {
                refreshErrorHolder = T.d_2.U(null, policy);
                composer.j0(refreshErrorHolder);
            }
            Y_2 refreshError = (Y_2) refreshErrorHolder;
            composer.q(false);
            composer.Z(877616672);
            // Refresh holders are per runtime rather than per screenKey, so a new runtime restarts
            // the refreshing flag, error and counter.
            boolean runtimeChanged3 = composer.g(activeRuntime);
            Object refreshCountHolder = composer.O();
            if (runtimeChanged3 || refreshCountHolder == emptySlot) {
                refreshCountHolder = T.d_2.S(0);
                composer.j0(refreshCountHolder);
            }
            d0_2 refreshCount = (d0_2) refreshCountHolder;
            composer.q(false);
            // The refresh counter value is passed to T.d_2.h with the runtime and the D1_2 block,
            // so raising the counter runs a new refresh.
            Integer refreshKey = refreshCount.f();
            composer.Z(877620048);
            boolean invalidRefresh = composer.i(activeRuntime) | composer.g(refreshing) | composer.g(refreshError);
            Object refreshEffect = composer.O();
            if (invalidRefresh || refreshEffect == emptySlot) {
                refreshEffect = new d5.D1_2(activeRuntime, refreshing, refreshError, null);
                composer.j0(refreshEffect);
            }
            h6.e_2 refreshBlock = (h6.e_2) refreshEffect;
            composer.q(false);
            T.d_2.h(activeRuntime, refreshKey, refreshBlock, composer);
            composer.Z(877639352);
            boolean runtimeChanged4 = composer.i(activeRuntime);
            Object startEffect = composer.O();
            if (runtimeChanged4 || startEffect == emptySlot) {
                startEffect = new F1_2(activeRuntime, null);
                composer.j0(startEffect);
            }
            h6.e_2 startBlock = (h6.e_2) startEffect;
            composer.q(false);
            T.d_2.g(composer, startBlock, activeRuntime);
            androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) composer.l(y1.e_2.a);
            String openedPost = (String) openPostId.getValue();
            composer.Z(877652630);
            boolean invalidLifecycle = composer.i(activeRuntime) | composer.i(scope) | composer.g(openPostId) | composer.i(lifecycleOwner);
            Object lifecycleEffect = composer.O();
            if (invalidLifecycle || lifecycleEffect == emptySlot) {
                lifecycleEffect = new L(lifecycleOwner, activeRuntime, scope, openPostId, 12);
                composer.j0(lifecycleEffect);
            }
            h6.c_2 lifecycleBlock = (h6.c_2) lifecycleEffect;
            composer.q(false);
            // The lifecycle block L (variant 12) gets the owner, runtime, scope and openPostId,
            // and T.d_2.e also receives the currently opened post id.
            T.d_2.e(activeRuntime, lifecycleOwner, openedPost, lifecycleBlock, composer);
            List currentPosts = ((X0_2) uiState.getValue()).a;
            T0_2 currentFocused = ((X0_2) uiState.getValue()).b;
            Boolean loaded = ((X0_2) uiState.getValue()).j;
            composer.Z(877667192);
            boolean invalidSync = composer.g(openPostId) | composer.g(uiState) | composer.g(viewerTarget);
            Object syncEffect = composer.O();
            if (invalidSync || syncEffect == emptySlot) {
                syncEffect = new j1_2(openPostId, uiState, viewerTarget, null);
                composer.j0(syncEffect);
            }
            h6.e_2 syncBlock = (h6.e_2) syncEffect;
            composer.q(false);
            // The sync block j1_2 is given the posts list, the focused post and the loaded flag as
            // leading arguments.
            T.d_2.i(currentPosts, currentFocused, loaded, syncBlock, composer);
            d5.k0_2 backgrounds = d5.f0_2.a;
            T.d_2.z(d5.f0_2.a.c, composer);
            S4.S_2 session;
            if (activeRuntime != null) {
                session = activeRuntime.g;
            } else {
                session = null;
            }
            N4.O0_2 background;
            // Without a session there is no background key lookup, so background stays null.
            if (session != null) {
                String backgroundKey = d5.f0_2.b(session);
                background = d5.f0_2.a.b(backgroundKey);
            } else {
                background = null;
            }
            composer.Z(877680149);
            boolean runtimeChanged5 = composer.g(activeRuntime);
            Object notificationsHolder = composer.O();
            if (runtimeChanged5 || notificationsHolder == emptySlot) {
                notificationsHolder = T.d_2.U(v_2.k, policy);
                composer.j0(notificationsHolder);
            }
            Y_2 notifications = (Y_2) notificationsHolder;
            composer.q(false);
            composer.Z(877683487);
            boolean runtimeChanged6 = composer.i(activeRuntime);
            Object unreadEffect = composer.O();
            if (runtimeChanged6 || unreadEffect == emptySlot) {
                unreadEffect = new k1_2(activeRuntime, null);
                composer.j0(unreadEffect);
            }
            h6.e_2 unreadBlock = (h6.e_2) unreadEffect;
            composer.q(false);
            T.d_2.g(composer, unreadBlock, activeRuntime);
            // Only background.a is passed as a leading argument to the notifications effect,
            // alongside the runtime.
            Boolean backgroundKey = background != null ? Boolean.valueOf(background.a) : null;
            composer.Z(877687972);
            boolean invalidNotifications = composer.i(activeRuntime) | composer.i(background) | composer.g(notifications);
            Object notificationsEffect = composer.O();
            if (invalidNotifications || notificationsEffect == emptySlot) {
                notificationsEffect = new l1_2(activeRuntime, background, notifications, null);
                composer.j0(notificationsEffect);
            }
            h6.e_2 notificationsBlock = (h6.e_2) notificationsEffect;
            composer.q(false);
            T.d_2.h(activeRuntime, backgroundKey, notificationsBlock, composer);
            String profileId = (String) profileUserId.getValue();
            // The composer screen wins over everything else, but only with a runtime; composing
            // without a runtime falls through to the later branches.
            if ((Boolean) composing.getValue() && activeRuntime != null) {
                composer.Z(1438915942);
                composer.Z(877703116);
                boolean composingChanged = composer.g(composing);
                Object closeComposer = composer.O();
                if (composingChanged || closeComposer == emptySlot) {
                    closeComposer = new X4.f_2(12, composing);
                    composer.j0(closeComposer);
                }
                h6.a_2 closeComposerBlock = (h6.a_2) closeComposer;
                boolean invalidPublished = A2.d_2.t(composer, false, 877704195, composing) | composer.g(commentTarget) | composer.g(openPostId) | composer.i(scope) | composer.i(activeRuntime);
                Object published = composer.O();
                if (invalidPublished || published == emptySlot) {
                    published = new F4.h0_2(5, composing, commentTarget, scope, openPostId, activeRuntime);
                    composer.j0(published);
                }
                h6.c_2 publishedBlock = (h6.c_2) published;
                composer.q(false);
                // dirtyAll >> 21 & 0x70 moves nameOf's field from 0xe000000 to the second slot and
                // dirtyAll >> 15 & 0x380 moves avatarOf's from 0x1c00000 to the third, matching
                // U6.l_2.H's argument order.
                U6.l_2.H(activeRuntime, nameOf, avatarOf, closeComposerBlock, publishedBlock, composer, dirtyAll >> 21 & 0x70 | dirtyAll >> 15 & 0x380);
                composer.q(false);
            } else if (profileId != null && activeRuntime != null) {
                composer.Z(1439234126);
                boolean self = profileId.equals(activeRuntime.a_3.b);
                // The profile title is "我的动态" ("my moments") for the current user and the resolved
                // name otherwise; the empty text is "you have not posted yet" or "they have not
                // posted yet".
                String title = self ? "我的动态" : (String) nameOf.c(profileId);
                composer.Z(877715522);
                boolean profileChanged = composer.g(profileUserId);
                Object closeProfile = composer.O();
                if (profileChanged || closeProfile == emptySlot) {
                    closeProfile = new X4.f_2(13, profileUserId);
                    composer.j0(closeProfile);
                }
                h6.a_2 closeProfileBlock = (h6.a_2) closeProfile;
                composer.q(false);
                // dirtyAll >> 9 & 0x3fe000 moves avatarOf, nameOf and userId fields (0x1c00000,
                // 0xe000000, 0x70000000) to 0xe000, 0x70000 and 0x380000, the fifth to seventh
                // slots of w2_2.i.
                w2_2.i(activeRuntime, profileId, title, closeProfileBlock, avatarOf, nameOf, userId,
                        self ? "你还没有发过动态"
                        : "TA 还没有发过动态", composer, dirtyAll >> 9 & 0x3fe000, 0);
                composer.q(false);
            } else {
                composer.Z(1439820739);
                composer.Z(877723154);
                Object menuHolder = composer.O();
                if (menuHolder == emptySlot) {
                    menuHolder = T.d_2.U(Boolean.FALSE, policy);
                    composer.j0(menuHolder);
                }
                Y_2 menuOpen = (Y_2) menuHolder;
                Object noticeHolder = A2.d_2.e(877725234, composer, false);
                if (noticeHolder == emptySlot) {
                    noticeHolder = T.d_2.U(Boolean.FALSE, policy);
                    composer.j0(noticeHolder);
                }
                Y_2 noticeOpen = (Y_2) noticeHolder;
                composer.q(false);
                f0.q_2 screenModifier = w.c_2.h(f0.n_2.b);
                long backgroundColor = c5.j_2.d(composer).f;
                d2_2.a(screenModifier,
                        b0.f_2.b(-1931255001,
                        new r1_2(showComposer, hasDraft, openPostId, menuOpen, compose, settings, activeRuntime, composing, uiState, refreshing, refreshCount, scope,
                        background, draft, notifications, nameOf, avatarOf, commentTarget, onBack), composer),
                        b0.f_2.b(706604038, new s1_2(hasDraft, activeRuntime, nameOf, commentTarget, scope, expandedPosts, showComposer, content, uiState, openPostId), composer),
                        null, null, 0, backgroundColor, 0L, null,
                        b0.f_2.b(1495918588,
                        new z1_2(hasDraft, activeRuntime, draft, uiState, refreshing, refreshCount, scope, openPostId, nameOf, avatarOf, commentTarget, deleteTarget, reportTarget, viewerTarget, profileUserId, listState,
                        detailListState, displayTime, refreshError, background, showComposer, composing, noticeOpen, postId), composer), composer, 805306800, 440);
                composer.Z(877938862);
                T0_2 deleting;
                W0_2 state;
                // The delete sheet shows only with a runtime and a delete target; its single
                // destructive action "删除" ("delete") asks "delete this post? friends will no
                // longer see it".
                if (activeRuntime != null && (deleting = (T0_2) deleteTarget.getValue()) != null) {
                    composer.Z(-797004936);
                    state = uiState;
                    boolean invalidDelete = composer.g(state) | composer.i(scope) | composer.i(activeRuntime) | composer.i(deleting) | composer.g(openPostId);
                    Object delete = composer.O();
                    if (invalidDelete || delete == emptySlot) {
                        delete = new F4.v_2(scope, state, activeRuntime, deleting, openPostId, 8);
                        composer.j0(delete);
                    }
                    h6.a_2 deleteBlock = (h6.a_2) delete;
                    composer.q(false);
                    List actions = singletonListOf(new r_2("删除", true, deleteBlock));
                    composer.Z(-797000798);
                    boolean deleteChanged = composer.g(deleteTarget);
                    Object dismissDelete = composer.O();
                    if (deleteChanged || dismissDelete == emptySlot) {
                        dismissDelete = new X4.f_2(14, deleteTarget);
                        composer.j0(dismissDelete);
                    }
                    h6.a_2 dismissDeleteBlock = (h6.a_2) dismissDelete;
                    composer.q(false);
                    P5.j_2.F(actions, dismissDeleteBlock,
                            "删除这条动态？删除后好友将无法查看。",
                            null, composer, 384, 8);
                } else {
                    state = uiState;
                }
                composer.q(false);
                composer.Z(877952346);
                if (activeRuntime != null) {
                    T5.j_2 report = (T5.j_2) reportTarget.getValue();
                    if (report != null) {
                        // Report submission is disabled while the X0_2 flag l is set; the t1_2
                        // submit block captures scope, runtime and the report target.
                        boolean enabled = !((X0_2) state.getValue()).l;
                        composer.Z(-796994237);
                        boolean reportChanged = composer.g(reportTarget);
                        Object dismissReport = composer.O();
                        if (reportChanged || dismissReport == emptySlot) {
                            dismissReport = new X4.f_2(10, reportTarget);
                            composer.j0(dismissReport);
                        }
                        h6.a_2 dismissReportBlock = (h6.a_2) dismissReport;
                        composer.q(false);
                        composer.Z(-796993337);
                        boolean invalidSubmit = composer.i(scope) | composer.i(activeRuntime) | composer.g(report) | composer.g(reportTarget);
                        Object submit = composer.O();
                        if (invalidSubmit || submit == emptySlot) {
                            submit = new t1_2(scope, activeRuntime, report, reportTarget, 2);
                            composer.j0(submit);
                        }
                        h6.e_2 submitBlock = (h6.e_2) submit;
                        composer.q(false);
                        drawReportDialog(enabled, dismissReportBlock, submitBlock, composer, 0);
                    }
                }
                composer.q(false);
                if (activeRuntime != null) {
                    T5.j_2 viewing = (T5.j_2) viewerTarget.getValue();
                    // The viewer target pairs a post with one of its media items; both halves go
                    // to drawPostActions, whose close block X4.f_2 (variant 11) gets viewerTarget.
                    if (viewing != null) {
                        T0_2 viewedPost = (T0_2) viewing.k;
                        I0_2 viewedMedia = (I0_2) viewing.l;
                        composer.Z(-796982715);
                        boolean viewerChanged = composer.g(viewerTarget);
                        Object closeViewer = composer.O();
                        if (viewerChanged || closeViewer == emptySlot) {
                            closeViewer = new X4.f_2(11, viewerTarget);
                            composer.j0(closeViewer);
                        }
                        h6.a_2 closeViewerBlock = (h6.a_2) closeViewer;
                        composer.q(false);
                        drawPostActions(activeRuntime, viewedPost, viewedMedia, closeViewerBlock, composer, 0);
                    }
                }
                composer.q(false);
            }
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            // The holder receives postId, which may already be null from the default branch, and
            // the original changed, changed1 and defaults values.
            scopeUpdate.d = new v0_2(runtime, onBack, draft, showComposer, content, compose, settings, avatarOf, nameOf, userId, postId, changed, changed1, defaults);
        }
    }

    /**
     * Skips a field of any type by advancing past its declared size; with the long-size marker the
     * extra size int is consumed by readSize first.
     */
    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    // Back press closes the comment input, then the draft, then the opened post, and only then leaves
    public static final void handleBack(Y_2 commentTarget, Y_2 openPostId, J draft, h6.a_2 onBack, boolean hasDraft) {
        // Only one step happens per press; e.g. with a comment open and a draft present, the first
        // press only clears the comment target.
        if ((d5.I_2) commentTarget.getValue() != null) {
            commentTarget.setValue(null);
        } else if (hasDraft) {
            // draft.a is called with false, and the draft state is left for that call to handle.
            draft.a(false);
        } else if ((String) openPostId.getValue() != null) {
            openPostId.setValue(null);
        } else {
            onBack.d();
        }
    }

    /**
     * Clears one slot; an index at or past the end is ignored, while a negative index still throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void clearArrayElement(int index, Object[] array) {
        k_2.e(array, "array");
        if (index < array.length) {
            array[index] = null;
        }
    }

    /**
     * Same behaviour as setBooleanState: a direct setValue with no check against the current
     * value.
     */
    public static final void setToggleState(Y_2 state, boolean value) {
        state.setValue(value);
    }

    /**
     * Forwards to api.t, replacing each optional argument with null when its defaults bit is set:
     * 0x8 third, 0x10 fourth, 0x20 fifth, 0x40 width, 0x80 height, 0x100 flag, 0x200 size, 0x400
     * sixth, 0x800 duration and 0x1000 timestamp. For example, defaults 0x48 nulls third and
     * width. first, second, kind and continuation are always passed, and bits 1, 2 and 4 are not
     * read.
     */
    public static Object postWithDefaults(J4.t1_2 api, String first, String second, P_2 kind, String third, String fourth, String fifth, Integer width,
            Integer height, Boolean flag, Long size, String sixth, Long duration, Long timestamp, Y5.c_2 continuation, int defaults) {
        return api.t(first, second, kind, (defaults & 8) != 0 ? null : third, (defaults & 0x10) != 0 ? null : fourth, (defaults & 0x20) != 0 ? null : fifth,
                (defaults & 0x40) != 0 ? null : width, (defaults & 0x80) != 0 ? null : height, (defaults & 0x100) != 0 ? null : flag,
                (defaults & 0x200) != 0 ? null : size, (defaults & 0x400) != 0 ? null : sixth, (defaults & 0x800) != 0 ? null : duration,
                (defaults & 0x1000) != 0 ? null : timestamp, continuation);
    }

    /**
     * Rounded full-width banner for a phase with an optional message and a retry action, drawn
     * through F4.w_2 (variant 10); the skip rule matches the other three-parameter draws, 0x93
     * against 146.
     */
    public static final void drawStatusBanner(R0_2 phase, String message, h6.a_2 retry, q_2 composer, int changed) {
        k_2.e(phase, "phase");
        k_2.e(retry, "retry");
        composer.b0(311858192);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(phase) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(message) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(retry) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            D.d_2 shape = D.e_2.b(18);
            long surfaceColor = c5.j_2.d(composer).g;
            X2_2.a(androidx.compose.foundation.layout.d_2.d(f0.n_2.b, 1.0F), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                    b0.f_2.b(729881045, new F4.w_2(phase, message, retry, 10), composer), composer, 12582918, 120);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new n3_2(phase, message, retry, changed, 11);
        }
    }

    // Reads an object header and returns the position where the object ends
    public static int readExpectedHeader(Parcel parcel) {
        // The size is read before the header check, so a rejected header with the long-size marker
        // still consumes the extra int.
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // The low 16 bits must equal the fixed object id; any other value throws E4.b_2 with the
        // header in hex.
        if ((char) header != '\u4f45') {
            throw new E4.b_2("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(header))),
                    parcel);
        }
        int end = size + start;
        // end < start catches int overflow: a start of 100 with a size near Integer.MAX_VALUE
        // wraps to a negative end. An end past dataSize is rejected too.
        if (end < start || end > parcel.dataSize()) {
            throw new E4.b_2(A2.d_2.g(start, end, "Size read is invalid start=", " end="), parcel);
        }
        return end;
    }

    /**
     * Strip of up to a few square media thumbnails drawn from several posts. Each post's media is
     * sorted with the I1_2 comparator and paired with its post, the pairs of all posts are
     * concatenated in post order, and the pairs list goes through U5.n_2.n1 with 4. Every
     * resulting pair becomes a 52-size box holding drawMediaAttachment.
     */
    public static final void drawMediaList(c0_2 runtime, ArrayList posts, h6.a_2 onClick, q_2 composer, int changed) {
        composer.b0(-1484696678);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(runtime) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(posts) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(onClick) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            ArrayList pairs = new ArrayList<>();
            for (T0_2 post : (ArrayList<T0_2>) posts) {
                Iterable sorted = U5.n_2.m1(post.f, new I1_2());
                // The mapped list's capacity comes from U5.p_2.D0(sorted, 10); the loop then adds
                // one (post, media) pair per sorted item.
                ArrayList mapped = new ArrayList<>(U5.p_2.D0(sorted, 10));
                for (I0_2 media : (Iterable<I0_2>) sorted) {
                    mapped.add(new T5.j_2(post, media));
                }
                U5.t_2.H0(pairs, mapped);
            }
            for (T5.j_2 pair : (List<T5.j_2>) U5.n_2.n1(pairs, 4)) {
                T0_2 post = (T0_2) pair.k;
                I0_2 media = (I0_2) pair.l;
                f0.q_2 cellModifier = androidx.compose.foundation.layout.d_2.l(f0.n_2.b, 52);
                C0.I_2 boxPolicy = w.q_2.e(f0.b_2.k, false);
                int hash = composer.P;
                T.j0_2 locals = composer.n();
                f0.q_2 materialized = f0.a_2.d(composer, cellModifier);
                E0.k_2.a.getClass();
                E0.i_2 factory = j_2.b;
                if (!(composer.a instanceof T.e_2)) {
                    T.d_2.O();
                    throw null;
                }
                composer.d0();
                if (composer.O) {
                    composer.m(factory);
                } else {
                    composer.m0();
                }
                T.d_2.g0(composer, j_2.f, boxPolicy);
                T.d_2.g0(composer, j_2.e, locals);
                E0.h_2 setHash = j_2.g;
                if (composer.O || !k_2.a(composer.O(), hash)) {
                    n.i_2.o(hash, composer, hash, setHash);
                }
                T.d_2.g0(composer, j_2.d, materialized);
                // Flags: runtime's field stays at 0xe, 0xc00 marks square as 0b11 since true is a
                // constant here, and dirtyAll << 9 & 0x70000 moves onClick's field from 0x380 to
                // the sixth slot; defaults 16 leaves wide at its default false.
                drawMediaAttachment(runtime, post, media, true, false, onClick, composer, dirtyAll & 0xe | 0xc00 | dirtyAll << 9 & 0x70000, 16);
                composer.q(true);
            }
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new n3_2(runtime, posts, onClick, changed, 12);
        }
    }

    /**
     * Requires a field's declared size to equal expected; e.g. expected 4 and size 8 throws E4.b_2
     * with "Expected size 4 got 8 (0x8)".
     */
    public static void checkSizeField(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            String hexString = Integer.toHexString(size);
            String message = P2.c_2.j(n.i_2.l("Expected size ", expected, " got ", size, " (0x"), hexString, ")");
            throw new E4.b_2(message, parcel);
        }
    }

    /**
     * Selected members bar for group creation. With no members it shows a hint meaning "tap people
     * below, then tap 'Create group chat'"; otherwise a horizontal list built by b5.r_2 with
     * removable and onRemove. A scroll effect s_2 on the list state is given the member count, so
     * a change that keeps the count, such as swapping one member for another, keeps the same count
     * value.
     */
    public static final void drawSelectedMembers(ArrayList members, boolean removable, h6.c_2 onRemove, q_2 composer, int changed) {
        k_2.e(onRemove, "onRemove");
        composer.b0(-1323580015);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(members) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(removable) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onRemove) ? 256 : 128;
        }
        // Skip rule for three parameters: 0x93 covers bit 0 and the 'unchanged' bits 2, 16 and
        // 128; 146 is 0x92.
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            x.v_2 listState = x.y_2.a(composer);
            Integer count = members.size();
            composer.Z(793263286);
            boolean invalidScroll = composer.i(members) | composer.g(listState);
            Object scrollEffect = composer.O();
            S_2 emptySlot = m_2.a;
            if (invalidScroll || scrollEffect == emptySlot) {
                scrollEffect = new s_2(members, listState, null);
                composer.j0(scrollEffect);
            }
            h6.e_2 scrollBlock = (h6.e_2) scrollEffect;
            composer.q(false);
            T.d_2.g(composer, scrollBlock, count);
            f0.n_2 base = f0.n_2.b;
            f0.q_2 background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.h(androidx.compose.foundation.layout.d_2.d(base,
                    1.0F), 56, 0.0F, 2), c5.j_2.d(composer).g, D.e_2.b(16));
            float spacingValue = 8;
            f0.q_2 boxModifier = androidx.compose.foundation.layout.a_2.m(background, 10, spacingValue);
            C0.I_2 boxPolicy = w.q_2.e(f0.b_2.n, false);
            int hash = composer.P;
            T.j0_2 locals = composer.n();
            f0.q_2 materialized = f0.a_2.d(composer, boxModifier);
            E0.k_2.a.getClass();
            E0.i_2 factory = j_2.b;
            if (!(composer.a instanceof T.e_2)) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, j_2.f, boxPolicy);
            T.d_2.g0(composer, j_2.e, locals);
            E0.h_2 setHash = j_2.g;
            if (composer.O || !k_2.a(composer.O(), hash)) {
                n.i_2.o(hash, composer, hash, setHash);
            }
            T.d_2.g0(composer, j_2.d, materialized);
            if (members.isEmpty()) {
                composer.Z(1919110111);
                f0.q_2 hintModifier = androidx.compose.foundation.layout.a_2.n(base, 4, 0.0F, 2);
                I_2 hintStyle = ((N3_2) composer.l(O3_2.a)).k;
                o3_2.b("点下面的人，选好后点“创建群聊”",
                        hintModifier, c5.j_2.d(composer).k, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 54,
                        0, 65528);
                composer.q(false);
            } else {
                composer.Z(1447385689);
                w.b_2 start = w.l_2.a;
                w.g_2 spacing = w.l_2.g(spacingValue);
                composer.Z(1447388014);
                // The items block is rebuilt when members changes or when removable (0x70 equal to
                // 32) or onRemove (0x380 equal to 256) are reported changed.
                boolean invalidItems = composer.i(members) | (dirty & 0x70) == 32 | (dirty & 0x380) == 256;
                Object items = composer.O();
                if (invalidItems || items == emptySlot) {
                    items = new b5.r_2(members, removable, onRemove);
                    composer.j0(items);
                }
                h6.c_2 itemsBlock = (h6.c_2) items;
                composer.q(false);
                p_2.b(null, listState, null, false, spacing, null, null, false, itemsBlock, composer, 24576, 237);
                composer.q(false);
            }
            composer.q(true);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new v6_2(members, removable, onRemove, changed, 5);
        }
    }

    /**
     * Creates a primitive-style descriptor U_2 of kind F6.c_2.r. Names flagged by n_2.G are
     * rejected, and so is any name already used by a serializer among H6.V_2.a's values, with a
     * message naming that serializer's class, so two serializers never share one serial name.
     */
    public static final U_2 createDescriptor(String serialName) {
        F6.c_2 kind = F6.c_2.r;
        if (n_2.G(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        }
        Iterator iterator = ((V5.h_2) H6.V_2.a.values()).iterator();
        while (((V5.e_2) iterator).hasNext()) {
            KSerializer serializer = (KSerializer) ((V5.c_2) iterator).next();
            // The loop stops at the first clash; with no clash it runs through all registered
            // serializers before the descriptor is made.
            if (serialName.equals(serializer.getDescriptor().b())) {
                throw new IllegalArgumentException(q6.o_2.g(P2.c_2.m("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name ",
                        serialName, " there already exists ").append(i6.x_2.a(serializer.getClass()).b())
                        .append(".\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                        .toString()));
            }
        }
        return new U_2(serialName, kind);
    }

    /**
     * Round check mark that animates its scale toward 1.0 when checked and 0.9 when not, using the
     * animation spec from q.b_2.q with 0.45F and 500.0F under the label "check". Checked marks are
     * filled with the accent color a (accent true) or k and show a 16-size check icon; unchecked
     * marks get a 1.5 border in k at 0.6 alpha and no icon.
     */
    public static final void drawCheckMark(boolean checked, boolean accent, q_2 composer, int changed) {
        composer.b0(702214323);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(accent) ? 32 : 16) : dirty;
        if ((dirtyAll & 0x13) == 18 && composer.D()) {
            composer.T();
        } else {
            W0_2 scale = q.e_2.b(checked ? 1.0F : 0.9F, q.b_2.q(0.45F, 500.0F, null, 4), "check", composer, 3120, 20);
            long fillColor;
            if (accent) {
                composer.Z(696566163);
                fillColor = c5.j_2.d(composer).a;
            } else {
                composer.Z(696567092);
                fillColor = c5.j_2.d(composer).k;
            }
            composer.q(false);
            f0.n_2 base = f0.n_2.b;
            f0.q_2 sized = androidx.compose.foundation.layout.d_2.l(base, 24);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // The scale layer is added only when the animated value differs from 1.0, so a settled
            // checked mark keeps the plain sized modifier.
            f0.q_2 scaled = scaleValue != 1.0F || scaleValue != 1.0F
                    ? androidx.compose.ui.graphics.a_2.b(sized, scaleValue, scaleValue, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, false, 131068) : sized;
            composer.Z(696569395);
            f0.q_2 background = checked ? androidx.compose.foundation.a_2.b(base, fillColor, D.e_2.a)
                    : p.z_2.g(base, (float) 1.5, w_2.b(0.6F, c5.j_2.d(composer).k), D.e_2.a);
            composer.q(false);
            f0.q_2 boxModifier = scaled.d(background);
            C0.I_2 boxPolicy = w.q_2.e(f0.b_2.o, false);
            int hash = composer.P;
            T.j0_2 locals = composer.n();
            f0.q_2 materialized = f0.a_2.d(composer, boxModifier);
            E0.k_2.a.getClass();
            E0.i_2 factory = j_2.b;
            if (!(composer.a instanceof T.e_2)) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, j_2.f, boxPolicy);
            T.d_2.g0(composer, j_2.e, locals);
            E0.h_2 setHash = j_2.g;
            if (composer.O || !k_2.a(composer.O(), hash)) {
                n.i_2.o(hash, composer, hash, setHash);
            }
            T.d_2.g0(composer, j_2.d, materialized);
            composer.Z(-2045229496);
            if (checked) {
                e_2 checkIcon = P5.j_2.T();
                long white = w_2.d;
                x0_2.b(checkIcon, null, androidx.compose.foundation.layout.d_2.l(base, 16), white, composer, 3504, 0);
            }
            composer.q(false);
            composer.q(true);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new V4.U_2(checked, accent, changed, 1);
        }
    }

    /**
     * Support message card in a chat row. mine is true only when message.c equals "me", which
     * switches the row arrangement and decides where the 8-wide spacer goes. Others' cards show
     * the avatar slot first when one is given. The card is 240 wide and tagged with
     * "support-card-" plus message.a, and it is clickable only when onClick is non-null.
     */
    public static final void drawSupportCard(L4.v0_2 message, h6.a_2 onClick, h6.e_2 avatar, q_2 composer, int changed) {
        k_2.e(message, "message");
        composer.b0(1015319021);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onClick) ? 32 : 16;
        }
        int dirtyAll = (changed & 0x180) == 0 ? dirty | (composer.i(avatar) ? 256 : 128) : dirty;
        // Skip rule for three parameters: 0x93 covers bit 0 and the 'unchanged' bits 2, 16 and
        // 128; 146 is 0x92.
        if ((dirtyAll & 0x93) == 146 && composer.D()) {
            composer.T();
        } else {
            boolean mine = k_2.a(message.c, "me");
            f0.n_2 base = f0.n_2.b;
            f0.q_2 rowModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(base, 1.0F),
                    0.0F, 2, 1);
            k0_2 rowPolicy = j0_2.b(mine ? w.l_2.b : w.l_2.a, f0.b_2.t, composer, 48);
            int hash = composer.P;
            T.j0_2 locals = composer.n();
            f0.q_2 materialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.a.getClass();
            E0.i_2 factory = j_2.b;
            if (!(composer.a instanceof T.e_2)) {
                T.d_2.O();
                throw null;
            }
            composer.d0();
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.m0();
            }
            T.d_2.g0(composer, j_2.f, rowPolicy);
            T.d_2.g0(composer, j_2.e, locals);
            E0.h_2 setHash = j_2.g;
            if (composer.O || !k_2.a(composer.O(), hash)) {
                n.i_2.o(hash, composer, hash, setHash);
            }
            T.d_2.g0(composer, j_2.d, materialized);
            composer.Z(1311630851);
            if (!mine && avatar != null) {
                // dirtyAll >> 6 & 0xe moves avatar's field from 0x380 to the first slot for the
                // avatar lambda's own call.
                avatar.l(composer, dirtyAll >> 6 & 0xe);
                w.c_2.b(composer, androidx.compose.foundation.layout.d_2.p(base, 8));
            }
            composer.q(false);
            D.d_2 shape = D.e_2.b(14);
            f0.q_2 cardModifier = a1_2.u(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.p(base, 240),
                    "support-card-" + message.a), shape);
            f0.q_2 clickable;
            if (onClick != null) {
                clickable = androidx.compose.foundation.a_2.e(base, false, null, new L0.g_2(0), onClick, 3);
            } else {
                clickable = base;
            }
            f0.q_2 combined = cardModifier.d(clickable);
            composer.Z(1311644590);
            boolean clickChanged = (dirtyAll & 0x70) == 32;
            Object semantics = composer.O();
            // The semantics block X4_2 (variant 6) captures onClick, so it is rebuilt when
            // onClick's field reads 32; a null onClick is captured as is.
            if (clickChanged || semantics == m_2.a) {
                semantics = new X4_2(6, onClick);
                composer.j0(semantics);
            }
            h6.c_2 semanticsBlock = (h6.c_2) semantics;
            composer.q(false);
            X2_2.a(L0.l_2.a(combined, true, semanticsBlock), shape, w_2.d, m0.N.d(4279900698L), 0.0F, 0.0F, null, n5.b_2.a, composer, 12586368,
                    112);
            composer.Z(1311691587);
            if (mine) {
                w.c_2.b(composer, androidx.compose.foundation.layout.d_2.p(base, 8));
            }
            composer.q(false);
            composer.q(true);
        }
        o0_2 scopeUpdate = composer.u();
        if (scopeUpdate != null) {
            scopeUpdate.d = new n3_2(message, onClick, avatar, changed, 23);
        }
    }

    /**
     * Passes changed 0, so every field is left unset and drawLikesSummary asks the composer about
     * each argument.
     */
    public static final void drawLikesRow(ArrayList names, int count, long color, q_2 composer) {
        drawLikesSummary(names, count, color, composer, 0);
    }

    /**
     * Reads the state and casts it to X0_2; a state holding another type fails with
     * ClassCastException.
     */
    public static final X0_2 unwrapState(W0_2 state) {
        return (X0_2) state.getValue();
    }

    public static final String getStringValue(Y_2 state) {
        return (String) state.getValue();
    }

    /**
     * The cast unboxes the Boolean, so a state holding null throws NullPointerException instead of
     * returning false.
     */
    public static final boolean getBooleanValue(Y_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * The cast to T is erased at runtime, so the original throwable propagates unchanged, checked
     * or not, without being declared; the RuntimeException return type lets callers write throw
     * sneakyThrow(t) even though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
