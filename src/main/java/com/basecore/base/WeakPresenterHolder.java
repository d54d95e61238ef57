package com.basecore.base;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly: the base activity or fragment attaches it when the presenter is created
 * and detaches it when the screen is destroyed, after which the view is null.
 */
public class WeakPresenterHolder<V> {

    private WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    // the same view under the other names the presenters use

    public V view() {
        return getView();
    }

    public V requireView() {
        return getView();
    }

    public V getMMvpView() {
        return getView();
    }

    public V getAttachedView() {
        return getView();
    }
}
