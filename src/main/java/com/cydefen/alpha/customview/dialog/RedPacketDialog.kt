/*
 * Shows a red-packet prompt with a sender's name and avatar. Tapping the card reports the packet
 * id and coordinates to a listener and closes the dialog, while the close button only closes it.
 * Data arrives through show or showFromBundle and is read once, when createView inflates.
 * setListener should be called before a tap, or opening only dismisses.
 */
package com.cydefen.alpha.customview.dialog

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydefen.alpha.R
import com.cydefen.alpha.databinding.DialogRedPacketBinding
import com.cydefen.basecore.customview.dialog.BaseDialogFragment2
import com.bumptech.glide.Glide
import javax.inject.Inject

class RedPacketDialog @Inject constructor() : BaseDialogFragment2() {

    private lateinit var mBinding: DialogRedPacketBinding

    /**
     * Stays 0 until a show method assigns it; showFromBundle may set it to null.
     */
    private var redPacketId: Int? = 0
    private var latitude: String? = null
    private var lonitude: String? = null
    private var url: String? = null
    private var nickname: String? = null

    private var listener: OnRedPacketOpenListener? = null

    fun setListener(listener: OnRedPacketOpenListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments = Bundle().apply {
            putInt("pop_animation", R.style.RedPacketAnim)
        }
    }

    interface OnRedPacketOpenListener {

        fun onOpenRedPacket(id: Int?, lat: String?, lon: String?)
    }

    /**
     * Sets only the id and coordinates, so nickname and url keep their earlier values, which are
     * null on a fresh instance.
     */
    fun show(id: Int?, lat: String?, lon: String?, fragmentManager: FragmentManager?) {
        redPacketId = id
        latitude = lat
        lonitude = lon
        super.show(fragmentManager, "redPacket")
    }

    fun showFromBundle(bundle: Bundle?, fragmentManager: FragmentManager?) {
        // A null bundle leaves every field null; a bundle without an "id" key yields 0 from
        // getInt.
        redPacketId = bundle?.getInt("id")
        latitude = bundle?.getString("lat")
        lonitude = bundle?.getString("lon")
        url = bundle?.getString("url")
        nickname = bundle?.getString("nickname")

        super.show(fragmentManager, "redPacket")
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = DialogRedPacketBinding.inflate(inflater, container, false)

        mBinding.nicknameText.text = nickname
        Glide.with(this)
                .load(url)
                .into(mBinding.userHeadImage)

        mBinding.root.setOnClickListener {
            listener?.onOpenRedPacket(redPacketId, latitude, lonitude)
            dismiss()
        }

        // The button consumes its own click, so closing here never fires onOpenRedPacket.
        mBinding.closeButton.setOnClickListener { dismiss() }

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
