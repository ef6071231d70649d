/*
 * The message-reliability database: outgoing messages by client message id and their state, so
 * that a send can be retried and a recall recorded.
 */
package com.xindatong.android.data.message;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class MessageReliabilityDatabase extends SQLiteOpenHelper {
    public MessageReliabilityDatabase(Context context, String name) {
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE message_state (client_message_id TEXT PRIMARY KEY NOT NULL, conversation_id TEXT NOT NULL, message_id TEXT, state TEXT NOT NULL, updated_at INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
