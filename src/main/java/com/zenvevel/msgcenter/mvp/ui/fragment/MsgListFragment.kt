/*
 * Shows one type of message under a parent tag in a RecyclerView and lets the user check several
 * and mark them handled. The arguments set by newInstance give the type and tag; load fetches
 * through the app's MsgApi and fills the adapter. showLayer and hideLayer switch selection mode,
 * whose checked ids live in the adapter's selected set. After handle succeeds it posts a recount
 * event and a handle_over event, and an update_list event for the same type reloads the list. The
 * fragment registers on EventBus in onCreate and unregisters in onDestroy.
 */
package com.zenvevel.msgcenter.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.base.App
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.view.entity.MsgE
import com.zenvevel.common.view.request.RQueryMsg
import com.zenvevel.msgcenter.MsgApi
import com.zenvevel.msgcenter.R
import com.zenvevel.msgcenter.request.RUpdateMsg
import kotlinx.android.synthetic.main.msg_fragment_msg_list.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Messages of one type under a parent tag; in selection mode the checked ones can be marked handled.
 */
class MsgListFragment : Fragment() {

    /**
     * Both getters fall back, to 0 and to an empty tag, when the fragment was not built through
     * newInstance.
     */
    private val msgType get() = arguments?.getInt(KEY_TYPE) ?: 0
    private val parentTag get() = arguments?.getString(KEY_TAG) ?: ""
    /**
     * Created with the fragment, so selection state survives a rebuilt view but not a recreated
     * fragment.
     */
    private val adapter = MsgAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here rather than with the view, so reload can be called while no view exists;
        // reload checks for that itself.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.msg_fragment_msg_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        msgRecycler.layoutManager = LinearLayoutManager(context)
        msgRecycler.adapter = adapter
        // Taps do anything only in selection mode, where they toggle the tapped message's id.
        adapter.setOnItemClickListener { _, _, position ->
            if (adapter.selecting) {
                val id = adapter.data[position].id
                // remove returns false when the id was not selected, so one tap adds it and the
                // next removes it.
                if (!adapter.selected.remove(id)) adapter.selected.add(id)
                // Only the tapped row is rebound, which redraws its checkbox.
                adapter.notifyItemChanged(position)
            }
        }
        btnHandle.setOnClickListener { handle() }
        // Runs on every view creation, for example when the fragment comes back from the back
        // stack.
        load()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Enters selection mode; false (and nothing changes) when the list is empty.
     */
    fun showLayer(): Boolean {
        if (adapter.data.isEmpty()) return false
        setSelecting(true)
        return true
    }

    fun hideLayer() = setSelecting(false)

    private fun setSelecting(on: Boolean) {
        adapter.selecting = on
        // Entering or leaving selection mode always starts from an empty selection.
        adapter.selected.clear()
        // Every row is rebound because each checkbox's visibility depends on selecting.
        adapter.notifyDataSetChanged()
        // setSelecting may run without a view, so the layer is touched only when view is not null;
        // the adapter state still changes.
        if (view != null) msgLayer.visibility = if (on) View.VISIBLE else View.GONE
    }

    @Subscriber(tag = "update_list")
    fun reload(type: Int) {
        // Events for other types are ignored, and so are events that arrive while the view is
        // gone, since load writes into views.
        if (type == msgType && view != null) load()
    }

    private fun load() {
        // The fragment is not injected, so it takes the repository manager and error handler from
        // the application's AppComponent; the application must be an App or this cast throws.
        val component = (requireActivity().application as App).appComponent
        // The account id is read from shared preferences through DataHelper, and the hosting
        // activity must implement IView because RxUtils.load receives it cast to that type.
        component.repositoryManager().obtainRetrofitService(MsgApi::class.java)
                .queryMessageMsg(RQueryMsg(account_id = DataHelper.getIntergerSF(requireContext(), "accountId"),
                        msg_type = msgType, parent_tag = parentTag))
                .compose(RxUtils.load(requireActivity() as IView, null))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<MsgE>>(component.rxErrorHandler()) {
                    override fun onNext(t: NetListExt<MsgE>) {
                        // The response can arrive after the view is destroyed; then the result is
                        // dropped.
                        if (view == null) return
                        adapter.setNewData(t.result)
                        // The empty hint follows the result: 0 messages shows it, 3 messages hide
                        // it.
                        msgEmpty.visibility = if (t.result.isEmpty()) View.VISIBLE else View.GONE
                    }
                })
    }

    /**
     * Marks the selected messages handled, then asks for a recount (which reloads the list) and
     * ends selection mode.
     */
    private fun handle() {
        // Nothing is sent when no message is checked.
        if (adapter.selected.isEmpty()) return
        val component = (requireActivity().application as App).appComponent
        // All checked ids go in one request that sets them to state 1.
        component.repositoryManager().obtainRetrofitService(MsgApi::class.java)
                .updateMessageMsg(RUpdateMsg(ids = adapter.selected.toList(), state = 1))
                .compose(RxUtils.load(requireActivity() as IView, null))
                .subscribe(object : ErrorHandleSubscriber<Any>(component.rxErrorHandler()) {
                    override fun onNext(t: Any) {
                        // The Triple carries the type, an empty child tag and isOperate = true for
                        // whoever listens on update_msgcount_list.
                        EventBus.getDefault().post(Triple(msgType, "", true), "update_msgcount_list")
                        // handle_over is posted only on success, so a failed update leaves
                        // selection mode and the checks as they were.
                        EventBus.getDefault().post(Any(), "handle_over")
                    }
                })
    }

    private class MsgAdapter : BaseAdapter<MsgE>(R.layout.msg_item_msg) {
        /**
         * convert reads this, so a change needs a notify call afterwards, as setSelecting does.
         */
        var selecting = false
        /**
         * Holds message ids, not positions, so a check stays with its message when setNewData
         * replaces the list.
         */
        val selected = mutableSetOf<Int>()

        override fun convert(helper: BaseViewHolder, item: MsgE) {
            helper.setText(R.id.tvMsgTitle, item.title)
                    .setText(R.id.tvMsgContent, item.content)
                    .setText(R.id.tvMsgTime, item.create_time)
                    .setGone(R.id.cbMsg, selecting)
            // Set on every bind because rows are recycled and a reused checkbox would otherwise
            // keep the previous row's state.
            helper.getView<CheckBox>(R.id.cbMsg).isChecked = item.id in selected
        }
    }

    companion object {
        private const val KEY_TYPE = "msgType"
        private const val KEY_TAG = "parentTag"

        /**
         * Builds the fragment with the type and tag that msgType and parentTag read back; a bare
         * constructor leaves type 0 and an empty tag.
         */
        fun newInstance(msgType: Int, parentTag: String) = MsgListFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_TYPE, msgType)
                putString(KEY_TAG, parentTag)
            }
        }
    }
}
