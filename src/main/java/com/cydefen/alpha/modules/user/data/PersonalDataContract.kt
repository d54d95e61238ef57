package com.cydefen.alpha.modules.user.data

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView
import java.io.File

interface PersonalDataContract {

    interface Presenter : IBasePresenter {

        fun uploadUserHead(file: File)
    }

    /**
     * The view is also the layout's handler: each row opens the page it names.
     */
    interface View : IBaseView, PersonalDataHandler {

        /**
         * url is the new avatar address returned by the upload.
         */
        fun uploadSuccessful(url: String)

        fun showDialog()

        fun toUserInfoPage()

        fun toModifyLoginPwdPage()

        fun toModifyPayPwdPage()

        fun toRecvAddressPage()

        fun toCertificationPage()

        fun logout()

        fun showLoadingDialog()

        fun dismissLoadingDialog()

        override fun onNicknameClick() = showDialog()

        override fun onNicknameTextClick() = toUserInfoPage()

        override fun onPhoneClick() = toModifyLoginPwdPage()

        override fun onSexClick() = toModifyPayPwdPage()

        override fun onBirthdayClick() = toCertificationPage()

        override fun onAddressClick() = toRecvAddressPage()

        override fun onLogoutClick() = logout()
    }

    /**
     * Click handler bound to activity_personal_data: the avatar row, the five link rows and the
     * logout button, in layout order.
     */
    interface PersonalDataHandler {

        fun onNicknameClick()

        fun onNicknameTextClick()

        fun onPhoneClick()

        fun onSexClick()

        fun onBirthdayClick()

        fun onAddressClick()

        fun onLogoutClick()
    }
}
