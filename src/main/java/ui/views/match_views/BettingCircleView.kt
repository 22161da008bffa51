package ui.views.match_views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.selvedor.R
import com.selvedor.common.PhoneModule
import com.selvedor.common.Utils.ProgressBarAnimation
import com.selvedor.databinding.ViewBettingCirlcleBinding

/**
 * A custom view to display the predictions by fans.
 * @property binding the view binding
 * @property mDefaultColor color of pronotistics
 */
class BettingCircleView : FrameLayout {

    constructor(context: Context) : super(context) {
        setupView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupView(null)
    }

    private lateinit var binding: ViewBettingCirlcleBinding

    private var mDefaultColor = 0

    /**
     * Initialize the view, inflate the layout, and initialize the pronostics color.
     * @param attrs the view attributes
     * @see ViewBettingCirlcleBinding
     * @see PhoneModule.getPronosticsConfiguration
     */
    private fun setupView(attrs: AttributeSet?) {
        binding = ViewBettingCirlcleBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            val styledAttrs = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.BettingCircleView,
                    0,
                    0
            )
            // Index 0 is the first attribute declared in R.styleable.BettingCircleView.
            styledAttrs.getString(0)?.let { displayLabel(it) }
            // The TypedArray must be recycled once read; it must not be used after this.
            styledAttrs.recycle()
        }
        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for any other format.
        mDefaultColor = Color.parseColor(PhoneModule.getInstance(context.applicationContext).pronosticsConfiguration.color)
    }

    /**
     * Display a label instead of the betting probability.
     * @param label the value to be displayed
     */
    fun displayLabel(label: String?) {
        binding.textValue.visibility = View.GONE
        binding.textLabel.visibility = View.VISIBLE
        // The label must not be null. Only "x", in either case, is set bold.
        if (label!!.equals("x", true)) {
            binding.textLabel.setTypeface(null, Typeface.BOLD)
        }
        binding.textLabel.text = label
    }

    /**
     * Display the betting probability.
     * @param value the value of the betting probability
     * @param active If the view is the chosen match result
     * @param displayValue If the percentage is shown instead of the label
     */
    @JvmOverloads
    fun setValue(value: Int, active: Boolean = false, displayValue: Boolean = true) {
        // When displayValue is false, the label set earlier stays visible and only the ring
        // changes.
        if (displayValue) {
            binding.textLabel.visibility = View.GONE
            binding.textValue.visibility = View.VISIBLE
            binding.textValue.text = context.getString(R.string.percentage_value, value)
        }
        if (active) {
            if (displayValue) {
                binding.textValue.setTextColor(Color.WHITE)
            } else {
                binding.textLabel.setTextColor(Color.WHITE)
            }
            // An active view gets a filled circle in the configured color behind white text.
            applyDrawableColor(mDefaultColor)
            val circle: ShapeDrawable = ShapeDrawable(OvalShape())
            // The circle is 25 px smaller than the view in both directions, e.g. a 120 px view
            // gives a 95 px circle.
            val radius = resources.getDimensionPixelSize(R.dimen.betting_circle_view_size) - 25
            circle.intrinsicHeight = radius
            circle.intrinsicWidth = radius
            circle.paint.color = mDefaultColor
            binding.textValueWrapper?.background = circle
            // The ring animates over 1000 ms from 0 to the value, or to a full 100 when only the
            // label is shown.
            val anim = ProgressBarAnimation(
                    binding.progressValue,
                    0f, if (displayValue) {
                value.toFloat()
            } else {
                100f
            }
            )
            anim.duration = 1000
            binding.progressValue?.startAnimation(anim)
        } else {
            // An inactive view sets its progress at once, with no animation.
            binding.progressValue?.progress = value
            applyDrawableColor(ContextCompat.getColor(context, R.color.circle_betting_view_background_color))
        }
    }

    private fun applyDrawableColor(color: Int) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.background_betting_cirlce) as LayerDrawable
        val progressDrawable = drawable.findDrawableByLayerId(android.R.id.progress)
        // MULTIPLY tints only the progress layer. The other layers of the drawable keep their
        // colours.
        progressDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
        binding.progressValue?.progressDrawable = drawable
    }
}
