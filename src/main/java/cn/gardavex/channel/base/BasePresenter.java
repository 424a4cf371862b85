/*
 * Contract for presenters that hold a view between attachView and detachView.
 */
package cn.gardavex.channel.base;

import androidx.annotation.NonNull;

public interface BasePresenter<V extends BaseView> {

    void attachView(@NonNull V view);

    void detachView();
}
