package com.cydefen.alpha.modules.recv_address

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView
import com.cydefen.entity.Address

interface RecvAddressContract {

    interface Presenter : IBasePresenter {

        fun queryMyAddr()

        fun setDefaultAddr(id: Int, position: Int)

        fun deleteAddress(id: Int, position: Int)
    }

    /**
     * The view is also the layout's presenter variable: its add button opens the add form.
     */
    interface View : IBaseView, RecvAddressPresenter {

        /**
         * data is null when the response or its data is missing.
         */
        fun loadAddress(data: List<Address>?)

        fun deleteAddressSuccessful(position: Int)

        fun setDefaultAddressSuccessful(position: Int)

        fun setDefaultAddressFailure(position: Int)

        fun toAddAddress()

        override fun onSaveClick() {
            toAddAddress()
        }
    }

    /**
     * Click handler bound to activity_recv_address.
     */
    interface RecvAddressPresenter {

        fun onSaveClick()
    }
}
