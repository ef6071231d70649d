/*
 * Collects device permission and system-setting flags into one PermissionState, reading each from
 * the application context at the time of the call.
 */
package app.settings;

import android.content.pm.PackageManager;
import app.group.NotificationHelper;
import app.group.SharedState;
import app.group.SystemPermissions;

import app.chat3.ComplaintSubmitter;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsStateLoader {
    public final Context context;

    public SettingsStateLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeping the application context means the loader holds no Activity; the preferences
        // object opened next is not stored.
        this.context = context.getApplicationContext();
        this.context.getSharedPreferences("device_call_route", Context.MODE_PRIVATE);
    }

    public final PermissionState readPermissionState() {
        Context context = this.context;
        // Notifications count as allowed only when the first check passes and, on API 33 or
        // higher, POST_NOTIFICATIONS is also granted; below 33 that runtime permission does not
        // exist, so the check is skipped.
        boolean notificationsAllowed = context.getSystemService(NotificationManager.class).areNotificationsEnabled()
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED);
        boolean microphoneGranted = context.checkSelfPermission("android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        boolean cameraGranted = context.checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
        boolean overlayAllowed = ComplaintSubmitter.canDrawOverlays(context);
        boolean batteryOptimizationIgnored = ComplaintSubmitter.isIgnoringBatteryOptimizations(context);
        boolean exactAlarmsAllowed = SystemPermissions.canScheduleExactAlarms(context);
        boolean fullScreenIntentAllowed = NotificationHelper.canUseFullScreenIntent(context);
        // Argument order must match PermissionState's constructor; all seven are booleans, so a
        // swapped pair would still compile.
        return new PermissionState(notificationsAllowed, microphoneGranted, cameraGranted, overlayAllowed, batteryOptimizationIgnored, exactAlarmsAllowed, fullScreenIntentAllowed);
    }
}
