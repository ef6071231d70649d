/*
 * Opens the app's databases by file name.
 */
package app.data;

import android.content.Context;

import com.xindatong.android.data.message.MessageReliabilityDatabase;

/**
 * Builds the named database and asks it for its writable database before returning it, so the
 * database is opened during this call, on the caller's thread, rather than on its first use.
 */
public final class Databases {
    public static MessageReliabilityDatabase open(Context context, String name) {
        MessageReliabilityDatabase database = new MessageReliabilityDatabase(context, name);
        database.getWritableDatabase();
        return database;
    }
}
