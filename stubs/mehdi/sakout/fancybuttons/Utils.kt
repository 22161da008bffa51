// Stand-in for the fancybuttons library (mehdi.sakout.fancybuttons, not served): loads fonts from the app's assets.
package mehdi.sakout.fancybuttons

import android.content.Context
import android.graphics.Typeface
import android.util.Log

object Utils {
    private val cache = HashMap<String, Typeface>()

    /**
     * The typeface at [fontPath] in the assets, else the one at [defaultFont], else null (the system font). Each
     * typeface is loaded once.
     */
    @JvmStatic
    @Synchronized
    fun findFont(context: Context, fontPath: String, defaultFont: String?): Typeface? {
        cache[fontPath]?.let { return it }
        return try {
            Typeface.createFromAsset(context.assets, fontPath).also { cache[fontPath] = it }
        } catch (e: RuntimeException) {
            Log.w("FancyButtons", "Font not found: $fontPath")
            if (defaultFont == null || defaultFont == fontPath) null else findFont(context, defaultFont, null)
        }
    }
}
