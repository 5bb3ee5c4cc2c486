/*
 * Base for the MVP screens that carries out the view's showMessage, launchActivity and killMyself
 * calls as a short toast, startActivity and finish.
 */
package com.zenvevel.common.base

import android.content.Intent
import android.widget.Toast
import com.jess.arms.base.BaseActivity
import com.jess.arms.mvp.IPresenter

/**
 * Base of the MVP screens: messages as toasts, activity launching, and the paging state of list screens.
 */
abstract class IBaseActivity<P : IPresenter> : BaseActivity<P>(), BaseView {

    /**
     * Both start at 0 and change only through their setters; nothing here checks page against
     * count.
     */
    private var mPage = 0
    private var mPageCount = 0

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    fun launchActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    override fun killMyself() {
        finish()
    }

    fun getPage() = mPage

    fun setPage(page: Int) {
        mPage = page
    }

    fun getPageCount() = mPageCount

    fun setPageCount(count: Int) {
        mPageCount = count
    }
}
