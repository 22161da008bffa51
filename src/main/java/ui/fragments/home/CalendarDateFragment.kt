/*
 * Lists the matches for one date taken from the arguments and reacts to Observable notifications.
 * The first onFragmentReady call sets the header filters and a global-matches payload for the
 * date. update asks for live data when the notification equals this date, or scrolls the list to
 * the top on "upScroll".
 */
package ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.selvedor.common.AppUtils
import com.selvedor.components.matches.matchesListing.MatchesListNavigator
import com.selvedor.databinding.FragmentMatchesBinding
import java.util.Observable
import java.util.Observer
import ui.fragments.LazyFragment2

class CalendarDateFragment : LazyFragment2<FragmentMatchesBinding>(), Observer {


    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> FragmentMatchesBinding
        get() = FragmentMatchesBinding::inflate


    /**
     * Laziness comes from the "lazy" argument and defaults to false.
     */
    override val lazyEnabled: Boolean
        get() = isLazy


    var matchesLoaded = false

    private val date: String?
        get() = arguments?.getString("date")

    private val isToday: Boolean
        get() = arguments?.getBoolean("isToday", false)?:false


    private val isLazy: Boolean
        get() = arguments?.getBoolean("lazy", false) ?: false


    override fun onFragmentReady() {

        // This guard stops repeated ready callbacks from resetting the payload. The flag is set
        // before the date check, so a missing date also blocks any later load.
        if (!matchesLoaded) {

            matchesLoaded = true

            date?.let {
                val matchesView = binding.matchesView
                matchesView.setHeaderFilters(isToday, true)
                matchesView.setPayload(MatchesListNavigator.TYPES.GLOBAL_MATCHES, it)
            }

        }

    }



    override fun update(o: Observable?, arg: Any?) {
        // Compared with equals, so with no date argument a null notification matches.
        if (arg == date) {
            // Posted to the view's queue, so it runs after the work already pending there.
            binding.matchesView.post { binding.matchesView.onLiveRequested(true) }
            requireActivity().runOnUiThread {}
        } else if (arg == "upScroll") {
            AppUtils.scrollRecyclerviewToTop(binding.matchesView.binding.matchesRecyclerView)
        }
    }


    companion object {



        fun newInstance(dateStr: String, isToday: Boolean, lazy: Boolean): CalendarDateFragment {

            val fragment = CalendarDateFragment()
            val args = Bundle()

            args.putString("date", dateStr)
            args.putBoolean("isToday", isToday)
            args.putBoolean("lazy", lazy)

            fragment.arguments = args
            return fragment
        }
    }

}
