/*
 * Inflates one ItemArticleBinding per row and writes the item's title straight into tvTitle, with
 * no binding variable. Data arrives through the base adapter's items list.
 */
package com.cydefen.alpha.modules.main.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.alpha.databinding.ItemArticleBinding
import com.cydefen.alpha.pojo.NewsNotice
import com.cydefen.basecore.customview.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.customview.recyclerview.DataBindingViewHolder
import javax.inject.Inject

/**
 * Articles of showHome (newsarticle), one title per row.
 */
class ArticleAdapter @Inject constructor(val context: Context) : BaseRecyclerViewAdapter<NewsNotice>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        // Inflates with the injected context, not the parent's. The parent is passed with
        // attachToRoot false so that its layout params are used while the RecyclerView attaches
        // the row.
        val binding = ItemArticleBinding.inflate(LayoutInflater.from(context), parent, false)
        return DataBindingViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder.binding as ItemArticleBinding).tvTitle.text = items[position].title
    }
}
