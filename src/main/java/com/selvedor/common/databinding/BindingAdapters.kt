/*
 * Defines data binding adapters that turn layout attributes into view calls: badge and progress
 * colors, image loading through ImageLoader, and text set either from string resources or from
 * plain values with spans. The imageUrl overloads differ only in which attributes a layout sets,
 * and data binding picks one by that set. Most of them skip loading on a null or empty URL, and
 * some then show the placeholder instead. boldRegex is shared state used only by setMatchTime.
 */
package com.selvedor.common.databinding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.selvedor.R
import com.selvedor.chat.StickerView
import com.selvedor.common.Border
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.components.matches.MatchStatusBadge
import com.google.android.material.progressindicator.LinearProgressIndicator

import io.github.inflationx.calligraphy3.TypefaceUtils

import ui.views.match_views.MiniBettingCircleView

/**
 * The lazy group captures the text between a <b> and the nearest </b>, so two tagged fragments
 * match separately.
 */
val boldRegex = Regex("<b>(.*?)</b>")

@BindingAdapter("statusTextRes")
fun setBadgeStatusText(view: MatchStatusBadge, statusTextRes: Int?){
    // A null resource id clears the badge text instead of leaving the previous one.
    statusTextRes?.let {
        val text = view.resources.getString(statusTextRes)
        view.setBadgeText(text)
    } ?: view.setBadgeText("")
}

@BindingAdapter("alternateColor")
fun setIndicatorColor(view: LinearProgressIndicator, alternateColor: Boolean){
    // true selects white, false the playing status color.
    if(alternateColor)
        view.setIndicatorColor(ContextCompat.getColor(view.context,R.color.white))
    else
        view.setIndicatorColor(ContextCompat.getColor(view.context,R.color.colorStatusPlaying))
}

@BindingAdapter("imageUrl")
fun setStickerImage(stickerView: StickerView, url: String?) {
    // A null url leaves the sticker as it was.
    url?.let { stickerView.setImage(it) }
}

@BindingAdapter("imageUrl", "placeHolder", "borderEnabled", "borderColor", "borderStrokeWidth")
fun setImageUrl(imageView: ImageView, url: String, placeholder: Drawable?, borderEnabled: Boolean, borderColor: Int, borderStrokeWidth: Float) {
    // Always a circle crop with a border built from the three border attributes; url is non-null
    // here, unlike in the other overloads.
    val border = Border(enabled = borderEnabled, color = borderColor, strokeWidth = borderStrokeWidth)
    ImageLoader.load(
            imageUrl = url,
            imageView = imageView,
            placeHolder = placeholder,
            circle = true,
            border = border)
}

@BindingAdapter("imageUrl", "placeHolder")
fun setImageUrl(imageView: ImageView, url: String?, placeholder: Drawable?) {
    // A null or empty url skips loading and leaves whatever the view already shows.
    if (!url.isNullOrEmpty())
        ImageLoader.load(
                imageUrl = url,
                imageView = imageView,
                placeHolder = placeholder,
                circle = true)
}

@BindingAdapter("imageUrl", "placeHolder", "imageRadius")
fun setImageUrl(imageView: ImageView, url: String?, placeholder: Drawable?, imageRadius :Int? = 0) {
    if (!url.isNullOrEmpty())
        // Rectangular load that passes imageRadius on to ImageLoader.
        ImageLoader.load(
                imageUrl = url,
                imageView = imageView,
                placeHolder = placeholder,
                circle = false,imageRadius = imageRadius!!)
}


@BindingAdapter("imageUrl", "placeHolder", "circle")
fun setImageUrl(imageView: ImageView, url: String?, placeholder: Drawable?, circle: Boolean?) {
    // A null or empty url falls back to setting the placeholder drawable directly, if one is
    // given, without going through ImageLoader.
    if (!url.isNullOrEmpty())
        ImageLoader.load(
                imageUrl = url,
                imageView = imageView,
                placeHolder = placeholder,
                circle = circle)
    else
        placeholder?.let {
            imageView.setImageDrawable(placeholder)
        }
}

@BindingAdapter("imageUrl", "placeHolder", "circle","imgType")
fun setImageUrl(imageView: ImageView, url: String?, placeholder: Drawable?, circle: Boolean?,imgType: String?) {
    if (!url.isNullOrEmpty()) {
        // Logs type and url on every load with a non-empty url.
        Log.e("Loading", "${imgType}__${url}")
        // Stickers and gifs are loaded as-is, without placeholder or circle crop
        if(imgType == "sticker" || imgType == "gif"){
            ImageLoader.load(
                    imageUrl = url,
                    imageView = imageView)

        }else{
            ImageLoader.load(
                    imageUrl = url,
                    imageView = imageView,
                    placeHolder = placeholder,
                    circle = circle)
        }
    }
    else
        placeholder?.let {
            // Same placeholder fallback as the circle overload when url is null or empty.
            imageView.setImageDrawable(placeholder)
        }
}


@BindingAdapter("imageUrl", "circle")
fun setImageUrl(imageView: ImageView, url: String?, circle: Boolean?) {
    // Variant without a placeholder; a null or empty url does nothing.
    if (!url.isNullOrEmpty())
    ImageLoader.load(
            imageUrl = url,
            imageView = imageView,
            circle = circle)
}

@BindingAdapter("intResource")
fun setValueByResourceId(textView: TextView, value: Int?) {
    // value is a string resource id; null leaves the text unchanged.
    value?.let {
        textView.text = textView.context.getString(it)
    }
}

@BindingAdapter("active")
fun setBettingCircleValue(circleView: MiniBettingCircleView, active: Boolean) {
    circleView.setActive(active)
}

@BindingAdapter("score", "isWinner")
fun setScore(textView: TextView, score: String?, isWinner: Boolean = false) {
    // Delegates with type 0, which keeps the default score color.
    setScore(textView, score, isWinner, 0)
}

@BindingAdapter("score", "isWinner", "type")
fun setScore(textView: TextView, score: String?, isWinner: Boolean = false, type: Int) {
    score?.let {
        // An empty score leaves both text and color unchanged.
        if (!score.isNullOrEmpty())
        {
            val winnerColor = ContextCompat.getColor(textView.context, R.color.matches_component_score_winner_color)
            var color = ContextCompat.getColor(textView.context, R.color.matches_component_score_color)

            // type 2 swaps only the non-winner color to white; a winner still gets the winner
            // color.
            if (type == 2){
                color = ContextCompat.getColor(textView.context, R.color.white)
            }

            textView.setTextColor(if (isWinner) winnerColor else color)
            textView.text = score
        }
    }

}

@BindingAdapter("timeLabel", "timeFontFace")
fun setMatchTime(textView: TextView, value: Any?, timeFontFace: Int?) {
    value?.let {
        // An Int is read as a string resource id.
        if(it is Int)
            textView.text = textView.context.getString(it)
        else {
            // Strip the <b> tags and render the first tagged fragment in bold
            val matchedKeys  =boldRegex.find(it.toString())
            // For "Ends <b>90'</b>" the group is 90', the text becomes "Ends 90'", and the bold
            // span covers indexes 5 to 8.
            if(matchedKeys != null) {
                val boldValue = matchedKeys.groupValues[1]
                val text = boldRegex.replace(it.toString(), boldValue)
                // indexOf returns the first occurrence of the bold text in the stripped string.
                val offsetStart = text.indexOf(boldValue)
                val offsetEnd = offsetStart + boldValue.length
                val sText = SpannableStringBuilder(text)
                sText.setSpan(StyleSpan(Typeface.BOLD), offsetStart, offsetEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = sText
            }else{
                textView.text = it.toString()
            }

        }
    }
    // timeFontFace is a string resource naming a font asset path; it is applied even when value is
    // null.
    timeFontFace?.let {
        textView.typeface = TypefaceUtils.load(textView.context.assets,
                textView.context.getString(it))
    }
}


@BindingAdapter("textOrRes")
fun setStringOrRes(textView: TextView, value: Any?) {
    value?.let {
        // An Int is treated as a string resource id; anything else is shown through toString().
        if (value is Int)
            textView.text = textView.resources.getString(value)
        else
            textView.text = value.toString()
    }
}

@BindingAdapter("textValue", "aggrWinner")
fun setAggregationWinner(textView: TextView, textValue: String?, winner: String?) {

    // Without a winner, the plain text is set with no span.
    if(winner.isNullOrEmpty())
        textView.text = textValue
    else {
        // Colors the winning side's character in the aggregate label
        val spannableText = SpannableString(textValue)
        val color = ContextCompat.getColor(textView.context, R.color.matches_component_score_winner_color)
        // team_a colors the character at index 4 and team_b the one at index 0, both matched
        // case-insensitively; textValue must be long enough, or setSpan throws. Any other winner
        // value sets the text uncolored.
        if (winner.equals("team_a", true))
            spannableText.setSpan(ForegroundColorSpan(color), 4, 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        else if (winner.equals("team_b", true))
            spannableText.setSpan(ForegroundColorSpan(color), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        textView.text = spannableText
    }
}
