package com.basecore.base;

/**
 * Marker of the presenter contracts.
 */
public interface IBasePresenter {
}
