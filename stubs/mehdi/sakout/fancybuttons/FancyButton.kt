// Stand-in for the fancybuttons library (mehdi.sakout.fancybuttons, not served): a button whose text and icon (a
// compound drawable, e.g. android:drawableStart) take their own colours.
package mehdi.sakout.fancybuttons

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat

class FancyButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    /** The view that shows the text: the button itself. */
    val textViewObject: TextView?
        get() = this

    fun setIconColor(color: Int) {
        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
    }
}
