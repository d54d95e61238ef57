package com.cydefen.alpha.modules.recv_address

/**
 * Actions of an address row: delete it, or make it the default address.
 */
interface OnAddressListener {

    fun onDeleteAddress(id: Int, position: Int)

    fun onDefaultAddress(id: Int, position: Int)
}
