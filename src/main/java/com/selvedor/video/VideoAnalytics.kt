/*
 * Sends a page-view analytics event for a video. Each optional model field that is non-null adds
 * one key-value pair, and a single pageView call sends them together with the title and URL.
 */
package com.selvedor.video

import android.content.Context
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.VideoModel
import com.selvedor.common.Utils.DateUtils
import com.selvedor.common.analytics.AnalyticsKeyValue
import com.selvedor.common.analytics.BaseAnalytics

class VideoAnalytics(context: Context) :
    BaseAnalytics(context),
    VideoInteractor.Analytics {

    override fun videoView(video: VideoModel) {
        val customValues = arrayListOf<AnalyticsKeyValue<*>>()
        // A missing author or username just omits the "author" key.
        video.author?.username?.let {
            customValues.add(AnalyticsKeyValue("author", it))
        }
        video.publicationDate?.let {
            customValues.add(
                AnalyticsKeyValue(
                    "date",
                    DateUtils.analyticsFormatDate(it)
                )
            )
        }
        // Tags go out as one comma-joined string of names; for example, tags "a" and "b" become
        // "a,b".
        video.tags?.let {
            customValues.add(AnalyticsKeyValue("tags", it.joinToString(",") { tag -> tag.name }))
        }
        video.country?.let {
            customValues.add(AnalyticsKeyValue("country", it.name))
        }
        tracker.pageView(
            AnalyticsTracker.VIEWS.VIDEO,
            video.title,
            video.url,
            customValues
        )
    }
}
