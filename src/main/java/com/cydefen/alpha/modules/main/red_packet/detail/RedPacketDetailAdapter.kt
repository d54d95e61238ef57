package com.cydefen.alpha.modules.main.red_packet.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydefen.alpha.R
import com.cydefen.alpha.databinding.ItemImageBinding
import com.cydefen.basecore.customview.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.customview.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.utils.WindowAlphaUtils
import com.bumptech.glide.Glide
import javax.inject.Inject

/**
 * The images of the red packet detail, one per row at the full screen width. Each row's height
 * follows the "width#height" entry of the same index in sizes; without a usable entry the row
 * keeps the layout's height.
 */
class RedPacketDetailAdapter @Inject constructor(val context: Context) : BaseRecyclerViewAdapter<String>() {

    private var sizes: List<String> = emptyList()

    private var layoutHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    fun setSizes(sizes: ArrayList<String>) {
        this.sizes = sizes
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        layoutHeight = binding.imageView.layoutParams.height
        return DataBindingViewHolder(binding.root, binding)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding as ItemImageBinding
        val width = WindowAlphaUtils.getScreenSize(context)[0]
        val size = sizes.getOrNull(position)?.split("#")
        val w = size?.getOrNull(0)?.toIntOrNull()
        val h = size?.getOrNull(1)?.toIntOrNull()
        if (w != null && h != null && w > 0) {
            val params = binding.imageView.layoutParams
            // e.g. "800#600" on a 1080px wide screen gives a row 810px high
            params.height = width * h / w
            binding.imageView.layoutParams = params
        } else {
            val params = binding.imageView.layoutParams
            params.height = layoutHeight
            binding.imageView.layoutParams = params
        }
        Glide.with(context)
                .load(data[position])
                .placeholder(R.drawable.empty_bg)
                .error(R.drawable.empty_bg)
                .centerCrop()
                .into(binding.imageView)
    }
}
