/*
 * Drives the mine field screen: it loads the home data, adds a miner with a password, and collects
 * a single ore item. Each method sends a request through model for the user id kept in PrefsUtils
 * and binds it to the view's lifecycle. API errors and other failures are reported to the view
 * through showError. Only handleArf shows a loading dialog, and each of its three callbacks
 * dismisses it again.
 */
package com.cydefen.alpha.modules.main.mine_field.v2

import android.view.View
import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.pojo.Mining
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class MineFieldPresenter @Inject constructor(dataManager: DataManager)
    : BasePresenter<MineFieldContract.View>(dataManager), MineFieldContract.Presenter {


    override fun showMinerHome() {
        // When no user is logged in this does nothing, not even an error, so the view keeps
        // whatever it showed before.
        if (PrefsUtils.isLogin()) {
            model.getMiningHome(PrefsUtils.getUserId())
                    .compose(RxTransformers.bindToLifecycle(view))
                    .subscribe(object : ResponseSubscriber<Response<Mining>>() {
                        override fun onSuccess(t: Response<Mining>?) {
                            val news = t?.data?.news
                            // Stays empty when there are no news items, so loadData always gets a
                            // non-null list.
                            val list = ArrayList<String>()
                            if (news != null) {
                                for (index in news.indices) {
                                    list.add(news[index].title)
                                }
                            }
                            view.loadData(t?.data, list)
                        }

                        override fun onApiError(e: ApiException?) {
                            view.showError(e?.errMsg)
                        }

                        override fun onError(e: Throwable?) {
                            view.showError(e?.message)
                        }

                    })
        }
    }

    /**
     * The password is sent as given. The success response carries nothing the view reads, so only
     * addMinerSuccessful is called.
     */
    override fun addMiner(password: String) {
        model.addMiner(PrefsUtils.getUserId(), password)
                .compose(RxTransformers.bindToLifecycle(view))
                .subscribe(object : ResponseSubscriber<Response<Any>>() {
                    override fun onSuccess(t: Response<Any>?) {
                        view.addMinerSuccessful()
                    }

                    override fun onApiError(e: ApiException?) {
                       view.showError(e?.errMsg)
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                    }

                })
    }

    /**
     * Only the ore id goes to deleteItems, as a string. money and oreView are not sent; they are
     * handed back to the view on success so it can update the tapped ore view.
     */
    override fun handleArf(id: Int, money: Double, oreView: View) {
        view.showLoadingDialog()
        model.deleteItems(PrefsUtils.getUserId(), "$id")
                .compose(RxTransformers.bindToLifecycle(view))
                .subscribe(object : ResponseSubscriber<Response<Any>>() {
                    override fun onSuccess(t: Response<Any>?) {
                        // Each of the three callbacks dismisses the dialog after reporting its
                        // outcome.
                        view.handleSuccessful(money, oreView)
                        view.dismissLoadingDialog()
                    }

                    override fun onApiError(e: ApiException?) {
                        view.showError(e?.errMsg)
                        view.dismissLoadingDialog()
                    }

                    override fun onError(e: Throwable?) {
                        view.showError(e?.message)
                        view.dismissLoadingDialog()
                    }

                })
    }



}
