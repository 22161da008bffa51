/*
 * Bottom sheet where the user writes a top-level comment or a reply on an object named by the
 * fragment arguments. When the view is created it builds a presenter around a fresh repository and
 * comment analytics, then preloads the user's avatar. The send button passes the trimmed text to
 * the presenter. The presenter answers through the View callbacks: progress states, a failure
 * toast, or a broadcast of the new comment followed by dismissal. The presenter lives from
 * onViewCreated to onDestroyView.
 */
package com.selvedor.addComment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.selvedor.R
import com.selvedor.addComment.data.AddCommentDataRepository
import com.selvedor.api.RequestFailure
import com.selvedor.common.Actions
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.DispatchSender
import com.selvedor.common.Exceptions.ExceptionIdentified
import com.selvedor.common.Extras
import com.selvedor.common.Models.CommentModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.components.comments.CommentsAnalytics
import com.selvedor.components.user.UserModule
import com.selvedor.databinding.ActivityReplyDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddCommentBottomSheet : BottomSheetDialogFragment(), AddCommentInteractor.View {
    /**
     * Created on first use because it needs a context, which exists only once the fragment is
     * attached.
     */
    val tracker by lazy { AnalyticsTracker.getInstance(requireContext()) }
    lateinit var binding: ActivityReplyDialogBinding
    /**
     * Assigned in onViewCreated; onDestroyView relies on that having happened.
     */
    lateinit var presenter: AddCommentPresenter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ActivityReplyDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the object id and the type are required. A missing one throws at the !! below, and
        // a type that is not a VIEWS constant name makes valueOf throw.
        val commentObjId = arguments?.getString(Extras.EXTRA_COMMENT_OBJECT_ID)
        val commentObjType = arguments?.getString(Extras.EXTRA_COMMENT_OBJECT_TYPE)
        val commentAddRepository = AddCommentDataRepository()
        val commentsAnalytics = CommentsAnalytics(AnalyticsTracker.VIEWS.valueOf(commentObjType!!) ,commentObjId!!, requireContext())
        presenter = AddCommentPresenter(this, commentAddRepository, commentsAnalytics)
        presenter.onCreate()
        binding.replyBtn.setOnClickListener {
            // Input that is blank after trimming, such as "   ", is ignored with no request and no
            // message.
            if (binding.replyComment.text.toString().trim().isNotEmpty()) {
                val commentContent = binding.replyComment.text.toString().trim()
                // With no parent extra the comment is top-level (null parent); with one it is sent
                // as a reply to that id.
                val parentId = if (arguments?.containsKey(Extras.EXTRA_COMMENT_OBJECT_PARENT) == true) {
                    arguments?.getString(Extras.EXTRA_COMMENT_OBJECT_PARENT)
                } else {
                    null
                }
                presenter.onSendComment(commentObjType, commentObjId,parentId, commentContent)
            }
        }
        // Recorded on each view creation, with no URL.
        tracker.pageView(AnalyticsTracker.VIEWS.ADD_COMMENT, getString(R.string.adding_comment), null)
    }

    /**
     * A send still under way is released with the view, so its answer no longer reaches this sheet.
     */
    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }


    companion object {
        /**
         * The bundle must carry EXTRA_COMMENT_OBJECT_ID and EXTRA_COMMENT_OBJECT_TYPE, and may
         * carry EXTRA_COMMENT_OBJECT_PARENT.
         */
        fun newInstance(bundle: Bundle): AddCommentBottomSheet = AddCommentBottomSheet().apply {
            arguments = bundle
        }
    }

    /**
     * Does nothing for a signed-out user. For a connected user, currentUser is assumed non-null,
     * and the avatar loads only when its large URL is non-empty, cropped to a circle.
     */
    override fun preLoadCurrentUser() {
        val userModule = UserModule.getInstance(requireContext())
        if (userModule.isConnected) {
            val user = userModule.currentUser
            user!!.let { userModel ->
                userModel.avatar?.run {
                    if (!TextUtils.isEmpty(large)) {
                        val url = UrlUtils.autoSchemaUrl(userModel.avatar!!.large)
                        ImageLoader.load(url, binding.commentOwnerImage, circleCrop = true)
                    }
                }
            }
        }
    }

    override fun onCommentSent(comment: CommentModel) {
        // The saved comment goes out as a parcelable extra under BROADCAST_COMMENT_ADDED before
        // the sheet closes; dismissAllowingStateLoss still dismisses if the state has already been
        // saved.
        DispatchSender(requireContext())
            .setClassName(Actions.BROADCAST_COMMENT_ADDED)
            .setParcelableExtra(Extras.EXTRA_COMMENT_OBJECT, comment)
            .send()

        dismissAllowingStateLoss()
    }

    override fun showProgress() {
        binding.status.displayLoadingState()
    }

    override fun showFailure(e: Exception) {
        // For an identified exception, only the first error's message is shown, read as a
        // RestError. Any other failure, or an empty error list, shows the generic reply failure
        // text.
        if (e is ExceptionIdentified && e.errorsList.isNotEmpty()) {
            val errorMessage = (e.errorsList[0] as RequestFailure.RestError).message
            Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
        } else {
            Toast.makeText(requireContext(), getString(R.string.reply_failure), Toast.LENGTH_LONG).show()
        }
    }

    override fun hideProgress() {
        binding.status.hideStates()
    }
}
