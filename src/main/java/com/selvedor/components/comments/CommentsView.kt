/*
 * A scrollable view that shows the comment thread for one object, lists replies under their
 * parent, and opens a sheet for adding a comment. setPayload builds a CommentsPresenter with a
 * repository and analytics for the given type and id, passes this view in as its
 * CommentsInteractor.View, and calls onCreate. While the view is attached, a local broadcast
 * receiver handles user-connected and comment-added events and inserts new comments into the list
 * in place. setPayload must run before the add box is tapped or any comment is added, because
 * those paths read mObjectType and mObjectId.
 */
package com.selvedor.components.comments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.selvedor.R
import com.selvedor.addComment.AddCommentBottomSheet
import com.selvedor.common.Actions
import com.selvedor.common.AnalyticsTracker
import com.selvedor.common.Extras
import com.selvedor.common.LockableScrollView
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Models.CommentModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.MainUiThread
import com.selvedor.common.Utils.UrlUtils
import com.selvedor.components.comments.Comment.CommentInteractor
import com.selvedor.components.comments.Comment.SingleCommentView
import com.selvedor.components.comments.data.CommentsDataRepository
import com.selvedor.components.user.UserModule
import com.selvedor.databinding.CommentsComponentBinding
import java.util.Collections

class CommentsView : LockableScrollView, CommentsInteractor.View {
    /**
     * Stays null until setPayload runs.
     */
    private var mPresenter: CommentsPresenter? = null
    var mObjectId: String? = null
    var mObjectType: CommentInteractor.CommentType? = null
    var mCustomHeaderTitle: String? = null
    /**
     * Set once in setupView, so later permission changes are not picked up.
     */
    var isUserAdmin: Boolean = false
    var mBottomMargin: Int = 0
    var article: ArticleModel? = null
    lateinit var binding: CommentsComponentBinding

    constructor(context: Context) : super(context) {
        setupView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView(attrs)
    }

    /**
     * The receiver is registered here and unregistered on detach, so broadcasts only reach a view
     * that is attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val intentFilter = IntentFilter()
        intentFilter.addAction(Actions.BROADCAST_USER_CONNECTED)
        intentFilter.addAction(Actions.BROADCAST_COMMENT_ADDED)
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(mReceiver, intentFilter)
    }

    override fun onDetachedFromWindow() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mReceiver)
        // Uses ?. because the presenter stays null if setPayload was never called.
        mPresenter?.onDestroy()
        super.onDetachedFromWindow()
    }

    fun setPayload(objectType: CommentInteractor.CommentType, objectId: String) {
        mObjectId = objectId
        mObjectType = objectType
        // valueOf requires the comment type's name to match an AnalyticsTracker.VIEWS constant,
        // otherwise it throws IllegalArgumentException.
        mPresenter = CommentsPresenter(this, CommentsDataRepository(),
                CommentsAnalytics(AnalyticsTracker.VIEWS.valueOf(mObjectType!!.name),
                        mObjectId!!, context.applicationContext))
        mPresenter!!.onCreate(mObjectType!!, mObjectId!!)
    }

    fun setPayload(objectType: CommentInteractor.CommentType, objectId: String, articleModel: ArticleModel){
        // The article is stored before delegating so every SingleCommentView created afterwards
        // receives it.
        article = articleModel
        setPayload(objectType,objectId)
    }

    fun setupView(attrs: AttributeSet?) {
        binding = CommentsComponentBinding.inflate(LayoutInflater.from(context), this, true)
        val userModule = UserModule.getInstance(context)
        // Either full admin rights or the manage-comment permission grants admin handling of each
        // comment.
        isUserAdmin = userModule.isAdmin || userModule.hasManageCommentPermission()
        mBottomMargin = resources.getDimensionPixelSize(R.dimen.comments_bloc_bottom_margin)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, com.selvedor.R.styleable.CommentsView, 0, 0)
            // custom header title attribute
            mCustomHeaderTitle = typedArray.getString(1)
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The bottom margin from resources is applied as bottom padding.
        setPadding(0, 0, 0, mBottomMargin)
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        if (mCustomHeaderTitle == null) {
            binding.commentsCount.text = context.getString(R.string.comments_title_with_count, "0")
        } else {
            binding.commentsCount.text = mCustomHeaderTitle
        }
        binding.addCommentWrapper.addCommentBox.setOnClickListener {
            // Taps are ignored until setPayload has supplied an object id and type.
            if (mObjectId != null && mObjectType != null) {
                val extras = Bundle()
                extras.putString(Extras.EXTRA_COMMENT_OBJECT_ID, mObjectId)
                extras.putString(Extras.EXTRA_COMMENT_OBJECT_TYPE, mObjectType!!.name)
                val addCommentBottomSheet = AddCommentBottomSheet.newInstance(extras)
                // The cast requires the view to be hosted directly by an AppCompatActivity,
                // otherwise it throws ClassCastException.
                addCommentBottomSheet.show((context as AppCompatActivity).supportFragmentManager, addCommentBottomSheet.tag)
            }
        }
        if (binding.commentsContent != null) {
            // The list stays hidden until displayComments fills it.
            binding.commentsContent.visibility = View.INVISIBLE
        }
    }

    override fun assignTheCurrentUser() {
        if (UserModule.getInstance(context).isConnected) {
            val currentUser = UserModule.getInstance(context).currentUser!!
            // The avatar is only loaded for a connected user with a non-empty large avatar URL;
            // otherwise the layout's default image remains.
            if (currentUser.avatar != null && !TextUtils.isEmpty(currentUser.avatar!!.large)) {
                ImageLoader.load(UrlUtils.autoSchemaUrl(currentUser.avatar!!.large), binding.addCommentWrapper.addCommentUserAvatar, circleCrop = true)
            }
        }
    }

    override fun showFailure(e: Exception) {
        Toast.makeText(context, resources.getString(R.string.comments_load_failure), Toast.LENGTH_SHORT).show()
    }

    override fun displayComments(comments: List<CommentModel>) {
        var order = 0
        // Sorts the given list in place, newest first; each compared comment needs a non-null
        // submitDate.
        Collections.sort(comments, Collections.reverseOrder { commentModel1, commentModel2 -> commentModel1.submitDate!!.compareTo(commentModel2.submitDate) })
        if (mCustomHeaderTitle == null) {
            binding.commentsCount.text = context.getString(R.string.comments_title_with_count, comments.size.toString())
        }
        // replies are placed directly after their parent comment
        for (i in comments.indices) {
            val commentModel = comments[i]
            // order is the child index. For example, comment A with two replies followed by
            // comment B places A at 0, the replies at 1 and 2, and B at 3. isLast is true only for
            // the final top-level comment.
            addComment(commentModel, false, i == comments.size - 1, order)
            // Replies need a non-null list, and they are also shown newest first.
            Collections.sort(commentModel.replies!!, Collections.reverseOrder { commentModel1, commentModel2 -> commentModel1.submitDate!!.compareTo(commentModel2.submitDate) })
            for (replyModel in commentModel.replies!!) {
                order++
                addComment(replyModel, true, false, order)
            }
            order++
        }
        binding.commentsContent.visibility = View.VISIBLE
    }

    override fun addComment(comment: CommentModel, isReply: Boolean, isLast: Boolean, order: Int) {
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val singleCommentView: SingleCommentView
        if (isReply) {
            // Replies get a 70 px end margin and are passed as level 1 instead of 0.
            layoutParams.setMargins(0, 0, 70, 0)
        }
        singleCommentView = SingleCommentView(context, null)

        singleCommentView.setPayload(comment, if (isReply) 1 else 0, -1, false, isLast, mObjectType!!, mObjectId!!, isUserAdmin, article)
        // order must not exceed the current child count, or addView throws.
        binding.commentsContent.addView(singleCommentView, order, layoutParams)
    }

    /**
     * Inserts the reply at i + 1, directly after its parent. That puts it above the parent's older
     * replies, which keeps the newest-first order.
     */
    internal fun appendNewReply(newComment: CommentModel) {
        val count = binding.commentsContent.childCount
        for (i in 0 until count) {
            val view = binding.commentsContent.getChildAt(i)
            // Parent ids are compared case-insensitively against the CommentModel stored in each
            // child's tag.
            if (view.tag != null && (view.tag as CommentModel).id.equals(newComment.parentId!!, ignoreCase = true)) {
                addComment(newComment, true, false, i + 1)
            }
        }
    }

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when(intent.action){
                Actions.BROADCAST_USER_CONNECTED -> assignTheCurrentUser()
                Actions.BROADCAST_COMMENT_ADDED -> {
                    val newComment = intent.getParcelableExtra<CommentModel>(Extras.EXTRA_COMMENT_OBJECT)
                    // The insertion is posted to the main UI thread because it changes the view
                    // hierarchy.
                    MainUiThread.getInstance().post {
                        // A null or empty parentId marks a top-level comment, which goes at index
                        // 0, the top of the newest-first list.
                        if (TextUtils.isEmpty(newComment?.parentId)) {
                            addComment(newComment!!, false, false, 0)
                        } else {
                            appendNewReply(newComment!!)
                        }
                    }
                }
            }
        }
    }
}
