/*
 * Shows RedPacket items in a RecyclerView, each as either a video row or an image-grid row.
 * getItemViewType picks the row kind from the item's video URL, and onCreateViewHolder and
 * onBindViewHolder use that same choice. Each image row holds a nested three-column grid whose
 * adapter comes from the injected provider, and all these grids share one divider decoration. Taps
 * on a grid image are passed to the outside listener as that image's URL.
 */
package com.cydefen.alpha.modules.main.news.fragment

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.R
import com.cydefen.alpha.databinding.ItemNewsBinding
import com.cydefen.alpha.databinding.ItemNewsVideoBinding
import com.cydefen.alpha.customview.video.CommonVideoController
import com.cydefen.alpha.modules.main.red_packet.detail.RedPacketImageAdapter
import com.cydefen.alpha.pojo.RedPacket
import com.cydefen.basecore.customview.recyclerview.BaseRecyclerViewAdapter
import com.cydefen.basecore.customview.recyclerview.DataBindingViewHolder
import com.cydefen.basecore.customview.recyclerview.DividerGridItemDecoration
import com.cydefen.basecore.customview.recyclerview.SimpleOnItemClickListener
import com.bumptech.glide.Glide

import javax.inject.Inject
import javax.inject.Provider

/**
 * provider.get() is called once for each image row created, so each nested grid gets its own
 * adapter.
 */
class NewsAdapter @Inject constructor(
        val context : Context,
        val provider: Provider<RedPacketImageAdapter>
) : BaseRecyclerViewAdapter<RedPacket>() {



    val inflater = LayoutInflater.from(context)
    /**
     * This one decoration is added to every image row's grid. The init block gives it its drawable
     * before any row exists.
     */
    val imgDivider : DividerGridItemDecoration = DividerGridItemDecoration(context)

    /**
     * While this is null, image taps are ignored because of the safe call.
     */
    var listener: OnImageClickListener? = null
    init {
        imgDivider.setDivider(ResourcesCompat.getDrawable(context.resources, R.drawable.divider_white_10, null))
    }



    // view type 2: video item, otherwise image item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding : ViewDataBinding
        // Type 2 comes from getItemViewType when videourl is not empty.
        return if (viewType == 2){
            binding = ItemNewsVideoBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            (binding as ItemNewsVideoBinding).videoController = CommonVideoController(parent.context)
            DataBindingViewHolder(binding.root,binding)
        }else {
            binding = ItemNewsBinding.inflate(inflater,parent,false)
            (binding as ItemNewsBinding).photoList.also {
                // The grid is set up at creation, not at bind, so recycled rows keep their
                // adapter, and the cast in onBindViewHolder relies on that.
                it.layoutManager = GridLayoutManager(context,3)
                it.addItemDecoration(imgDivider)
                it.adapter = provider.get()
            }
            DataBindingViewHolder(binding.root,binding)
        }
    }



   override  fun onBindViewHolder(holder:DataBindingViewHolder,position:Int) {
        super.onBindViewHolder(holder, position)
        if (getItemViewType(position) == 2){
            val binder = holder.binding as ItemNewsVideoBinding
            val redPacket = data[position]
            binder.redPacket = redPacket
            val controller = binder.videoController
            controller?.title = ""
            Glide.with(context)
                    .load(redPacket.coverimg)
                    .placeholder(R.drawable.empty_bg)
                    .centerCrop()
                    .into(controller?.thumb)

            binder.videoPlayer.controller = controller
            // The player is set up again with the current item's URL on every bind.
            binder.videoPlayer.setUp(redPacket.videourl, null)
        }else{
            val binder = holder.binding as ItemNewsBinding
            val redPacket = data[position]
            binder.redPacket = redPacket
            val imageAdapter = binder.photoList.adapter as RedPacketImageAdapter
            if (!TextUtils.isEmpty(data[position].img)){
                binder.photoList.visibility = View.VISIBLE
                val img = data[position].img as String
                // drop the trailing character before splitting on commas
                val url = img.substring(0, img.length-1)
                imageAdapter.setItems(url.split(","))
            }else {
                binder.photoList.visibility = View.GONE
            }
            // The click listener is replaced on each bind. The inner position is the index inside
            // the nested grid.
            imageAdapter.setClickListener(object : SimpleOnItemClickListener() {
                override fun onItemClick(view: View?, position: Int) {
                    listener?.onImageClick(imageAdapter.data[position])
                }
            })

        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null or empty videourl gives type 1, the image row, and anything else gives type 2.
        return if (TextUtils.isEmpty(data[position].videourl)){
            1
        }else {
            2
        }
    }

    interface OnImageClickListener {
        fun onImageClick(url: String)
    }
}
