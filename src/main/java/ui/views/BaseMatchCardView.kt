/*
 * Provides a titled card container that subclasses fill with match content. Construction inflates
 * the card template and a vertical root LinearLayout that share one LayoutTransition. Once XML
 * inflation finishes, a header is added to newWrapper if a title exists, followed by root. The
 * header holds the title, an optional tinted icon and an optional sponsor image. Subclasses then
 * add table cells through the builder helpers, insert extra header views or load player avatars,
 * and the public setters change the header later. Every header method relies on buildHeader having
 * run, and that happens only for a non-empty title.
 */
package ui.views

import android.animation.LayoutTransition
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import com.selvedor.playerImageUrl
import com.selvedor.R
import com.selvedor.common.AppUtils
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.databinding.TemplateCardBaseMatchBinding
import com.selvedor.databinding.TemplateDynamicHeaderCardBinding

import mehdi.sakout.fancybuttons.Utils

abstract class BaseMatchCardView : FrameLayout {

    /**
     * Each constructor stores its header arguments and then calls initView. In Kotlin the
     * constructor body runs after the property initializers, so these assignments are the values
     * buildHeader later reads rather than the null defaults.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, title: String?) : super(context, attrs, defStyleAttr) {
        mComponentTitle = title
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, title: String?, iconRes: Int?) : super(context, attrs) {
        mComponentTitle = title
        mComponentIcon = iconRes
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, title: String, iconRes: Int?, sponsorUrl: String?) : super(context, attrs) {
        mComponentTitle = title
        mComponentIcon = iconRes
        mComponentSponsorUrl = sponsorUrl
        initView()
    }

    constructor(context: Context, title: String?, iconRes: Int?) : super(context) {
        mComponentTitle = title
        mComponentIcon = iconRes
        initView()
    }

    constructor(context: Context, title: String?, iconRes: Int?, sponsorUrl: String?) : super(context) {
        mComponentTitle = title
        mComponentIcon = iconRes
        mComponentSponsorUrl = sponsorUrl
        initView()
    }

    lateinit var binding: TemplateCardBaseMatchBinding

    var mComponentTitle: String? = null
    var mComponentIcon: Int? = null
    var mComponentSponsorUrl: String? = null

    val uiHandler = Handler(Looper.getMainLooper())

    var mRootView: LinearLayout? = null
    /**
     * Created on first access, which happens in initView during construction. The same instance is
     * also stored in mRootView, so both names refer to one LinearLayout.
     */
    val root: LinearLayout by lazy {
        val linearLayout = LinearLayout(context)
        linearLayout.orientation = LinearLayout.VERTICAL
        linearLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        mRootView = linearLayout
        mRootView!!
    }

    private fun initView() {
        binding = TemplateCardBaseMatchBinding.inflate(LayoutInflater.from(context), this, true)
        val layoutTransition = LayoutTransition()
        // Only the DISAPPEARING animation is turned off, so hidden or removed children vanish at
        // once while appearing and change animations still play. The card and root share this
        // single transition object.
        layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)

        this.layoutTransition = layoutTransition
        root.layoutTransition = layoutTransition
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        // Returns early when the card is already visible, so repeated calls leave the view
        // untouched.
        if (visibility == View.VISIBLE) return
        visibility = View.VISIBLE
    }

    /**
     * Android calls this after the card is inflated from XML. The header is added before root so
     * that it becomes child 0 of newWrapper, which addHeaderView depends on.
     */
    override fun onFinishInflate() {
        super<FrameLayout>.onFinishInflate()
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        if (!TextUtils.isEmpty(mComponentTitle)) {
            val header = buildHeader()
            val headerParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val containerParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            containerParams.gravity = Gravity.RIGHT
            // Margins are 20 pixels on the left, top and right, with no bottom margin.
            // resetHorizontalContentPadding sets all of them back to zero.
            containerParams.setMargins(20,20, 20, 0)
            layoutParams = containerParams
            binding.newWrapper.addView(header, headerParams)
        }

        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.newWrapper.addView(root, params)
    }

    /**
     * Requires a header: child 0 must be the header's ConstraintLayout. On a card without a title,
     * child 0 is root and the cast throws ClassCastException. The view is inserted at index 1,
     * constrained to the parent's top, bottom and left, with an 8dp left margin.
     */
    protected fun addHeaderView(view: View){
        val cardView = binding.newWrapper.getChildAt(0) as ConstraintLayout
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        params.leftMargin = AppUtils.pxFromDp(context, 8f).toInt()
        cardView.addView(view, 1,params)
    }

    protected fun resetHorizontalContentPadding(){
        // The cast needs layoutParams to be a FrameLayout.LayoutParams that is already set.
        // Reassigning the params afterwards triggers a new layout pass.
        val containerParams = layoutParams as LayoutParams
        containerParams.setMargins(0,0, 0, 0)
        layoutParams = containerParams
    }

    /**
     * Assigned only in buildHeader. removeIconTintColor, setTitle, setIcon and
     * setImageViewIcon(String) throw UninitializedPropertyAccessException on a card built without
     * a title.
     */
    lateinit var headerBinding: TemplateDynamicHeaderCardBinding

    private fun buildHeader(): View {
        // The header is inflated against this view so the template's layout params resolve, but it
        // is not attached. The caller adds it to newWrapper.
        headerBinding = TemplateDynamicHeaderCardBinding.inflate(LayoutInflater.from(context), this, false)
        headerBinding.cardTitle.text = mComponentTitle
        if (mComponentIcon != null) {
            setImageViewIcon(headerBinding.cardImage, mComponentIcon!!)
        }
        // The sponsor image is hidden when the URL is null or empty, so it takes up no space in
        // the header.
        if (!TextUtils.isEmpty(mComponentSponsorUrl)) {
            ImageLoader.load(mComponentSponsorUrl!!, headerBinding.cardSponsor)
        } else {
            headerBinding.cardSponsor.visibility = View.GONE
        }

        return headerBinding.root
    }

    fun removeIconTintColor() {
        ImageViewCompat.setImageTintList(headerBinding.cardImage, null)
    }

    fun setTitle(title: String) {
        headerBinding.cardTitle.text = title
    }

    fun setIcon(drawable: Int) {
        headerBinding.cardImage.setImageResource(drawable)
    }

    protected fun buildTableTextView(row: TableRow, text: String) {
        val rparams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Width MATCH_PARENT with weight 1 makes every weighted cell in the row share its width
        // evenly. For example, three cells each get a third.
        val trparams = TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

        val textView = TextView(context)
        textView.text = text
        val padding = resources.getDimensionPixelSize(R.dimen.match_tvs_view_text_padding)
        textView.setPadding(padding, padding, padding, padding)
        textView.layoutParams = rparams

        textView.setTextColor(ContextCompat.getColor(context, R.color.match_base_view_text_color))
        textView.gravity = Gravity.RIGHT

        row.addView(textView, trparams)

        // isInEditMode is true in the layout preview, where the font lookup is skipped and the
        // default typeface stays.
        if (!isInEditMode) {
            val typeface = Utils.findFont(context, context.getString(R.string.FONT_REGULAR), null)
            textView.includeFontPadding = false
            textView.typeface = typeface
        }
    }

    /**
     * Holds only the icon from the most recent buildTableIconedTextView call; each call replaces
     * it.
     */
    var iconImageView: ImageView? = null
    /**
     * icon must be non-null because it is unwrapped with !! and a null throws
     * NullPointerException. A null text simply shows an empty cell.
     */
    protected fun buildTableIconedTextView(row: TableRow, text: String?, icon: Int?) {
        val rparams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val trparams = TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

        val textView = TextView(context)
        val padding = resources.getDimensionPixelSize(R.dimen.match_more_details_view_icon_padding)
        textView.text = text
        val innerpadding = resources.getDimensionPixelSize(R.dimen.match_tvs_view_text_padding)
        textView.setPadding(innerpadding, innerpadding, innerpadding, innerpadding)
        textView.layoutParams = rparams

        textView.setTextColor(ContextCompat.getColor(context, R.color.match_base_view_text_color))
        textView.gravity = Gravity.RIGHT

        val container = LinearLayout(context)
        container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER_VERTICAL or Gravity.RIGHT
        container.addView(textView)

        iconImageView = ImageView(context)
        setImageViewIcon(iconImageView!!, icon!!)
        // The icon is a 30dp square. It gets half the icon padding on its left and the full
        // padding on its right.
        val size = AppUtils.pxFromDp(iconImageView!!.context, 30f).toInt()
        val iparams = LinearLayout.LayoutParams(size, size)
        iconImageView!!.setPadding(padding / 2, 0, padding, 0)
        container.addView(iconImageView, iparams)

        row.addView(container, trparams)

        if (!isInEditMode) {
            val typeface = Utils.findFont(context, context.getString(R.string.FONT_REGULAR), null)
            textView.includeFontPadding = false
            textView.typeface = typeface
        }
    }

    var componentIconUrl: String? = null

    /**
     * Tints the resource drawable with colorCardTitle before showing it. If the resource lookup
     * returns null, the image view is cleared instead.
     */
    private fun setImageViewIcon(imageView: ImageView, icon: Int) {
        val drawable = ContextCompat.getDrawable(context, icon)
        if (drawable != null) {
            AppUtils.changeTintColor(drawable, ContextCompat.getColor(context, R.color.colorCardTitle))
        }
        imageView.setImageDrawable(drawable)
    }

    /**
     * Loads the header image from a URL. Unlike the resource overload, no tint is applied here.
     */
    fun setImageViewIcon(icon: String) {
        ImageLoader.load(icon, headerBinding.cardImage)
    }

    protected fun loadPlayerAvatar(
        personId: String?,
        targetView: ImageView,
    ) {
        // A null or empty id returns without touching targetView, so it keeps whatever image it
        // already showed.
        if (personId.isNullOrEmpty()) return

        ImageLoader.load(
            url = playerImageUrl(personId),
            targetImage = targetView,
            placeholderImageDrawableRes = R.drawable.player_image_placeholder_drawable,
            allowHardware = true,
        )
    }
}
