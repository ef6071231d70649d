/*
 * The message-reliability database: outgoing messages by client message id and their state, so
 * that a send can be retried and a recall recorded, and the checkpoints of calls.
 */
package com.xindatong.android.data.message;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import persistence.CallCheckpointDao;

public final class MessageReliabilityDatabase extends SQLiteOpenHelper {
    public MessageReliabilityDatabase(Context context, String name) {
        // Version 1 with no cursor factory, so onCreate runs once, when the database file called
        // name is first opened.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Holds one row per client message id, because that id is the primary key; message_id may
        // stay null.
        db.execSQL("CREATE TABLE message_state (client_message_id TEXT PRIMARY KEY NOT NULL, conversation_id TEXT NOT NULL, message_id TEXT, state TEXT NOT NULL, updated_at INTEGER NOT NULL)");
        // There is no unique key on environmentId, accountId and callId, so one call can hold
        // several rows and CheckpointUpdateCallable changes them all; role stays null until
        // CheckpointBindCallable sets it.
        db.execSQL("CREATE TABLE call_checkpoints (localId INTEGER PRIMARY KEY AUTOINCREMENT, environmentId TEXT NOT NULL, accountId TEXT NOT NULL, callId TEXT NOT NULL, callIdFormat TEXT NOT NULL, callerPeerId TEXT NOT NULL, calleePeerId TEXT, localDeviceId TEXT NOT NULL, state TEXT NOT NULL, createdAtEpochMillis INTEGER NOT NULL, active INTEGER NOT NULL, role TEXT)");
        // Holds one row per account. ORDER is an SQL keyword, so the order is kept in ord.
        db.execSQL("CREATE TABLE checkpoint_accounts (environmentId TEXT NOT NULL, accountId TEXT NOT NULL, page INTEGER NOT NULL, ord TEXT, PRIMARY KEY (environmentId, accountId))");
    }

    public CallCheckpointDao reliabilityDao() {
        return new CallCheckpointDao(this);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
