/*
 * Fills the shared feed item view from an article with the default display options and makes a tap
 * open the article screen for its URL.
 */
package ui.adapters.viewHolders

import com.selvedor.article.ArticleActivity
import com.selvedor.common.DispatchSender
import com.selvedor.common.Models.ArticleModel
import com.selvedor.databinding.ViewHolderArticleNormalBinding
import org.ocpsoft.prettytime.PrettyTime

class NormalArticleViewHolder(val binding: ViewHolderArticleNormalBinding,
                              private val dispatchSender: DispatchSender?
) : BaseViewHolder<ViewHolderArticleNormalBinding>(binding) {
    fun bind(articleModel: ArticleModel, prettyTime: PrettyTime){
        binding.newsFeedItem.apply {
            // The overlay and nested arguments keep bind's defaults, unlike in the important
            // article holder.
            bind(articleModel.title, articleModel.image, articleModel.publishedDate, articleModel.tags,prettyTime)
            // url must be non-null, or the !! throws while binding.
            bindClick(articleModel.url!!, ArticleActivity::class.java,dispatchSender)
        }
    }
}
