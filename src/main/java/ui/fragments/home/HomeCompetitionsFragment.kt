/*
 * Shows the competitions component inside a view-bound base fragment. The component is started
 * once the view exists. When an up-scroll is requested, its inner competitions RecyclerView is
 * scrolled back to the top.
 */
package ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.AppUtils
import com.selvedor.databinding.FragmentCompetitionsBinding
import ui.fragments.Base
import ui.fragments.FragmentViewPageable
import ui.fragments.UpScrollable

class HomeCompetitionsFragment : Base<FragmentCompetitionsBinding>(), FragmentViewPageable,
    UpScrollable {
    override val analyticsPage: AnalyticsTracker.VIEWS = AnalyticsTracker.VIEWS.COMPETITIONS

    companion object {
        fun newInstance(): HomeCompetitionsFragment {
            return HomeCompetitionsFragment()
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompetitionsBinding
        get() = FragmentCompetitionsBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base setup in super.onViewCreated, so the binding and its competitions
        // component are already inflated.
        binding.competitionsComponent.run()
    }

    /**
     * Finds the list by its id inside the component view rather than through the binding.
     */
    override fun upScroll() {
        AppUtils.scrollRecyclerviewToTop(
            binding.competitionsComponent.findViewById<RecyclerView>(
                R.id.competitions_recyclerView
            )
        )
    }
}
