// Stand-in for MVPArms' IView (not served by any registry): what a presenter may ask of its screen.
package com.jess.arms.mvp;

import android.content.Intent;

public interface IView {
    void showMessage(String message);

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }
}
