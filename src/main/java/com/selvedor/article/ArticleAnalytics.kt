/*
 * Turns an article into analytics data: a page-view event with optional author, date, tags and
 * country parameters, and an ad-targeting map; nothing is stored between calls.
 */
package com.selvedor.article

import android.content.Context
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Utils.DateUtils
import com.selvedor.common.analytics.AnalyticsKeyValue
import com.selvedor.common.analytics.BaseAnalytics

class ArticleAnalytics(context: Context) : BaseAnalytics(context), ArticleInteractor.Analytics {


    override fun articleView(articleModel: ArticleModel) {
        val parameters: ArrayList<AnalyticsKeyValue<*>> = arrayListOf()
        // Each parameter is added only when its source is non-null, so missing fields are left out
        // rather than sent empty.
        articleModel.author?.username?.let {
            parameters.add(AnalyticsKeyValue("author", it))
        }
        articleModel.publishedDate?.let {
            parameters.add(AnalyticsKeyValue("date", DateUtils.analyticsFormatDate(it)))
        }
        articleModel.tags?.let {
            // Tags named news and sport give "news,sport"; an empty list still adds the key with
            // an empty value.
            parameters.add(AnalyticsKeyValue("tags", it.joinToString(",") { tag -> tag.name }))
        }
        articleModel.country?.let {
            parameters.add(AnalyticsKeyValue("country", it.name))
        }

        tracker.pageView(AnalyticsTracker.VIEWS.ARTICLE, articleModel.title, articleModel.url, parameters)
    }

    override fun getTargetingParameters(article: ArticleModel): HashMap<String, String> {
        val parameters: HashMap<String, String> = hashMapOf()

        // A null or empty tag string gives an empty map.
        article.dfpTag?.let {
            if (it.isNotEmpty()) {
                parameters.put("Targeting", it)
            }
        }
        return parameters
    }
}
