/*
 * Pairs the verification screen's callbacks with the presenter's upload request; toChooseImage
 * carries the document type for the next chosen image.
 */
package com.cydefen.alpha.modules.auth

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView
import java.io.File

interface AuthContract {

    interface View : IBaseView {
        fun authSuccessful()
        fun toChooseImage(type: Int)
    }

    interface Presenter : IBasePresenter {
        fun authIdentity(type: Int, file: File?)
    }
}
