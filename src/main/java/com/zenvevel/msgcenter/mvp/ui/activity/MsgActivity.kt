/*
 * Hosts two MsgListFragment pages in a tab layout and shows each message type's count as a tab
 * badge, fetched through the presenter. The right-hand toggle asks the current fragment to open a
 * selection layer. Tab changes, the back key and the "handle_over" event close the layer in every
 * fragment. An "update_msgcount_list" event triggers a recount. When a recount follows an
 * operation, the activity posts "update_list" so the lists can react.
 */
package com.zenvevel.msgcenter.mvp.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.msgcenter.R
import com.zenvevel.msgcenter.di.component.DaggerMsgComponent
import com.zenvevel.msgcenter.di.module.MsgModule
import com.zenvevel.msgcenter.mvp.contract.MsgContract
import com.zenvevel.msgcenter.mvp.presenter.MsgPresenter
import com.zenvevel.msgcenter.mvp.ui.fragment.MsgListFragment
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import kotlinx.android.synthetic.main.msg_activity_msg.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MsgActivity : IBaseActivity<MsgPresenter>(), MsgContract.View {

    /**
     * Read from the intent, falling back to "" when absent; passed to both fragments and to every
     * count request.
     */
    private var parentTag = ""
    private lateinit var fragments: MutableList<MsgListFragment>

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMsgComponent.builder().appComponent(appComponent).msgModule(MsgModule(this)).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.msg_activity_msg

    override fun useEventBus() = true

    override fun initData(savedInstanceState: Bundle?) {
        parentTag = intent.getStringExtra("parentTag") ?: ""
        viewPager.setScanScroll(false)
        // List index equals tab index: position 0 holds type 2 and position 1 holds type 1.
        // showLayer and updateMsgCount rely on this order.
        fragments = mutableListOf(
                MsgListFragment.newInstance(2, parentTag),
                MsgListFragment.newInstance(1, parentTag))
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                hideLayer()
            }

            override fun onTabReselect(position: Int) {
            }
        })
        tabLayout.attachViewPager(viewPager, mutableListOf(resources.getString(R.string.msg_wait), resources.getString(R.string.msg_notify)), fragments, this)
        val accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        // One count request per message type; each result reaches updateMsgCount.
        mPresenter?.getNewMsgCount(accountId, 2, parentTag)
        mPresenter?.getNewMsgCount(accountId, 1, parentTag)
    }

    fun btnClick(view: View) {
        when (view.id) {
            // While tvRight shows the cancel text a layer is open, so back closes it instead of
            // finishing.
            R.id.btnBack -> if (tvRight.text == getString(R.string.cancel)) hideLayer() else killMyself()
            R.id.tvRight -> {
                if (tvRight.isSelected) hideLayer() else showLayer()
            }
        }
    }

    /**
     * Type 1 maps to tab 1 and any other type to tab 0, matching the fragment order. For example,
     * (2, 5, true) badges tab 0 with 5 and posts 2 under "update_list".
     */
    override fun updateMsgCount(msg_type: Int, count: Int, isOperate: Boolean) {

        if (msg_type == 1)
            tabLayout.showMsg(1, count)
        else
            tabLayout.showMsg(0, count)
        if (isOperate) {
            EventBus.getDefault().post(msg_type, "update_list")
        }
    }

    /**
     * tvRight becomes selected even if the fragment declines. Its text switches to cancel only
     * when showLayer returns true, and the next tap still calls hideLayer.
     */
    private fun showLayer() {
        tvRight.isSelected = true
        val result = fragments[tabLayout.currentItem].showLayer()
        if (result) {
            tvRight.setText(R.string.cancel)
        }
    }

    /**
     * Resets every fragment, not only the visible one, so no layer stays open after a tab switch.
     */
    private fun hideLayer() {
        tvRight.isSelected = false
        tvRight.text = getString(R.string.msg_handle_all)
        for (i in 0 until fragments.size) {
            fragments[i].hideLayer()
        }
    }

    /**
     * first is the message type; second and third pass unchanged to the presenter as its last two
     * arguments.
     */
    @Subscriber(tag = "update_msgcount_list")
    fun updateCount(msgList: Triple<Int, String, Boolean>) {
        val accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        mPresenter?.getNewMsgCount(accountId, msgList.first, parentTag, msgList.second, msgList.third)
    }

    @Subscriber(tag = "handle_over")
    fun cancelHandle(any: Any? = null) {
        hideLayer()
    }

    override fun useFragment() = true

    /**
     * Consumes only back key-down while a layer is open; all other keys take the default path.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN)) {
            if (tvRight.text == getString(R.string.cancel)) {
                hideLayer()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
