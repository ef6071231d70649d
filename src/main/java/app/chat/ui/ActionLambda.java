/*
 * Bundles many unrelated one-argument callbacks behind a single method c, where kind picks the
 * branch and captured supplies the object each branch needs. The branches cover several jobs:
 * reading preferences, forwarding values to listeners or state holders, formatting serial
 * descriptors and self-referencing collections, and checking intents and dates. Others update
 * upload progress, change the status bar, and set semantics labels. Each branch casts p0 and
 * captured to the types it expects, so a kind paired with the wrong captured object fails with a
 * ClassCastException. Any throwable from a branch leaves c unchanged through sneakyThrow.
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
import app.group.PageInfo;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Single-argument lambdas shared by several call sites, selected by {@link #kind}.
 */
public final class ActionLambda implements h6.c_2 {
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
   public ActionLambda(final B2.u_2 onBirthDateChange, final LocalDate today) {
      this.kind = 12;
      this.captured = today;
   }

   @Override
   public final Object c(Object p0) {
      // Wrapping every branch lets checked exceptions, such as the one URLEncoder.encode declares,
      // escape c without a throws clause. Unchecked ones, like kind 12's IllegalArgumentException,
      // pass through unchanged.
      try {
         boolean result = true;
         Integer statusBarColor = null;
         Object fallback = null;
         T5.A_2 unit = T5.A_2.a;
         Object captured = this.captured;
         switch (kind) {
            case 0:
               {
                  String key = (String) p0;
                  i6.k_2.e(key, "key");
                  // The dependencies and the store are both read through getValue() on every call;
                  // the value for key comes straight from PreferenceStore.get.
                  return ((PreferenceStore) ((Dependencies) ((XindatongApplication) captured).dependencies.getValue()).storage.store.getValue()).get(key);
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
                  F6.e_2 descriptor = (F6.e_2) captured;
                  // For index i this yields the i-th name, then ": ", then the b() of the i-th
                  // element descriptor.
                  return descriptor.f[index] + ": " + descriptor.g[index].b();
               }
            case 3:
               {
                  F6.a_2 builder = (F6.a_2) p0;
                  i6.k_2.e(builder, "$this$buildSerialDescriptor");
                  ((H6.N) captured).getClass();
                  builder.b = U5.v_2.k;
                  return unit;
               }
            case 4:
               {
                  int index = (Integer) p0;
                  PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) captured;
                  return descriptor.e[index] + ": " + descriptor.k(index).b();
               }
            case 5:
               {
                  String query = (String) p0;
                  i6.k_2.e(query, "it");
                  ((SearchViewModel) captured).queries.c(query);
                  return unit;
               }
            case 6:
               {
                  kotlinx.serialization.json.b_2 node = (kotlinx.serialization.json.b_2) p0;
                  i6.k_2.e(node, "node");
                  J6.t_2 encoder = (J6.t_2) captured;
                  encoder.M((String) U5.n_2.b1(encoder.a), node);
                  return unit;
               }
            case 7:
               {
                  kotlinx.serialization.json.b_2 element = (kotlinx.serialization.json.b_2) p0;
                  i6.k_2.e(element, "it");
                  ((i6.w_2) captured).k = element;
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
                     outcome = U4.l2.Q(error);
                  }
                  Throwable failure = T5.m_2.a(outcome);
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
                  i6.k_2.e(intent, "intent");
                  // The flag 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that
                  // accept default intents are listed.
                  List<ResolveInfo> list = ((PackageManager) captured).queryIntentActivities(intent, 65536);
                  i6.k_2.d(list, "queryIntentActivities(...)");
                  if (!list.isEmpty()) {
                     Iterator<ResolveInfo> iterator = list.iterator();
                     while (iterator.hasNext()) {
                        ActivityInfo activityInfo = iterator.next().activityInfo;
                        if (activityInfo != null) {
                           String packageName = activityInfo.packageName;
                           // A match must have a non-null package name that q6.n_2.G does not
                           // accept and that is not "android". Results that fail these checks are
                           // skipped, and an empty list goes straight to false.
                           if (packageName != null && !q6.n_2.G(packageName) && !packageName.equals("android")) {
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
                  PageInfo page = (PageInfo) p0;
                  i6.k_2.e(page, "it");
                  PageInfo limit = (PageInfo) captured;
                  // A null limit accepts every page. Otherwise a page is rejected only when
                  // recallComparator orders it after limit, so a page equal to the limit still
                  // passes.
                  return limit != null && RecallPicker.recallComparator.compare(page, limit) > 0 ? false : result;
               }
            case 11:
               {
                  Throwable cause = (Throwable) p0;
                  // The cause is ignored; the cache directory's job is always handed to t6.G_2.h
                  // with a null second argument.
                  t6.G_2.h(((CacheDirectory) captured).job, null);
                  return unit;
               }
            case 12:
               {
                  String text = (String) p0;
                  i6.k_2.e(text, "it");
                  Object parsed;
                  try {
                     // LocalDate.parse expects ISO form such as YYYY-MM-DD. For text like "abc",
                     // the parse throws, the caught failure becomes a T5.l_2, and date falls back
                     // to null.
                     parsed = LocalDate.parse(text);
                  } catch (Throwable error) {
                     parsed = U4.l2.Q(error);
                  }
                  LocalDate date = (LocalDate) (!(parsed instanceof T5.l_2) ? parsed : fallback);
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
                  i6.k_2.e(text, "it");
                  ((UrlBuilder) captured).getClass();
                  // URLEncoder turns a space into '+' and a literal '+' into "%2B". For example,
                  // "a b+" becomes "a+b%2B", so every '+' left in the encoded text stands for a
                  // space.
                  String encoded = URLEncoder.encode(text, "UTF-8");
                  i6.k_2.d(encoded, "encode(...)");
                  return q6.u_2.o(encoded, "+", "%20");
               }
            case 14:
               {
                  ViewerRoute route = (ViewerRoute) p0;
                  i6.k_2.e(route, "it");
                  return ((ViewerNavigator) captured).open(route, null);
               }
            case 15:
               {
                  String key = (String) p0;
                  i6.k_2.e(key, "it");
                  return ((SharedPreferences) captured).getString(key, null);
               }
            case 16:
               // The identity check stops a collection that contains itself from printing itself
               // recursively.
               return p0 == (U5.a_2) captured ? "(this Collection)" : String.valueOf(p0);
            case 17:
               {
                  Map.Entry entry = (Map.Entry) p0;
                  i6.k_2.e(entry, "it");
                  U5.f_2 map = (U5.f_2) captured;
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
                  T.G_2 scope = (T.G_2) p0;
                  i6.k_2.e(scope, "$this$DisposableEffect");
                  View view = (View) captured;
                  Activity activity = (Activity) p6.k_2.u(p6.k_2.t(p6.k_2.v(view.getContext(), new PageSorter(26)),
                        ActivityPredicate.INSTANCE));
                  V.a_2 insetsController;
                  if (activity != null) {
                     Window window = activity.getWindow();
                     insetsController = new V.a_2(window, view);
                  } else {
                     insetsController = null;
                  }
                  // The previous icon setting must be read before I(false) changes it, or the
                  // restore would bring back the new value.
                  Boolean wasLightStatusBars = insetsController != null ? Boolean.valueOf(((p1.X_2) insetsController.l).d()) : null;
                  if (insetsController != null) {
                     insetsController.I(false);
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
                  i6.k_2.e(option, "it");
                  ((FilterState) captured).selected.setValue(option);
                  return unit;
               }
            case 20:
               {
                  N0.F_2 layoutResult = (N0.F_2) p0;
                  i6.k_2.e(layoutResult, "it");
                  ((N0.F_2[]) captured)[0] = layoutResult;
                  return unit;
               }
            case 21:
               {
                  String text = (String) p0;
                  i6.k_2.e(text, "text");
                  // The text is wrapped in N0.f_2, passed to the captured F0.h_2, and then the
                  // toast "已复制" is shown.
                  N0.f_2 annotated = new N0.f_2(text, null, 6);
                  ((F0.h_2) (F0.p0_2) captured).a(annotated);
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
                     i6.k_2.e(localId, "localId");
                     // For example, a previous 0.50 with an incoming 0.505 differs by less than
                     // 0.01 and is dropped. An incoming 0.52 is stored as 0.52. A fraction of 1.0
                     // or more clamps to 1.0 and is always stored.
                     float clamped = n6.h_2.i(fraction, 0.0F, 1.0F);
                     w6.b0_2 progressFlow = UploadProgress.progress;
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
                              map = U5.A_2.o0(map, new T5.j_2(localId, updated));
                           }
                        }
                     } while (!progressFlow.g(current, map));
                  }
                  return unit;
               }
            case 23:
               {
                  Integer index = (Integer) p0;
                  TransferEntry entry = (TransferEntry) U5.n_2.X0(index, (d0.r_2) captured);
                  // The key is the entry's id as a Long when U5.n_2.X0 yields an entry. Otherwise
                  // it is the Integer index itself, so the two kinds of key never collide by type.
                  return entry != null ? (Object) Long.valueOf(entry.id) : index;
               }
            case 24:
               {
                  o0.d_2 drawScope = (o0.d_2) p0;
                  i6.k_2.e(drawScope, "$this$drawBehind");
                  o0.d_2.F(drawScope, (m0.Q_2) captured, 0L, 0L, 0.0F, null, 126);
                  return unit;
               }
            case 25:
               {
                  L0.j_2 semantics = (L0.j_2) p0;
                  i6.k_2.e(semantics, "$this$semantics");
                  CountdownSemantics labels = (CountdownSemantics) captured;
                  // Two semantics properties are filled from the captured labels, timeToNext first
                  // and elapsed second.
                  L0.t_2.d(semantics, labels.timeToNext);
                  L0.t_2.g(semantics, labels.elapsed);
                  return unit;
               }
            case 26:
               {
                  l0.c_2 offset = (l0.c_2) p0;
                  ((ScreenController) captured).onTap();
                  return unit;
               }
            case 27:
               {
                  String text = (String) p0;
                  i6.k_2.e(text, "it");
                  TextInputState state = (TextInputState) captured;
                  state.getClass();
                  ((T.g0_2) state.inputValue).setValue(text);
                  return unit;
               }
            case 28:
               {
                  q.a_2 event = (q.a_2) p0;
                  // The event itself is ignored; only the captured node is passed to E0.f_2.n.
                  E0.f_2.n((HighlightNode) captured);
                  return unit;
               }
            default:
               {
                  L0.j_2 semantics = (L0.j_2) p0;
                  i6.k_2.e(semantics, "$this$semantics");
                  L0.t_2.d(semantics,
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
