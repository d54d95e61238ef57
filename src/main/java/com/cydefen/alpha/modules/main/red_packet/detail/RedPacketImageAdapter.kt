package com.cydefen.alpha.modules.main.red_packet.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.alpha.R
import com.cydefen.alpha.databinding.ItemImageBinding
import com.cydefen.basecore.customview.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.customview.recyclerview.DataBindingViewHolder
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * The image grid of a red packet in the news list: one cell per image URL. A tap reaches the
 * click listener with the cell's position.
 */
class RedPacketImageAdapter @Inject constructor(val context: Context) : BaseRecyclerViewAdapter<String>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemImageBinding
        Glide.with(context)
                .load(data[position])
                .placeholder(R.drawable.empty_bg)
                .error(R.drawable.empty_bg)
                .centerCrop()
                .into(binding.imageView)
    }
}
