package com.cydefen.alpha.modules.main.red_packet.publish

import com.basecore.base.IBasePresenter
import com.cydefen.alpha.base.UploadView
import com.cydefen.basecore.customview.loading_view.LoadingDialogActionListener
import java.io.File

interface RPPublishContract {

    interface View : UploadView, LoadingDialogActionListener {
        /**
         * url[0] is the video's URL and url[1] its cover's.
         */
        fun uploadVideoSuccessful(url: Array<String>?)

        fun publishSuccessful()
    }

    interface Presenter : IBasePresenter {
        fun uploadImage(file: File)

        fun uploadVideo(video: File, cover: File?)

        /**
         * urls and sizes are comma lists, each entry followed by a comma. Null values are left out
         * of the request.
         */
        fun publish(content: String, money: String, num: String, urls: String, sizes: String,
                    address: String?, city: String?, type: Int?, latval: Double?, lonval: Double?,
                    password: String, videoUrl: String?, coverUrl: String?)
    }
}
