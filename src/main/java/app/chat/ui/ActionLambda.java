/*
 * Bundles many unrelated one-argument callbacks behind a single method invoke, where kind picks the
 * branch and captured supplies the object each branch needs. The branches cover several jobs:
 * reading preferences, forwarding values to listeners or state holders, formatting serial
 * descriptors and self-referencing collections, and checking intents and dates. Others update
 * upload progress, change the status bar, and set semantics labels. Each branch casts p0 and
 * captured to the types it expects, so a kind paired with the wrong captured object fails with a
 * ClassCastException. Any throwable from a branch leaves invoke unchanged through sneakyThrow.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;
import android.view.Window;

import app.common.HighlightNode;
import app.common.Toasts;
import app.components.CountdownSemantics;
import app.events.ToggleListener;
import app.filters.FilterOption;
import app.filters.FilterState;
import app.forms.TextInputState;
import app.group.CacheDirectory;
import app.group.CallAudio;
import app.group.RecallItem;
import app.group.RecallPicker;
import app.group.UploadProgress;
import app.messages.PinnedMessagesState;
import app.screens.ScreenController;
import app.search.SearchViewModel;
import app.storage.Dependencies;
import app.storage.PreferenceStore;
import app.transfer.PendingUpload;
import app.transfer.TransferEntry;
import app.viewer.ActivityPredicate;
import app.viewer.SystemBarsEffect;
import app.viewer.ViewerNavigator;
import app.viewer.ViewerRoute;
import app.web.PageSorter;
import app.web.UrlBuilder;

import com.xindatong.android.XindatongApplication;

import java.net.URLEncoder;
import java.time.LocalDate;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;

import app.chat3.AppComposables;
import app.chat3.ChatMediaUtils;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonElement;

/**
 * Single-argument lambdas shared by several call sites, selected by {@link #kind}.
 */
public final class ActionLambda implements Function1 {
   public final int kind;
   /**
    * Its runtime type depends on kind, and it may be null only where a branch checks for that, as
    * kinds 1, 10 and 22 do.
    */
   public final Object captured;

   public ActionLambda(final int kind, final Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * The birth-date callback itself is not stored: this constructor fixes kind 12 and keeps only
    * today as the upper bound for validation.
    */
   public ActionLambda(final Function1 onBirthDateChange, final LocalDate today) {
      this.kind = 12;
      this.captured = today;
   }

   @Override
   public final Object invoke(Object p0) {
      // Wrapping every branch lets checked exceptions, such as the one URLEncoder.encode declares,
      // escape c without a throws clause. Unchecked ones, like kind 12's IllegalArgumentException,
      // pass through unchanged.
      try {
         boolean result = true;
         Integer statusBarColor = null;
         Object fallback = null;
         Unit unit = Unit.INSTANCE;
         Object captured = this.captured;
         switch (kind) {
            case 0:
               {
                  String key = (String) p0;
                  Intrinsics.checkNotNullParameter(key, "key");
                  // The dependencies and the store are both read through getValue() on every call;
                  // the value for key comes straight from PreferenceStore.get.
                  return ((XindatongApplication) captured).dependencies.getValue().storage.store.getValue().get(key);
               }
            case 1:
               {
                  Boolean value = (Boolean) p0;
                  // Unboxing here means a null p0 throws a NullPointerException before the null
                  // check on the listener is reached.
                  value.booleanValue();
                  ToggleListener listener = (ToggleListener) captured;
                  if (listener != null) {
                     listener.onChanged(value);
                  }
                  return unit;
               }
            case 2:
               {
                  int index = (Integer) p0;
                  SerialDescriptor descriptor = (SerialDescriptor) captured;
                  // For index i this yields the i-th name, then ": ", then the serial name of the i-th
                  // element descriptor.
                  return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
               }
            case 3:
               {
                  ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) p0;
                  Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                  captured.getClass();
                  builder.setAnnotations(CollectionsKt.emptyList());
                  return unit;
               }
            case 4:
               {
                  int index = (Integer) p0;
                  PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) captured;
                  return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
               }
            case 5:
               {
                  String query = (String) p0;
                  Intrinsics.checkNotNullParameter(query, "it");
                  ((SearchViewModel) captured).queries.setValue(query);
                  return unit;
               }
            case 6:
               {
                  JsonElement node = (JsonElement) p0;
                  Intrinsics.checkNotNullParameter(node, "node");
                  J6.t_2 encoder = (J6.t_2) captured;
                  encoder.M(CollectionsKt.last(encoder.a), node);
                  return unit;
               }
            case 7:
               {
                  JsonElement element = (JsonElement) p0;
                  Intrinsics.checkNotNullParameter(element, "it");
                  ((Ref.ObjectRef) captured).element = element;
                  return unit;
               }
            case 8:
               {
                  CallAudio callAudio = (CallAudio) captured;
                  boolean speakerOn = (Boolean) p0;
                  Object outcome;
                  try {
                     ((AudioManager) callAudio.audioManager).setSpeakerphoneOn(speakerOn);
                     outcome = unit;
                  } catch (Throwable error) {
                     outcome = AppComposables.toFailure(error);
                  }
                  Throwable failure = AppComposables.exceptionOrNull(outcome);
                  if (failure != null) {
                     Log.w("AppCallAudio",
                           "speakerphone=" + speakerOn + " failed: " + failure.getClass().getSimpleName());
                  }
                  return unit;
               }
            case 9:
               {
                  // true if some real app (not the system resolver) can handle the intent
                  Intent intent = (Intent) p0;
                  Intrinsics.checkNotNullParameter(intent, "intent");
                  // The flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that
                  // accept default intents are listed.
                  List<ResolveInfo> list = ((PackageManager) captured).queryIntentActivities(intent, 65536);
                  Intrinsics.checkNotNullExpressionValue(list, "queryIntentActivities(...)");
                  if (!list.isEmpty()) {
                     Iterator<ResolveInfo> iterator = list.iterator();
                     while (iterator.hasNext()) {
                        ActivityInfo activityInfo = iterator.next().activityInfo;
                        if (activityInfo != null) {
                           String packageName = activityInfo.packageName;
                           // A match must have a non-null package name that is not blank
                           // and that is not "android". Results that fail these checks are
                           // skipped, and an empty list goes straight to false.
                           if (packageName != null && !StringsKt.isBlank(packageName) && !packageName.equals("android")) {
                              return result;
                           }
                        }
                     }
                  }
                  result = false;
                  return result;
               }
            case 10:
               {
                  RecallItem page = (RecallItem) p0;
                  Intrinsics.checkNotNullParameter(page, "it");
                  RecallItem limit = (RecallItem) captured;
                  // A null limit accepts every page. Otherwise a page is rejected only when
                  // recallComparator orders it after limit, so a page equal to the limit still
                  // passes.
                  return limit != null && RecallPicker.recallComparator.compare(page, limit) > 0 ? false : result;
               }
            case 11:
               {
                  Throwable cause = (Throwable) p0;
                  // The cause is ignored; the cache directory's job is always cancelled with a null
                  // cause.
                  ((CacheDirectory) captured).job.cancel((java.util.concurrent.CancellationException) null);
                  return unit;
               }
            case 12:
               {
                  String text = (String) p0;
                  Intrinsics.checkNotNullParameter(text, "it");
                  Object parsed;
                  try {
                     // LocalDate.parse expects ISO form such as YYYY-MM-DD. For text like "abc",
                     // the parse throws, the caught failure becomes a Result.Failure, and date falls back
                     // to null.
                     parsed = LocalDate.parse(text);
                  } catch (Throwable error) {
                     parsed = AppComposables.toFailure(error);
                  }
                  LocalDate date = (LocalDate) (!(parsed instanceof Result.Failure) ? parsed : fallback);
                  // isAfter is strict, so a birthday equal to today is accepted. A null date and a
                  // future date both throw the same message.
                  if (date == null || date.isAfter((LocalDate) captured)) {
                     throw new IllegalArgumentException("请输入不晚于今天的有效生日（YYYY-MM-DD）"
                           .toString());
                  }
                  return unit;
               }
            case 13:
               {
                  String text = (String) p0;
                  Intrinsics.checkNotNullParameter(text, "it");
                  ((UrlBuilder) captured).getClass();
                  // URLEncoder turns a space into '+' and a literal '+' into "%2B". For example,
                  // "a b+" becomes "a+b%2B", so every '+' left in the encoded text stands for a
                  // space.
                  String encoded = URLEncoder.encode(text, "UTF-8");
                  Intrinsics.checkNotNullExpressionValue(encoded, "encode(...)");
                  return StringsKt.replace(encoded, "+", "%20", false);
               }
            case 14:
               {
                  ViewerRoute route = (ViewerRoute) p0;
                  Intrinsics.checkNotNullParameter(route, "it");
                  return ((ViewerNavigator) captured).open(route, null);
               }
            case 15:
               {
                  String key = (String) p0;
                  Intrinsics.checkNotNullParameter(key, "it");
                  return ((SharedPreferences) captured).getString(key, null);
               }
            case 16:
               // The identity check stops a collection that contains itself from printing itself
               // recursively.
               return p0 == (AbstractCollection) captured ? "(this Collection)" : String.valueOf(p0);
            case 17:
               {
                  Map.Entry entry = (Map.Entry) p0;
                  Intrinsics.checkNotNullParameter(entry, "it");
                  AbstractMap map = (AbstractMap) captured;
                  map.getClass();
                  StringBuilder builder = new StringBuilder();
                  Object key = entry.getKey();
                  // Keys and values are both compared to the map by identity, so a map stored
                  // inside itself prints as "(this Map)" instead of recursing.
                  StringBuilder withKey = builder.append(key == map ? "(this Map)" : String.valueOf(key))
                        .append('=');
                  Object value = entry.getValue();
                  return withKey.append(value != map ? String.valueOf(value) : "(this Map)").toString();
               }
            case 18:
               {
                  // Forces dark status bar icons on a black status bar; the result restores the previous state
                  DisposableEffectScope scope = (DisposableEffectScope) p0;
                  Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                  View view = (View) captured;
                  Activity activity = (Activity) SequencesKt.firstOrNull(SequencesKt.filter(SequencesKt.generateSequence(view.getContext(), new PageSorter(26)),
                        ActivityPredicate.INSTANCE));
                  WindowInsetsControllerCompat insetsController;
                  if (activity != null) {
                     Window window = activity.getWindow();
                     insetsController = new WindowInsetsControllerCompat(window, view);
                  } else {
                     insetsController = null;
                  }
                  // The previous icon setting must be read before setAppearanceLightStatusBars(false) changes it, or the
                  // restore would bring back the new value.
                  Boolean wasLightStatusBars = insetsController != null ? Boolean.valueOf(insetsController.isAppearanceLightStatusBars()) : null;
                  if (insetsController != null) {
                     insetsController.setAppearanceLightStatusBars(false);
                  }
                  if (activity != null) {
                     Window window = activity.getWindow();
                     if (window != null) {
                        // The old color is saved before it is overwritten to black, so that
                        // SystemBarsEffect can put it back.
                        statusBarColor = window.getStatusBarColor();
                        fallback = statusBarColor;
                     }
                  }
                  if (activity != null) {
                     Window window = activity.getWindow();
                     if (window != null) {
                        window.setStatusBarColor(-16777216);
                     }
                  }
                  return new SystemBarsEffect(wasLightStatusBars, insetsController, scope, statusBarColor, activity);
               }
            case 19:
               {
                  FilterOption option = (FilterOption) p0;
                  Intrinsics.checkNotNullParameter(option, "it");
                  ((FilterState) captured).selected.setValue(option);
                  return unit;
               }
            case 20:
               {
                  TextLayoutResult layoutResult = (TextLayoutResult) p0;
                  Intrinsics.checkNotNullParameter(layoutResult, "it");
                  ((TextLayoutResult[]) captured)[0] = layoutResult;
                  return unit;
               }
            case 21:
               {
                  String text = (String) p0;
                  Intrinsics.checkNotNullParameter(text, "text");
                  // The text is wrapped in an AnnotatedString, passed to the captured
                  // ClipboardManager, and then the toast "已复制" is shown.
                  AnnotatedString annotated = new AnnotatedString(text, Collections.emptyList(), Collections.emptyList());
                  ((ClipboardManager) captured).setText(annotated);
                  Toasts.show("已复制", true);
                  return unit;
               }
            case 22:
               {
                  float fraction = (Float) p0;
                  PendingUpload upload = (PendingUpload) captured;
                  // A null upload makes this a no-op.
                  if (upload != null) {
                     String localId = upload.localId;
                     Intrinsics.checkNotNullParameter(localId, "localId");
                     // For example, a previous 0.50 with an incoming 0.505 differs by less than
                     // 0.01 and is dropped. An incoming 0.52 is stored as 0.52. A fraction of 1.0
                     // or more clamps to 1.0 and is always stored.
                     float clamped = RangesKt.coerceIn(fraction, 0.0F, 1.0F);
                     MutableStateFlow progressFlow = UploadProgress.progress;
                     Object current;
                     Map map;
                     // compare-and-set loop: only tracked ids advance, in steps of at least 1% or on completion
                     do {
                        Object value;
                        current = value = progressFlow.getValue();
                        map = (Map) value;
                        Float previous = (Float) map.get(localId);
                        if (previous != null) {
                           float previousValue = previous;
                           if (!(clamped - previousValue < 0.01F) || !(clamped < 1.0F)) {
                              Float updated = Math.max(previousValue, clamped);
                              map = MapsKt.plus(map, new Pair(localId, updated));
                           }
                        }
                     } while (!progressFlow.compareAndSet(current, map));
                  }
                  return unit;
               }
            case 23:
               {
                  Integer index = (Integer) p0;
                  TransferEntry entry = (TransferEntry) CollectionsKt.getOrNull((List) captured, index);
                  // The key is the entry's id as a Long when getOrNull yields an entry. Otherwise
                  // it is the Integer index itself, so the two kinds of key never collide by type.
                  return entry != null ? (Object) Long.valueOf(entry.id) : index;
               }
            case 24:
               {
                  DrawScope drawScope = (DrawScope) p0;
                  Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                  ChatMediaUtils.fillWith(drawScope, (Brush) captured);
                  return unit;
               }
            case 25:
               {
                  SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p0;
                  Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                  CountdownSemantics labels = (CountdownSemantics) captured;
                  // Two semantics properties are filled from the captured labels, timeToNext first
                  // and elapsed second.
                  SemanticsPropertiesKt.setContentDescription(semantics, labels.timeToNext);
                  SemanticsPropertiesKt.setStateDescription(semantics, labels.elapsed);
                  return unit;
               }
            case 26:
               {
                  Offset offset = (Offset) p0;
                  ((ScreenController) captured).onTap();
                  return unit;
               }
            case 27:
               {
                  String text = (String) p0;
                  Intrinsics.checkNotNullParameter(text, "it");
                  TextInputState state = (TextInputState) captured;
                  state.getClass();
                  ((MutableState) state.inputValue).setValue(text);
                  return unit;
               }
            case 28:
               {
                  // The event itself is ignored; only the captured node is passed to invalidateDraw.
                  DrawModifierNodeKt.invalidateDraw((HighlightNode) captured);
                  return unit;
               }
            default:
               {
                  SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p0;
                  Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                  SemanticsPropertiesKt.setContentDescription(semantics,
                        "查看全部 " + ((PinnedMessagesState) captured).pinned.size() + " 条置顶消息");
                  return unit;
               }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (e.g. from URLEncoder) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
