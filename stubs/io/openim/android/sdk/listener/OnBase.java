/*
 * Stand-in for the OpenIM SDK's callback type (the SDK is not served): one answer per request,
 * either onSuccess with its data or onError with a code and text.
 */
package io.openim.android.sdk.listener;

public interface OnBase<T> {
    void onError(int code, String error);

    void onSuccess(T data);
}
