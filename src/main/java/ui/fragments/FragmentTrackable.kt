/*
 * Contract for fragments that build their own analytics event from a context.
 */
package ui.fragments

import android.content.Context
import com.selvedor.common.AnalyticsTracker

interface FragmentTrackable {
    fun trackView(context:Context):AnalyticsTracker.AnalyticsEvent
}
