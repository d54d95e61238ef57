package com.cydefen.alpha.base;

import android.app.Activity;
import android.text.TextUtils;

import com.cydefen.alpha.data.DataRepository;
import com.basecore.base.WeakPresenterHolder;
import com.cydefen.basecore.utils.exception.ApiException;
import com.cydefen.basecore.utils.rx.ResponseSubscriber;
import com.cydefen.basecore.utils.rx.RxBus;
import com.cydefen.basecore.utils.rx.RxTransformers;
import com.cydefen.entity.event.PayResult;
import com.cydefen.entity.response.Response;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import f.g_2;
import f.n;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executors;

import org.c.a.d_2;

/**
 * Presenter base that gives every subclass the shared repository plus file upload and payment
 * helpers.
 */
public class BasePresenter<V> extends WeakPresenterHolder<V> {

    protected DataRepository model;

    public BasePresenter(DataRepository model) {
        this.model = model;
    }


    /**
     * The view must implement BaseView, or the cast throws ClassCastException. Every outcome hides
     * the loading indicator. Success toasts the response data and both failure paths show an
     * error.
     */
    public void uploadFile(@d_2 File file) {
        final BaseView view = (BaseView) getView();
        model.uploadFile(file).a(RxTransformers.transformer(view))
                .b(new ResponseSubscriber<Response<String>>() {
                    @Override
                    public void onFailure(ApiException exception) {
                        ((BaseView) BasePresenter.this.getView()).showError(exception.getErrMsg());
                        ((BaseView) BasePresenter.this.getView()).hideLoading();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        ((BaseView) BasePresenter.this.getView()).showToast(response.getData());
                        ((BaseView) BasePresenter.this.getView()).hideLoading();
                    }

                    @Override
                    public void onRequestError(Throwable e) {
                        ((BaseView) BasePresenter.this.getView()).showError(e.getMessage());
                        ((BaseView) BasePresenter.this.getView()).hideLoading();
                    }
                });
    }

    public void aliPay(final Activity activity, final String payInfo) {
        g_2.a(new g_2.a_2() {
            @Override
            public void call(Object o) {
                pay((n<? super Map<String, String>>) o);
            }

            public void pay(n<? super Map<String, String>> subscriber) {
                PayTask alipay = new PayTask(activity);

                // payV2 is called inside the callback, and its result map is passed to onNext
                // once.
                Map<String, String> result = alipay.payV2(payInfo, true);

                subscriber.onNext(result);

            }
        }).d(f.i.c_2.e())
                .a(f.a.b.a_2.a())
                .g(new f.d.c_2() {
                    @Override
                    public void call(Object o) {
                        onPayResult((Map<String, String>) o);

                    }

                    // Both outcomes open /user/pay_result. Any status other than "9000", including
                    // null, is reported with isPaySuccess false.
                    public void onPayResult(Map<String, String> paymentResult) {
                        PayResult payResult = new PayResult(paymentResult);
                        // result status "9000" marks a successful payment
                        if (TextUtils.equals("9000", payResult.getResultStatus())) {
                            com.alibaba.android.arouter.c.a_2.a()
                                    .a("/user/pay_result")
                                    .a("isPaySuccess", true)
                                    .j();
                        } else {
                            com.alibaba.android.arouter.c.a_2.a()
                                    .a("/user/pay_result")
                                    .a("isPaySuccess", false)
                                    .j();
                        }
                        // The result is posted after navigation starts, so subscribers receive it
                        // whether the payment succeeded or not.
                        RxBus.getDefault().post(payResult);
                    }
                });
    }

    public void wxPay(final Activity activity, final PayReq request) {

        // The request runs on a pool thread, not on the caller's thread.
        Executors.newCachedThreadPool().submit(new Runnable() {
            @Override
            public void run() {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
                // The app is registered on this api instance before sendReq, on every call.
                api.registerApp("YOUR_WECHAT_PAY_APP_ID");
                api.sendReq(request);
            }
        });
    }
}
