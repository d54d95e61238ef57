package com.cydefen.basecore.utils.rx;

import com.cydefen.basecore.utils.exception.ApiException;

import rx.Subscriber;

/**
 * Subscriber of a server reply. A reply goes to onSuccess; a failure reported by the server
 * (ApiException) goes to the API-error callbacks, and any other error to the failure callbacks.
 * The callbacks are offered under the names the presenters use; each one is a no-op unless
 * overridden.
 */
public abstract class ResponseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
        onSucceed(response);
        _onNext(response);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException) {
            ApiException exception = (ApiException) e;
            onError(exception);
            onFailure(exception);
            onApiError(exception);
            onApiException(exception);
            onFail(exception);
            _onApiError(exception);
        } else {
            onFailure(e);
            onRequestError(e);
            onException(e);
            _onError(e);
        }
    }

    public void onSuccess(T response) {
    }

    public void onSucceed(T response) {
    }

    public void _onNext(T response) {
    }

    public void onError(ApiException exception) {
    }

    public void onFailure(ApiException exception) {
    }

    public void onApiError(ApiException exception) {
    }

    public void onApiException(ApiException exception) {
    }

    public void onFail(ApiException exception) {
    }

    public void _onApiError(ApiException exception) {
    }

    public void onFailure(Throwable e) {
    }

    public void onRequestError(Throwable e) {
    }

    public void onException(Throwable e) {
    }

    public void _onError(Throwable e) {
    }
}
