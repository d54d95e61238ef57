package com.cydefen.alpha.modules.castellan

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import javax.inject.Inject

/**
 * Adds nothing to BasePresenter; the screen only shows its title bar.
 */
class CastellanPresenter @Inject constructor(dataManager: DataManager) :
        BasePresenter<CastellanContract.View>(dataManager), CastellanContract.Presenter
