/*
 * Shared presenter that holds the data repository and offers three flows. An image upload reports
 * back to an UploadView. An Alipay payment runs off the main thread, then opens the pay-result
 * route and posts the outcome on RxBus. A WeChat payment request is sent from a background thread.
 * In the upload callbacks the view is fetched again through the inherited getView() each time
 * instead of being kept in a variable.
 */
package com.cydefen.alpha.base;

import android.app.Activity;
import android.text.TextUtils;

import com.cydefen.alpha.data.DataRepository;
import com.basecore.base.WeakPresenterHolder;
import com.cydefen.basecore.utils.exception.ApiException;
import com.cydefen.basecore.utils.rx.ResponseSubscriber;
import com.cydefen.basecore.utils.rxbus.RxBus;
import com.cydefen.basecore.utils.rx.RxTransformers;
import com.cydefen.entity.event.PayResult;
import com.cydefen.entity.response.Response;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import rx.Observable;
import rx.Subscriber;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public class BasePresenter<V> extends WeakPresenterHolder<V> {

    /**
     * Protected so subclasses can reach the repository passed to the constructor.
     */
    protected DataRepository model;

    public BasePresenter(DataRepository model) {
        this.model = model;
    }


    /**
     * The view must implement UploadView. Every outcome closes the upload dialog. Success hands
     * the uploaded file's URL to the view and both failure paths show an error.
     */
    public void uploadFile(@NotNull File file) {
        // The view is cast and handed to the transformer before subscribing. A view that does not
        // implement UploadView fails here with a ClassCastException.
        final UploadView view = (UploadView) getView();
        model.uploadIdImage(file).compose(RxTransformers.<Response<String>>transformer(view))
                .subscribe(new ResponseSubscriber<Response<String>>() {
                    @Override
                    public void onFailure(ApiException exception) {
                        ((UploadView) BasePresenter.this.getView()).showError(exception.getErrMsg());
                        ((UploadView) BasePresenter.this.getView()).dismissUploadDialog();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        ((UploadView) BasePresenter.this.getView()).uploadSuccessful(response.getData());
                        ((UploadView) BasePresenter.this.getView()).dismissUploadDialog();
                    }

                    // Errors that are not turned into an ApiException land here and show the
                    // throwable's message, which can be null.
                    @Override
                    public void onRequestError(Throwable e) {
                        ((UploadView) BasePresenter.this.getView()).showError(e.getMessage());
                        ((UploadView) BasePresenter.this.getView()).dismissUploadDialog();
                    }
                });
    }

    /**
     * payV2 blocks while the Alipay flow runs, so the work runs on the io scheduler and the result
     * map is handled on the main thread, where navigation and the RxBus post happen.
     */
    public void aliPay(final Activity activity, final String payInfo) {
        Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                pay((Subscriber<? super Map<String, String>>) o);
            }

            public void pay(Subscriber<? super Map<String, String>> subscriber) {
                PayTask alipay = new PayTask(activity);

                Map<String, String> result = alipay.payV2(payInfo, true);

                // Exactly one onNext carries payV2's result map; onCompleted is never signalled.
                subscriber.onNext(result);

            }
        }).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onPayResult((Map<String, String>) o);

                    }

                    public void onPayResult(Map<String, String> paymentResult) {
                        // PayResult wraps the raw map, and only its result status decides the
                        // branch.
                        PayResult payResult = new PayResult(paymentResult);
                        // result status "9000" marks a successful payment
                        if (TextUtils.equals("9000", payResult.getResultStatus())) {
                            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                    .build("/user/pay_result")
                                    .withBoolean("isPaySuccess", true)
                                    .navigation();
                        } else {
                            // Any status other than the exact string "9000", including null, opens
                            // the same route with isPaySuccess set to false.
                            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                                    .build("/user/pay_result")
                                    .withBoolean("isPaySuccess", false)
                                    .navigation();
                        }
                        // The post happens after navigation on both branches, so RxBus subscribers
                        // get the PayResult whether the payment succeeded or not.
                        RxBus.getDefault().post(payResult);
                    }
                });
    }

    public void wxPay(final Activity activity, final PayReq request) {

        // A new cached thread pool is created on every call and the request is sent from one of
        // its threads. Nothing is returned to the caller or observed here.
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
                // The app is registered on this api instance before sendReq uses it.
                api.registerApp("YOUR_WECHAT_PAY_APP_ID");
                api.sendReq(request);
            }
        });
    }
}
