// Stand-in for MVPArms' IPresenter (not served by any registry).
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
