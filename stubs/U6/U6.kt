/*
 * Stand-in for Room's query execution, which the shrinker renamed into package U6; Room's runtime
 * is not served. W runs a read that a cancellation signal can stop before it starts; X runs a write.
 */
package U6

import android.database.sqlite.SQLiteOpenHelper
import android.os.CancellationSignal
import java.util.concurrent.Callable

object d_2 {
    @JvmStatic
    fun W(db: SQLiteOpenHelper, signal: CancellationSignal, callable: Callable<*>): Any? {
        signal.throwIfCanceled()
        return callable.call()
    }

    @JvmStatic
    fun X(db: SQLiteOpenHelper, callable: Callable<*>): Any? = callable.call()
}
