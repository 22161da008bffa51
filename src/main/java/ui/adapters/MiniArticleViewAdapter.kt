/*
 * Shows a horizontal-style list of small article cards, each with a title and the large variant of
 * the article image when one exists. Each holder handles its own row clicks and reports the
 * article found at its layout position to the RecyclerViewClickListener. The article list is read
 * by position both when binding and when clicking.
 */
package ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvedor.R
import com.selvedor.common.Models.ArticleModel
import com.selvedor.common.Utils.ImageLoader
import com.selvedor.common.Utils.RecyclerViewClickListener

class MiniArticleViewAdapter(private val mArticlesList: List<ArticleModel>, private val mClickListener: RecyclerViewClickListener) : androidx.recyclerview.widget.RecyclerView.Adapter<MiniArticleViewAdapter.ArticleItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.template_slidable_mini_article, parent, false)
        return ArticleItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ArticleItemViewHolder, position: Int) {
        holder.bindModel(mArticlesList[position])
    }

    override fun getItemCount(): Int = mArticlesList.size

    inner class ArticleItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        var mArticleTitle: TextView = itemView.findViewById<View>(R.id.title) as TextView
        var mArticleImage: ImageView = itemView.findViewById<View>(R.id.image) as ImageView

        init {
            itemView.setOnClickListener(this)
        }

        fun bindModel(model: ArticleModel) {
            mArticleTitle.text = model.title
            // Clearing the drawable when there is no image stops a recycled holder from showing
            // the previous article's picture.
            if (model.hasImage())
                // model.image is dereferenced with !!, which relies on hasImage() returning true
                // only when image is non-null.
                ImageLoader.load(model.image!!.large, mArticleImage, null, -1, null, null, null, null, null)
            else
                mArticleImage.setImageDrawable(null)
        }

        override fun onClick(view: View) {
            // The article is looked up again from the list by the current layout position; the
            // holder keeps no bound model.
            val model = mArticlesList[layoutPosition]
            mClickListener.recyclerViewListClicked(model, view, layoutPosition)
        }
    }
}
