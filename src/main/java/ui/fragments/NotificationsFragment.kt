/*
 * Shows stored notifications in a bottom sheet and opens the destination of a tapped one. Setting
 * up the dialog calls setAsRead on a NotificationsManager. Once the view exists, a fresh manager
 * supplies allNotificationsList to NotificationsAdapter, or the error wrapper is shown when that
 * list is empty. A click listener passed to the adapter maps each notification type to an
 * activity, an external ACTION_VIEW intent or the in-app browser.
 */
package ui.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.article.ArticleActivity
import com.selvedor.common.ActivityOpener
import com.selvedor.common.AppUtils
import com.selvedor.common.Extras
import com.selvedor.common.Models.HomeIntentModel
import com.selvedor.common.Models.NotificationModel
import com.selvedor.common.Models.NotificationModel.TYPES
import com.selvedor.common.Utils.RecyclerViewClickListener
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.selvedorWebView.SelvedorWebViewActivity
import com.selvedor.main.MainActivity
import com.selvedor.match.MatchActivity
import com.selvedor.video.VideoActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import notifications.NotificationsManager
import ui.adapters.NotificationsAdapter

class NotificationsFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mRecyclerView: RecyclerView


    /**
     * Empty-state view, visible only when there are no notifications.
     */
    lateinit var mNotificationsErrorsWrapper: View

    companion object {
        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }

    /**
     * Runs when the dialog is set up; context!! throws if the fragment is not attached at that
     * point.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val manager = NotificationsManager(context!!)
        manager.setAsRead()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Vertical linear list; an adapter is attached at the end of onViewCreated only when
        // notifications exist.
        mRecyclerView = view.findViewById<RecyclerView>(R.id.notifications_recycler_view)
            .apply {
                layoutManager = LinearLayoutManager(context)
            }

        // Tapping the collapse wrapper closes the bottom sheet.
        view.findViewById<View>(R.id.notification_collapse_wrapper).setOnClickListener {
            dismiss()
        }

        mNotificationsErrorsWrapper = view.findViewById(R.id.notifications_errors_wrapper)
        // Hidden first; only the empty branch below makes it visible again.
        mNotificationsErrorsWrapper.visibility = View.GONE

        // A second manager instance, separate from the one in setupDialog, supplies the list shown
        // here.
        with(NotificationsManager(requireContext())) {
            if (allNotificationsList.size == 0) {
                mNotificationsErrorsWrapper.visibility = View.VISIBLE
                // `with` is inline, so this return leaves onViewCreated itself and no adapter or
                // click listener is set.
                return
            }

            val clickListener = object : RecyclerViewClickListener {
                override fun recyclerViewListClicked(item: Any?, v: View?, position: Int) {
                    // The item must be a NotificationModel; the unchecked cast throws
                    // ClassCastException otherwise.
                    var notificationElement = item as NotificationModel

                    when (notificationElement.type) {
                        // ARTICLE, VIDEO and MATCH differ only in the target activity; each passes
                        // the url as EXTRA_URL and needs it non-null, since !! throws
                        // NullPointerException.
                        TYPES.ARTICLE -> {
                            ActivityOpener(requireContext())
                                .setStringExtra(Extras.EXTRA_URL, notificationElement.url!!)
                                .open(ArticleActivity::class.java)
                        }
                        TYPES.VIDEO -> {
                            ActivityOpener(requireContext())
                                .setStringExtra(Extras.EXTRA_URL, notificationElement.url!!)
                                .open(VideoActivity::class.java)
                        }
                        TYPES.MATCH -> {
                            ActivityOpener(requireContext())
                                .setStringExtra(Extras.EXTRA_URL, notificationElement.url!!)
                                .open(MatchActivity::class.java)
                        }
                        TYPES.PROMOTION -> {
                            // A url containing "playstore" goes to the system through ACTION_VIEW;
                            // any other promotion opens in SelvedorWebViewActivity.
                            if (notificationElement.url!!.contains("playstore")) {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(notificationElement.url))
                                // NEW_TASK with MULTIPLE_TASK starts the target in a new task even
                                // when a task for it already exists.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                                requireActivity().startActivity(intent)
                            } else {
                                // The url first gets the base from addMissingBaseUrl if it lacks
                                // one, then "?from=android" is appended to the result.
                                AppUtils.openSelvedorBrowser(
                                    requireContext(),
                                    SelvedorWebViewActivity::class.java,
                                    UrlUtils.addMissingBaseUrl(notificationElement.url!!) + "?from=android"
                                )
                            }
                        }
                        TYPES.PRONOSTIC -> {
                            // Opens MainActivity with a HomeIntentModel (key "position", value
                            // "notifications") as EXTRA_HOME_OBJECT; this type never reads the
                            // url.
                            startActivity(Intent(requireContext(), MainActivity::class.java)
                                .putExtra(
                                    Extras.EXTRA_HOME_OBJECT,
                                    HomeIntentModel().apply {
                                        key = "position"
                                        value = "notifications"
                                    }
                                ))
                        }
                        else -> {
                            // Every other type uses the same in-app browser path as non-store
                            // promotions, so it also needs a non-null url.
                            AppUtils.openSelvedorBrowser(
                                requireContext(),
                                SelvedorWebViewActivity::class.java,
                                UrlUtils.addMissingBaseUrl(notificationElement.url!!) + "?from=android"
                            )
                        }
                    }
                }
            }

            val adapter =
                NotificationsAdapter(allNotificationsList, clickListener)
            mRecyclerView.adapter = adapter
        }
    }
}
