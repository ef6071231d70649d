/*
 * Stand-in for Room's withTransaction, which the shrinker renamed into package k6; Room's runtime
 * is not served. The block runs inside one transaction of the database.
 */
package k6

import android.database.sqlite.SQLiteOpenHelper

object a_2 {
    @JvmStatic
    fun X(db: SQLiteOpenHelper, block: () -> Any?): Any? {
        val database = db.writableDatabase
        database.beginTransaction()
        try {
            val result = block()
            database.setTransactionSuccessful()
            return result
        } finally {
            database.endTransaction()
        }
    }
}
