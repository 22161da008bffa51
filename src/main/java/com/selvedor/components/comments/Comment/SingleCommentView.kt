/*
 * A FrameLayout that shows one comment (its text, author, relative date, like count, reply button
 * and actions menu) and passes user actions to a CommentPresenter. The constructors inflate the
 * template binding and resolve the like colours. setPayload then stores the comment context and
 * builds a new presenter, so it must run before any click or callback that reads mComment,
 * mObjectType or mPresenter. onClick sends actions-menu choices to report or remove, and sends
 * reply or like taps to the presenter only for a connected user. Like state is stored through
 * PhoneModule, and the count is changed in place on mComment.
 */
package com.selvedor.components.comments.Comment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.selvedor.R
import com.selvedor.addComment.AddCommentBottomSheet
import com.selvedor.chat.ChatUtils
import com.selvedor.common.ActivityOpener
import com.selvedor.common.Extras
import com.selvedor.common.AppUtils
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Models.CommentModel
import com.selvedor.common.Models.UserModel
import com.selvedor.common.PhoneModule
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.components.comments.Comment.data.CommentDataRepository
import com.selvedor.components.comments.CommentsAnalytics
import com.selvedor.components.user.LoginActivity
import com.selvedor.components.user.UserModule
import com.selvedor.databinding.TemplateCommentBinding

import java.util.Date
import java.util.Locale

import org.ocpsoft.prettytime.PrettyTime

class SingleCommentView : FrameLayout, CommentInteractor.View, View.OnClickListener {

    lateinit var binding: TemplateCommentBinding
    lateinit var mComment: CommentModel
    /**
     * Resolved in setupView; both stay 0 until then.
     */
    var mActiveLikeColor: Int = 0
    var mInactiveLikeColor: Int = 0

    /**
     * A level of 1 hides the reply button in handleReplyButtonVisibility.
     */
    var mLevel: Int = 0
    /**
     * Null until setPayload runs, so the safe calls on it do nothing before then.
     */
    var mPresenter: CommentPresenter? = null
    var mPosition: Int = 0
    var mBroadcast: Boolean = false
    var articleModel: ArticleModel? = null
    var mObjectId: String? = null
    /**
     * When true, displayComment swaps in a background drawable without a bottom border.
     */
    var mIsLast: Boolean = false
    var mObjectType: CommentInteractor.CommentType? = null
    var isAdmin: Boolean = false

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupView()
    }

    fun setPayload(
            comment: CommentModel,
            level: Int,
            position: Int,
            broadcast: Boolean,
            isLast: Boolean,
            objectType: CommentInteractor.CommentType,
            objectId: String,
            isAdmin: Boolean,
            articleModel: ArticleModel?
    ) {
        mComment = comment
        mLevel = level
        mPosition = position
        mBroadcast = broadcast
        this.articleModel = articleModel
        mIsLast = isLast
        this.isAdmin = isAdmin
        mObjectId = objectId
        mObjectType = objectType
        // A fresh presenter, repository and analytics object is made on every call, and onCreate
        // runs at once via also; mObjectId!! cannot fail because it was just assigned from the
        // non-null objectId.
        mPresenter = CommentPresenter(this,
                CommentDataRepository(mComment),
                CommentsAnalytics(objectType.toAnalyticsEvent(), mObjectId!!, context.applicationContext))
                .also { it.onCreate() }
    }


    /**
     * Runs only when the view is inflated from XML; binding already exists because both
     * constructors call setupView first.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.likeButton.textViewObject?.includeFontPadding = false
        binding.replyButton.textViewObject?.includeFontPadding = false
    }

    override fun setupView() {
        // With attachToParent set to true, the template's views become children of this
        // FrameLayout.
        binding = TemplateCommentBinding.inflate(LayoutInflater.from(context), this, true)


        mActiveLikeColor = ContextCompat.getColor(context, R.color.comment_like_active_color)
        mInactiveLikeColor = ContextCompat.getColor(context, R.color.comment_like_inactive_color)
    }

    override fun displayComment(comment: CommentModel) {
        mComment = comment
        binding.commentActions.setOnClickListener(this)
        tag = comment
        // Only status 0 gets a like button; for any other status the listener is also cleared, so
        // the hidden button triggers nothing.
        if (comment.status == 0) {
            binding.likeButton.setOnClickListener(this)
            binding.likeButton.visibility = View.VISIBLE
        } else {
            binding.likeButton.setOnClickListener(null)
            binding.likeButton.visibility = View.GONE
        }
        binding.commentContent?.apply {
            // Trims every character with code up to space, including newlines and tabs; for
            // example "\n hi \t" becomes "hi".
            text = comment.content.trim { it <= ' ' }
        }
        if (mIsLast)
            binding.commentWrapper?.setBackgroundResource(R.drawable.comment_background_drawable_no_bottom_border)

    }

    override fun autoCalculateBoxMargin(position: Int, level: Int) {

    }

    /**
     * The colour comes from the locally stored liked flag, not from the count. The decision to
     * blank the number reads mComment.likesCount, but the number shown is countLikes: likesCount 0
     * gives an empty suffix, while likesCount 3 with countLikes 3 shows "3".
     */
    override fun handleLikeButton(commentId: String, countLikes: Int) {
        if (isLiked(commentId)) {
            binding.likeButton?.setTextColor(mActiveLikeColor)
            binding.likeButton?.setIconColor(mActiveLikeColor)
        } else {
            binding.likeButton?.setTextColor(mInactiveLikeColor)
            binding.likeButton?.setIconColor(mInactiveLikeColor)
        }

        if (mComment.likesCount <= 0) {
            binding.likeButton?.text = resources.getString(R.string.comment_likes_count, "")
        } else {
            binding.likeButton?.text = resources.getString(R.string.comment_likes_count, countLikes.toString())
        }

    }

    override fun showCommentLikes(comment: CommentModel, isLiked: Boolean, count: Int) {
        // A zero count with isLiked true still shows "1", so the user's own like is visible; zero
        // and not liked shows an empty suffix.
        if (count == 0) {
            binding.likeButton?.text = resources.getString(R.string.comment_likes_count, if (isLiked) "1" else "")
        } else {
            binding.likeButton?.text = resources.getString(R.string.comment_likes_count, count.toString())
        }

    }

    override fun handleReplyButtonVisibility(comment: CommentModel) {

        // Status -1 or level 1 hides the button and removes its listener; all other cases show it
        // and route taps to onClick.
        if (comment.status == -1 || mLevel == 1) {
            binding.replyButton.visibility = View.GONE
            binding.replyButton.setOnClickListener(null)
        } else {
            binding.replyButton.visibility = View.VISIBLE
            binding.replyButton.setOnClickListener(this)
        }
    }

    override fun showAuthorData(user: UserModel) {

        binding.commentOwnerName.text = user.userName
        // An avatar is loaded only when the large URL is present and non-empty; otherwise the
        // image view is left as it is.
        if (user.avatar != null) {
            if (!TextUtils.isEmpty(user.avatar!!.large)) {
                val largeUrl= UrlUtils.autoSchemaUrl(user.avatar!!.large)
                ImageLoader.load(largeUrl, binding.commentOwnerImage, null, 0, null, null, null, true,null)
            }
        }
    }

    override fun showCommentDateTime(date: Date?) {
        // Formats the date as relative time in the Arabic locale; a null date leaves the previous
        // text in place.
        val prettyTime = PrettyTime(Locale("ar"))
        if (date != null) {
            binding.commentDate.text = prettyTime.format(date)
        }
    }

    override fun isLiked(commentId: String): Boolean {
        val phoneModule = PhoneModule.getInstance(context)
        return phoneModule.isCommentLiked(commentId)
    }

    override fun onReplyToCommentClicked(commentId: String) {
        // The bundle carries the object id, the object type's enum name and the parent comment id,
        // so the sheet posts a reply under this comment.
        val bundle = Bundle()
        bundle.putString(Extras.EXTRA_COMMENT_OBJECT_ID, mObjectId)
        bundle.putString(Extras.EXTRA_COMMENT_OBJECT_TYPE, mObjectType?.name)
        bundle.putString(Extras.EXTRA_COMMENT_OBJECT_PARENT, commentId)
        val addCommentBottomSheet = AddCommentBottomSheet.newInstance(bundle)
        // The cast requires the view's context to be an AppCompatActivity itself; any other
        // context throws here.
        addCommentBottomSheet.show((context as AppCompatActivity).supportFragmentManager, addCommentBottomSheet.tag)
    }

    override fun onCommentLiked(commentId: String) {
        val phoneModule = PhoneModule.getInstance(context)
        phoneModule.likeComment(commentId)
        // After the like is stored locally, the count goes up in place and the button is redrawn;
        // for example 2 becomes 3.
        mComment.likesCount++
        handleLikeButton(commentId, mComment.likesCount)
    }

    override fun onCommentDisliked(commentId: String) {
        val phoneModule = PhoneModule.getInstance(context)
        phoneModule.dislikeComment(commentId)
        // Clamped at zero, so a dislike when the count is 0 leaves it at 0 and not -1.
        mComment.likesCount = if (mComment.likesCount > 0) mComment.likesCount - 1 else 0
        handleLikeButton(commentId, mComment.likesCount)
    }

    /**
     * Failures are ignored, so the button keeps whatever state it already had.
     */
    override fun onCommentLikedFailure(e: Exception) {

    }

    override fun onCommentDislikedFailure(e: Exception) {

    }

    override fun getCommentId(): String {
        return mComment.id
    }

    /**
     * The actions icon opens a menu. Every other listened view (reply or like) first checks the
     * login state.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.commentActions) {
            val reportMessage = resources.getString(R.string.report_user_message)
            // Deferred until a menu choice; the current user is read at that moment. The dialog
            // result is forwarded only when a user exists, and articleModel must be non-null by
            // then.
            val report = {
                val currentUser = UserModule.getInstance(context).currentUser
                AppUtils.openReportDialog(context, currentUser) { userName: String, email: String, comment: String, phoneNumber: String ->
                    if (currentUser != null)
                        mPresenter?.report(userName, phoneNumber, email, isAdmin, comment, mComment, articleModel!!)
                }
            }
            // Admins also get a remove entry. The selected item is matched by its displayed
            // string, so each entry must have distinct text.
            if (isAdmin) {

                val removeChatMsg = resources.getString(R.string.remove_chat_message)
                ChatUtils.createContextMenu(view, {
                    if (it == reportMessage) {
                        report()
                    } else if (it == removeChatMsg)
                        mPresenter?.remove(mComment)
                }, reportMessage, removeChatMsg)
            } else {
                ChatUtils.createContextMenu(view, {
                    if (it == reportMessage) {
                        report()
                    }

                }, reportMessage)
            }

        } else {
            val userModule = UserModule.getInstance(context)
            // A user who is not connected is sent to LoginActivity, and the reply or like action
            // is dropped.
            if (!userModule.isConnected) {
                // Not logged in: open the login screen
                val activityOpener = ActivityOpener(context)
                activityOpener.open(LoginActivity::class.java)
            } else if (view.id == R.id.reply_button) {
                //show reply box
                mPresenter?.onReplyToComment(mObjectType!!.name, getCommentId())
            } else if (view.id == R.id.like_button) {
                // user wants to like the comment
                mPresenter?.onLikeComment(mObjectType!!.name, getCommentId())
            }
        }

    }

    /**
     * Only shows a toast; this view does not hide or remove itself.
     */
    override fun onCommentRemoved(commentModel: CommentModel) {
        Toast.makeText(context, resources.getString(R.string.chat_message_removed_by_admin), Toast.LENGTH_SHORT).show()

    }

    override fun onCommentReported(commentId: String) {
        Toast.makeText(context, resources.getString(R.string.chat_message_reported), Toast.LENGTH_SHORT).show()
    }

    override fun onCommentRemoveFailure(e: Exception) {
        Toast.makeText(context, resources.getString(R.string.chat_message_remove_failure), Toast.LENGTH_SHORT).show()
    }

    override fun onCommentReportFailure(e: Exception) {
        Toast.makeText(context, resources.getString(R.string.chat_message_report_failure), Toast.LENGTH_SHORT).show()
    }

}
