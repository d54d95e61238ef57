/*
 * An injectable presenter that only passes the DataManager to its base class and adds no behavior.
 */
package com.cydefen.alpha.modules.account.types

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import javax.inject.Inject

class PayTypesPresenter @Inject constructor(dataManager: DataManager) :
        BasePresenter<PayTypesContract.View>(dataManager), PayTypesContract.Presenter {

}
