package com.telmeno.core.base;

/**
 * The view a {@link BaseSimplePresenter} drives.
 */
public interface IBaseView {
}
