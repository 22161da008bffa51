/*
 * Fills the shared feed item view from an article, with the overlay off and the nested flag passed
 * through, and makes a tap open the article screen for its URL.
 */
package ui.adapters.viewHolders

import com.selvedor.article.ArticleActivity
import com.selvedor.common.DispatchSender
import com.selvedor.common.Models.ArticleModel
import com.selvedor.databinding.ViewHolderArticleImportantBinding
import org.ocpsoft.prettytime.PrettyTime

class ImportantArticleViewHolder(val binding: ViewHolderArticleImportantBinding,
                                 val isNested: Boolean,
                                 val dispatchSender: DispatchSender?
) : BaseViewHolder<ViewHolderArticleImportantBinding>(binding) {
    fun bind(articleModel: ArticleModel, prettyTime: PrettyTime){

        binding.newsFeedItem.apply {
            bind(articleModel.title, articleModel.image, articleModel.publishedDate, articleModel.tags,prettyTime,handleOverlay = false,isNested)
            // The article must have a non-null url, or the !! throws a NullPointerException while
            // binding.
            bindClick(articleModel.url!!, ArticleActivity::class.java,dispatchSender)
        }
    }
}
