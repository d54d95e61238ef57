package com.basecore.base;

import com.trello.rxlifecycle.LifecycleTransformer;

/**
 * The view side of every presenter: errors are shown by the view, and requests are bound to its
 * lifecycle through the transformer it hands out.
 */
public interface IBaseView {

    void showError(String message);

    <T> LifecycleTransformer<T> getBindToLifecycle();
}
