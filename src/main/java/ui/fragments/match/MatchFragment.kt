/*
 * Base for the match tabs that keeps the latest match or error pushed to it and forwards it to its
 * view model when the lazy fragment loads. Each push marks the content dirty and asks for a
 * refresh or a delayed change. Subclasses supply the view model, and may override the loading
 * step.
 */
package ui.fragments.match

import androidx.viewbinding.ViewBinding
import com.selvedor.common.Models.MatchModel
import com.selvedor.match.IFragmentRefreshable
import java.util.Observable
import ui.fragments.SelvedorLazyFragment
import ui.fragments.FragmentAnalyticsView
import ui.fragments.onLazyFragment

/**
 * Wrapper fragment used for each fragment tab in the Match Container.
 */
abstract class MatchFragment<VM : MatchFragmentViewModel, VB : ViewBinding> : SelvedorLazyFragment<VB>(), IFragmentRefreshable<MatchModel>, FragmentAnalyticsView, onLazyFragment {

    override var exception: Exception? = null

    open var viewModel: VM? = null

    override var dataObject: MatchModel? = null

    override fun update(observable: Observable?, o: Any?) {
        // Explicitly picks the default implementation from IFragmentRefreshable for update.
        super<IFragmentRefreshable>.update(observable, o)
    }

    override fun loadLazyFragmentContent() {
        // Nothing happens while the view model is null. Data wins over an error: after an error
        // and then fresh data, both fields are set and only onMatchChange runs.
        if (viewModel != null) {
            if (dataObject != null) viewModel?.onMatchChange(dataObject!!)
            else if (exception != null) viewModel?.onException(exception!!)
        }
    }

    override fun onExceptionReceived(e: Exception) {
        setContentDirty(true)
        // The previous dataObject is kept, so an error arriving after data does not reach the view
        // model here.
        exception = e
        refreshOrDelayNewChanges(true)
    }

    override fun onFreshDataReceived(data: MatchModel) {
        setContentDirty(true)
        dataObject = data
        refreshOrDelayNewChanges(true)
    }
}
