/*
 * Holds app configuration parsed by Gson from snake_case keys and passed between components as a
 * Parcelable. Nullable strings are written directly, while each nullable Boolean, the menu item
 * list and the betting configuration are preceded by a presence flag. The Parcel constructor must
 * read the fields in the same order writeToParcel writes them, or every later field shifts.
 */
package com.selvedor.common.Models

import android.os.Parcel
import android.os.Parcelable
import com.selvedor.common.ConfigurationBetting
import com.google.gson.annotations.SerializedName

class ConfigurationModel(
        @field:SerializedName("app_version")
        var appVersion: String? = null,

        @field:SerializedName("enable_related_news")
        var enableRelatedNews: Boolean? = true,

        @field:SerializedName("enable_hot_news")
        var enableHotNews: Boolean? = true,

        @field:SerializedName("external_browser")
        var externalBrowser: Boolean? = false,

        @field:SerializedName("current_season")
        var currentSeason: String? = null,

        @field:SerializedName("custom_menu_items")
        var customMenuItemsList: List<ConfigurationCustomMenuItem>? = null,

        @field:SerializedName("pronostics")
        var bettingConfiguration: ConfigurationBetting? = null

) : Parcelable {

    /**
     * Each Boolean is read as a flag then a value: enableRelatedNews = false is written as 1, 0
     * and read back as false, while null writes only 0, so the next readInt already belongs to the
     * following field.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            if (source.readInt() == 0) null else List(source.readInt()) { ConfigurationCustomMenuItem.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else ConfigurationBetting.CREATOR.createFromParcel(source)
    )

    override fun describeContents() = 0

    // Every nullable value is preceded by a presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(appVersion)
        // Local copies let each null check smart-cast the mutable properties.
        val relatedNews = enableRelatedNews
        if (relatedNews == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (relatedNews) 1 else 0)
        }
        val hotNews = enableHotNews
        if (hotNews == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (hotNews) 1 else 0)
        }
        val browser = externalBrowser
        if (browser == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (browser) 1 else 0)
        }
        writeString(currentSeason)
        val menuItems = customMenuItemsList
        if (menuItems == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(menuItems.size)
            menuItems.forEach { it.writeToParcel(this, flags) }
        }
        val betting = bettingConfiguration
        if (betting == null) {
            writeInt(0)
        } else {
            writeInt(1)
            betting.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigurationModel> = object : Parcelable.Creator<ConfigurationModel> {
            override fun createFromParcel(source: Parcel): ConfigurationModel = ConfigurationModel(source)
            override fun newArray(size: Int): Array<ConfigurationModel?> = arrayOfNulls(size)
        }
    }

}
