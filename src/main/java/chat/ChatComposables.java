/*
 * Holds seven composable bodies behind one Function2 class and selects one by classId: a
 * customer-service card, plus icon and placeholder slots for the chat screen. Each static instance
 * fixes one id, and invoke(composer, changed) switches on it. Every branch first tests whether the
 * group can be skipped, then emits UI through the Composer. The card branch opens its layout nodes
 * by hand, so each opened node must be closed by a composer.end(true) in matching nesting order.
 */
package chat;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chat3.AppComposables;
import app.chat3.ThumbnailLoader;

import draw.ClipModifiers;

import font.FontWeights;

import functions.Function2;

import glyphs.ActionIcons;

import graphics.ColorDefaults;
import graphics.Colors;
import graphics.SolidColorBrush;

import helpers.ComposeHelpers;

import iconsets.SupportIcons;

import icons.BackIcons;

import intrinsics.Intrinsics;

import java.util.ArrayList;

import lang.Unit;

import layout.Arrangements;
import layout.Boxes;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.RowMeasurePolicy;
import layout.Rows;
import layout.Spacers;
import layout.VerticalArrangement;

import material.DividerComposables;
import material.IconComposables;
import material.TextComposables;

import measure.MeasurePolicy;

import node.ComposeUiNodeFactory;
import node.ComposeUiNodeSetter;
import node.ComposeUiNodeSetters;

import ranges.FloatRanges;

import runtime.Applier;
import runtime.ComposeRuntime;
import runtime.Composer;
import runtime.CompositionLocalMap;

import shape.RoundedCornerShapes;

import uicore.Alignments;
import uicore.ComposedModifier;
import uicore.HorizontalAlignment;
import uicore.Modifier;
import uicore.ModifierCompanion;
import uicore.VerticalAlignment;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;
import vector.LineTo;
import vector.MoveTo;
import vector.PathNodes;
import vector.RelativeLineTo;

public final class ChatComposables implements Function2 {
    /**
     * The seven shared instances use ids 0 to 6. An instance built with an id outside 0 to 5
     * behaves like trailingIcon, because the switch sends it to the default branch.
     */
    public static final ChatComposables supportCard = new ChatComposables(0);
    public static final ChatComposables backIcon = new ChatComposables(1);
    public static final ChatComposables refreshIcon = new ChatComposables(2);
    public static final ChatComposables inputPlaceholder = new ChatComposables(3);
    public static final ChatComposables sendIcon = new ChatComposables(4);
    public static final ChatComposables cancelQuoteIcon = new ChatComposables(5);
    public static final ChatComposables trailingIcon = new ChatComposables(6);
    /**
     * Read only by invoke to choose the branch; it is fixed at construction.
     */
    public final int classId;

    public ChatComposables(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // When the low two bits of changed equal 2 and the composer reports it is
                // skipping, the group is skipped. Otherwise the content is emitted. Every branch
                // uses this same test.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    VerticalArrangement top = Arrangements.top;
                    HorizontalAlignment start = Alignments.start;
                    // Outer card: a top-arranged, start-aligned column. Its measure policy, the
                    // compound key hash, the current composition locals and the materialized
                    // modifier are captured before the node is opened, because they are written
                    // onto that node right after.
                    ColumnMeasurePolicy cardPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
                    int cardHash = composer.compoundKeyHash;
                    CompositionLocalMap cardLocals = composer.currentCompositionLocalMap();
                    Modifier cardModifier = ComposedModifier.materialize(composer, modifier);
                    ComposeUiNodeFactory constructor = ComposeUiNodeSetters.constructor;
                    // hasApplier is computed once and rechecked before each of the four nodes in
                    // this branch; node creation continues only when the applier is an Applier.
                    boolean hasApplier = composer.applier instanceof Applier;
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    // A new node is created only while the composer is inserting. On recomposition
                    // the node already at this position is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeUiNodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
                    ComposeRuntime.set(composer, setMeasurePolicy, cardPolicy);
                    ComposeUiNodeSetter setCompositionLocalMap = ComposeUiNodeSetters.setCompositionLocalMap;
                    ComposeRuntime.set(composer, setCompositionLocalMap, cardLocals);
                    ComposeUiNodeSetter setCompositeKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current hash. This avoids rewriting it on every
                    // recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                        ComposeHelpers.updateCompositeKeyHash(cardHash, composer, cardHash, setCompositeKeyHash);
                    }
                    ComposeUiNodeSetter setModifier = ComposeUiNodeSetters.setModifier;
                    ComposeRuntime.set(composer, setModifier, cardModifier);
                    // The value 12 supplies three of the four values for the row modifier, with 8
                    // in the third slot. The footer modifier reuses it as well.
                    float padding = 12;
                    Modifier rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, padding, padding, 8, padding);
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    // Second node: a row whose children are centered vertically. It is opened
                    // inside the card and repeats the same create-or-reuse and setter sequence.
                    RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int rowHash = composer.compoundKeyHash;
                    CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, setMeasurePolicy, rowPolicy);
                    ComposeRuntime.set(composer, setCompositionLocalMap, rowLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                        ComposeHelpers.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.set(composer, setModifier, rowMaterialized);
                    Modifier iconBoxSize = androidx.compose.foundation.layout.d_2.l(modifier, 44);
                    float spacing = 10;
                    // The third node's modifier clips to a shape with corner radius 10, then
                    // passes that result with ChatColors.cardIconBackground and
                    // Colors.defaultShape to b. Its box policy centers the single child.
                    Modifier iconBoxModifier = androidx.compose.foundation.a_2.b(ClipModifiers.clip(iconBoxSize, RoundedCornerShapes.rounded(spacing)), ChatColors.cardIconBackground, Colors.defaultShape);
                    MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
                    int boxHash = composer.compoundKeyHash;
                    CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifier.materialize(composer, iconBoxModifier);
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, setMeasurePolicy, boxPolicy);
                    ComposeRuntime.set(composer, setCompositionLocalMap, boxLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                        ComposeHelpers.updateCompositeKeyHash(boxHash, composer, boxHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.set(composer, setModifier, boxMaterialized);
                    // The service icon gets iconTint and a null content description. The end(true)
                    // that follows closes the box node, so the spacer after it is a sibling in the
                    // row.
                    ImageVector serviceIcon = SupportIcons.serviceIcon();
                    long iconTint = ColorDefaults.iconTint;
                    IconComposables.icon(serviceIcon, null, androidx.compose.foundation.layout.d_2.l(modifier, 24), iconTint, composer, 3504, 0);
                    composer.end(true);
                    // The spacer reuses the value 10 that also sets the icon box corner radius.
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.p(modifier, spacing));
                    // A weight that is not greater than zero raises IllegalArgumentException; the
                    // constant 1.0 passes. coerceAtMost caps the weight at Float.MAX_VALUE, and
                    // the true argument makes the column fill its weighted share.
                    if (!(1.0F > 0.0)) {
                        String message = ComposeHelpers.concat("invalid weight ", 1.0F, "; must be greater than zero");
                        throw new IllegalArgumentException(message.toString());
                    }
                    LayoutWeightElement element = new LayoutWeightElement(FloatRanges.coerceAtMost(1.0F, Float.MAX_VALUE), true);
                    // Fourth node: a column that takes the row's remaining width through the
                    // weight element and holds the title and subtitle.
                    ColumnMeasurePolicy textPolicy = Columns.columnMeasurePolicy(top, start, composer, 0);
                    int textHash = composer.compoundKeyHash;
                    CompositionLocalMap textLocals = composer.currentCompositionLocalMap();
                    Modifier textMaterialized = ComposedModifier.materialize(composer, element);
                    if (!hasApplier) {
                        ComposeRuntime.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeRuntime.set(composer, setMeasurePolicy, textPolicy);
                    ComposeRuntime.set(composer, setCompositionLocalMap, textLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textHash)) {
                        ComposeHelpers.updateCompositeKeyHash(textHash, composer, textHash, setCompositeKeyHash);
                    }
                    ComposeRuntime.set(composer, setModifier, textMaterialized);
                    long titleSize = ThumbnailLoader.sp(16);
                    FontWeights titleWeight = FontWeights.emphasized;
                    // Title 在线客服 (online customer service) at 16 sp with FontWeights.emphasized,
                    // in a fixed ARGB color.
                    TextComposables.text("在线客服", null, Colors.fromArgb(4279900698L), titleSize, null, titleWeight, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.d_2.f(modifier, 2));
                    long subtitleSize = ThumbnailLoader.sp(13);
                    // Subtitle, roughly "human agents online, tap to enter directly", at 13 sp. A
                    // spacer built with the value 2 separates it from the title.
                    TextComposables.text("人工客服在线解答，点我直接进",
                            null, Colors.fromArgb(4284900966L), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 3462, 0, 131058);
                    // The first end(true) closes the text column and the second closes the row.
                    // The divider and footer below are therefore children of the card column.
                    composer.end(true);
                    composer.end(true);
                    // A divider with a fixed color follows. Then comes an 11 sp footer label 示例 ·
                    // 客服卡片 (example · service card), whose modifier is built from 12 and 6.
                    DividerComposables.horizontalDivider(null, 0.0F, Colors.fromArgb(4293783021L), composer, 384, 3);
                    Modifier footerModifier = androidx.compose.foundation.layout.a_2.m(modifier, padding, 6);
                    long footerSize = ThumbnailLoader.sp(11);
                    TextComposables.text("示例 · 客服卡片", footerModifier, Colors.fromArgb(4288256409L), footerSize, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
                    // Closes the card column opened first. Removing or reordering any end(true)
                    // call in this branch would attach later content to the wrong parent.
                    composer.end(true);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Back arrow icon with content description 返回 (back).
                    IconComposables.icon(BackIcons.back, "返回", null, 0L, composer, 54, 12);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Refresh action icon with content description 刷新 (refresh).
                    IconComposables.icon(ActionIcons.refresh(), "刷新", null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Placeholder text 输入消息 (enter a message), with every styling argument left as
                    // zero or null.
                    TextComposables.text("输入消息", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 6, 0, 131070);
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // the send icon is built once and cached
                    ImageVector icon = ThumbnailLoader.sendIcon;
                    // The first call stores the built vector in the static
                    // ThumbnailLoader.sendIcon. Later calls find it non-null and skip the builder.
                    if (icon == null) {
                        // The builder is named "AutoMirrored.Filled.Send" and uses 24 for both its
                        // size and viewport values.
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Send", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true,
                                96);
                        int fillType = ImageVectorDefaults.defaultFillType;
                        SolidColorBrush fill = new SolidColorBrush(ColorDefaults.fill);
                        ArrayList list = new ArrayList<>(32);
                        // The path draws a closed arrow. It moves to (2.01, 21), draws lines to
                        // (23, 12), (2.01, 3) and (2, 10), then a relative (15, 2) reaching (17,
                        // 12) and a relative (-15, 2) back to (2, 14) before closing.
                        list.add(new MoveTo(2.01F, 21.0F));
                        list.add(new LineTo(23.0F, 12.0F));
                        list.add(new LineTo(2.01F, 3.0F));
                        list.add(new LineTo(2.0F, 10.0F));
                        list.add(new RelativeLineTo(15.0F, 2.0F));
                        list.add(new RelativeLineTo(-15.0F, 2.0F));
                        list.add(PathNodes.close);
                        ImageVectorBuilder.addPath(builder, list, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 14336);
                        icon = builder.build();
                        ThumbnailLoader.sendIcon = icon;
                    }
                    // Send icon with content description 发送 (send), tinted with
                    // ColorDefaults.iconTint.
                    IconComposables.icon(icon, "发送", null, ColorDefaults.iconTint, composer, 3120, 4);
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Close icon with content description 取消引用 (cancel quote), drawn in
                    // ColorDefaults.mutedTint.
                    IconComposables.icon(AppComposables.closeIcon(), "取消引用", null, ColorDefaults.mutedTint, composer, 3120, 4);
                }
                return unit;
            }
            // Id 6, and any other id not matched above, draws the trailing action icon without a
            // content description.
            default: {
                Composer composer = (Composer) composerObject;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    IconComposables.icon(ActionIcons.trailing(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
        }
    }
}
