/*
 * Hosts a betting matches view and starts it when the fragment becomes visible. Its list is
 * refreshed whenever a user-connected or user-disconnected local broadcast arrives. The receiver
 * is registered in onStart and removed in onDestroyView, so refreshes can only come in between
 * those two calls.
 */
package ui.fragments.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selvedor.common.Actions
import com.selvedor.common.AnalyticsTracker
import com.selvedor.databinding.FragmentBettingBinding
import ui.fragments.Base
import ui.fragments.FragmentViewPageable

class BettingFragment : Base<FragmentBettingBinding>(), Base.LazyFragment, FragmentViewPageable {


    override val isLazy: Boolean
        get() = true

    override val analyticsPage: AnalyticsTracker.VIEWS
        get() = AnalyticsTracker.VIEWS.PRONOSTICS


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBettingBinding
        get() = FragmentBettingBinding::inflate


    /**
     * The receiver is kept in a field so that the same instance can be unregistered later. Any
     * action other than the two login actions is ignored.
     */
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                Actions.BROADCAST_USER_CONNECTED, Actions.BROADCAST_USER_DISCONNECTED ->
                    updateMatches()
            }
        }
    }

    private fun updateMatches() {
        // Reached only through the receiver, which is removed in onDestroyView before the view
        // teardown starts.
        binding.bettingMatchesView?.refreshBettingMatchesList()
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter()
        filter.addAction(Actions.BROADCAST_USER_CONNECTED)
        filter.addAction(Actions.BROADCAST_USER_DISCONNECTED)
        // The receiver goes to the local broadcast manager, so only broadcasts sent in-process
        // through it reach this fragment. It stays registered while stopped, so a login made on
        // another screen refreshes the list; a restart replaces the earlier registration.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mBroadcastReceiver)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(mBroadcastReceiver, filter)
    }

    override fun onDestroyView() {
        // Unregistering before super.onDestroyView stops broadcasts from touching the binding
        // while the view is being destroyed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mBroadcastReceiver)
        super.onDestroyView()
    }

    override fun onFragmentVisible() {

        binding.apply {
            // The view is launched again each time onFragmentVisible is called.
            bettingMatchesView.launch()
        }

    }


    companion object {

        /**
         * Takes no arguments, because the content depends only on the signed-in state.
         */
        fun newInstance() = BettingFragment()
    }
}
