/*
 * Opens the app's databases by file name for the call services, as Databases does.
 */
package app.media;

import android.content.Context;

import app.data.Databases;

import com.xindatong.android.data.message.MessageReliabilityDatabase;

public final class DatabaseProvider {
    public static MessageReliabilityDatabase open(Context context, String name) {
        return Databases.open(context, name);
    }
}
