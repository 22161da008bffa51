/*
 * Draws a small circle holding a text label that switches between an active and an inactive style.
 * `setupView` inflates the layout into this FrameLayout and reads an optional label from XML
 * attributes. It also resolves the tint color from the pronostics configuration. `setValue` writes
 * a percentage into the label and then applies `setActive`. `setActive` either tints the active
 * background and makes the text white, or restores the default background and text color.
 */
package ui.views.match_views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.selvedor.R
import com.selvedor.common.PhoneModule
import com.selvedor.databinding.ViewBettingCircleSmallBinding

class MiniBettingCircleView : FrameLayout {

  constructor(context: Context) : super(context){
    setupView(null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
    setupView(attrs)
  }

  /**
   * This constructor passes null, so a label set in XML is not read on this path.
   */
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
    setupView(null)
  }

  lateinit var binding: ViewBettingCircleSmallBinding
  var mDefaultColor: Int = 0

  private fun setupView(attrs: AttributeSet?){
    val inflater = LayoutInflater.from(context)
    binding = ViewBettingCircleSmallBinding.inflate(inflater, this, true)
    attrs?.let {
      // Index 0 is the first attribute declared in the MiniBettingCircleView styleable; the array
      // is recycled right after reading it.
      val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MiniBettingCircleView, 0, 0)
      displayLabel(typedArray.getString(0))
      typedArray.recycle()
    }
    // `Color.parseColor` throws IllegalArgumentException if the configured color string cannot be
    // parsed.
    mDefaultColor = Color.parseColor(PhoneModule.getInstance(context.applicationContext).pronosticsConfiguration.color)
  }

  fun displayLabel(label: String?){
    binding.textLabel.text = label
  }

  fun setActive(isActive: Boolean){
    if(isActive) {
      binding.textLabel?.setTextColor(Color.WHITE)
      // change color
      val drawable = ContextCompat.getDrawable(context, R.drawable.background_betting_inner_circle_active)
      // `mutate()` gives this drawable its own state, so the tint does not spread to other users
      // of the same resource.
      val wrappedDrawable = DrawableCompat.wrap(drawable!!).mutate()
      DrawableCompat.setTint(wrappedDrawable, mDefaultColor);
      binding.textValueWrapper?.setBackgroundDrawable(drawable)

    }else {
      // The inactive state uses the plain background resource, so any earlier tint is dropped.
      binding.textLabel?.setTextColor(ContextCompat.getColor(context, R.color.circle_betting_view_text_color))
      binding.textValueWrapper.setBackgroundResource(R.drawable.background_betting_inner_circle)
    }
  }

  fun setValue(value: Int, active: Boolean){
    // Replaces the label text with the formatted percentage, so any label set through
    // `displayLabel` or XML is overwritten.
    binding.textLabel?.text = context.getString(R.string.percentage_value, value)
    setActive(active)
  }
}
