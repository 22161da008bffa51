// Stand-in for the "once" library (jonathanfinerty.once, not served): remembers in SharedPreferences when each tagged
// action was last done, so callers can ask whether it was done within a time span.
package jonathanfinerty.once

import android.content.Context
import android.content.SharedPreferences
import java.util.concurrent.TimeUnit

object Once {
    private var prefs: SharedPreferences? = null

    /** Must run once, at application start, before any other call. */
    @JvmStatic
    fun initialise(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("once_marks", Context.MODE_PRIVATE)
    }

    /** Marks [tag] as done now. */
    @JvmStatic
    fun markDone(tag: String) {
        store().edit().putLong(tag, System.currentTimeMillis()).apply()
    }

    /** True if [tag] was marked done within the last [amount] [timeUnit]s. */
    @JvmStatic
    fun beenDone(timeUnit: TimeUnit, amount: Long, tag: String): Boolean {
        val doneAt = store().getLong(tag, -1L)
        return doneAt >= 0 && System.currentTimeMillis() - doneAt <= timeUnit.toMillis(amount)
    }

    private fun store() = checkNotNull(prefs) { "Once.initialise(context) was not called" }
}
