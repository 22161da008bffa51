// Stand-in for PageStatusView (sakout.mehdi.pagestatus, no published coordinates): a frame that shows a loading,
// error or empty state in place of its content, with a retry button, and gives the content back on hideStates().
package sakout.mehdi.pagestatus.library

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class PageStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** Runs when the state's button is pressed; the button shows only while this is set. */
    var onStateButtonClicked: (() -> Unit)? = null

    private val progress = ProgressBar(context)
    private val message = TextView(context).apply { gravity = Gravity.CENTER }
    private val button = Button(context).apply {
        text = "Retry"
        setOnClickListener { onStateButtonClicked?.invoke() }
    }
    private val panel = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(progress)
        addView(message)
        addView(button, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    /** Content views hidden while a state shows, with the visibility they get back. */
    private val hiddenContent = LinkedHashMap<View, Int>()

    init {
        addView(panel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setOnStateButtonClicked(listener: View.OnClickListener?) {
        onStateButtonClicked = listener?.let { { it.onClick(button) } }
    }

    /** Where the state sits in the frame, e.g. Gravity.TOP or Gravity.CENTER_HORIZONTAL. */
    fun applyGravity(gravity: Int) {
        (panel.layoutParams as LayoutParams).gravity = gravity
        panel.requestLayout()
    }

    fun displayLoadingState() = show(null)

    /** Shows the named state's words (e.g. "stateServerIssue" reads "Server issue") with the retry button. */
    fun displayState(state: String) = show(
        state.removePrefix("state").replace(Regex("(?<=[a-z])(?=[A-Z])"), " ").lowercase().replaceFirstChar { it.uppercase() }
    )

    fun hideStates() {
        panel.visibility = GONE
        for ((view, visibility) in hiddenContent) view.visibility = visibility
        hiddenContent.clear()
    }

    /** Shows the spinner when [text] is null, else the text and the retry button, in place of the content. */
    private fun show(text: String?) {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== panel && child !in hiddenContent) {
                hiddenContent[child] = child.visibility
                child.visibility = GONE
            }
        }
        progress.visibility = if (text == null) VISIBLE else GONE
        message.visibility = if (text == null) GONE else VISIBLE
        message.text = text
        button.visibility = if (text != null && onStateButtonClicked != null) VISIBLE else GONE
        panel.visibility = VISIBLE
    }
}
