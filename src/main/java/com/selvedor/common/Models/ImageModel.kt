/*
 * Two image paths read by Gson, each accepting either of two JSON key names, defaulting to empty
 * strings.
 */
package com.selvedor.common.Models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageModel(
    @SerializedName(value = "thumb_path", alternate = ["small"]) var thumbnail: String = "",
    @SerializedName(value = "default_path", alternate = ["big"]) var large: String = ""
) : Parcelable
