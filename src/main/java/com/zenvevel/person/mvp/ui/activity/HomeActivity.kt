/*
 * Shows the organization tree and a keyword search over accounts on one screen, switching between
 * the two views. The tree comes from the presenter's getOrg and lands in updateOrg. Tapping a node
 * opens PersonActivity only for nodes of type 60 or 70 or with at least one account. A search
 * stores the keyword, resets the page to 0 and asks the presenter for that page; updatePersons
 * then records total_pages and feeds searchTipView, whose load-more callback requests the
 * following pages. An event-bus message tagged update_person_info reloads the tree.
 */
package com.zenvevel.person.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerHomeComponent
import com.zenvevel.person.di.module.HomeModule
import com.zenvevel.person.mvp.contract.HomeContract
import com.zenvevel.person.mvp.presenter.HomePresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterOrg
import com.zenvevel.person.mvp.ui.adapter.AdapterSearch
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.person_activity_home.*
import org.simple.eventbus.Subscriber

class HomeActivity : IBaseActivity<HomePresenter>(), HomeContract.View, AdapterOrg.OnChildClickListener,
        RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    @Inject
    lateinit var adapter: AdapterOrg

    @Inject
    lateinit var adapterSearch: AdapterSearch

    private var keyword: String? = null

    /**
     * Only types 1 and 3 reload the tree, and any other value posted under this tag is ignored.
     * Delivery depends on useEventBus returning true.
     */
    @Subscriber(tag = "update_person_info")
    private fun updateCount(type: Int) {
        if (type == 1 || type == 3)
            mPresenter?.getOrg(true)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.person_activity_home

    override fun initData(savedInstanceState: Bundle?) {

        setTitle(R.string.person_org)

        adapter.setCallback(this)
        listView.layoutManager = LinearLayoutManager(baseContext)
        listView.adapter = adapter

        searchTipView.init(LinearLayoutManager(baseContext), adapterSearch,
                null, this, false, this)

        btnSearch.setOnClickListener {
            if (tvSearchInput.text.isNullOrBlank()) {
                ToastUtil.show(baseContext, R.string.please_input_search_keyword)
                return@setOnClickListener
            }

            search(tvSearchInput.text.toString())
        }

        // Consumes the key only when it is the search action and the field has text; otherwise
        // returning false leaves the event to default handling.
        tvSearchInput.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH && !tvSearchInput.text.isNullOrBlank()) {
                search(tvSearchInput.text.toString())

                return@setOnEditorActionListener true
            }

            false
        }

        tvSearchInput.addTextChangedListener(object : MyTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the field switches back to the tree, which also happens when
                // onItemClick empties the input.
                if (s.isNullOrBlank()) controlSearchView(false)
            }
        })

        mPresenter?.getOrg(true)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun updateOrg(data: MutableList<OrgEntity>) {
        adapter.setNewData(data)
    }

    override fun onChildClick(entity: OrgEntity, position: Int) {
        if (entity.node.organ_type == 60 || entity.node.organ_type == 70 ||
                entity.node.account_counts > 0) {
            val intent = Intent(this, PersonActivity::class.java)
            intent.putExtra("org", entity.node)
            launchActivity(intent)
        } else ToastUtil.show(baseContext, R.string.person_no_person)
    }

    /**
     * The page is advanced before the check. With total_pages 3, after page 0 a load-more sets
     * page 1 and queries, and the next sets page 2 and queries. A further call sets page 3, and
     * since 3 >= 3 it only marks the list as finished.
     */
    override fun onLoadMore() {
        setPage(getPage() + 1)
        if (getPage() >= getPageCount()) searchTipView.setNoMore()
        else mPresenter?.queryPerson(getPage(), keyword)
    }

    override fun updatePersons(data: NetListExt<PersonE>) {

        setPageCount(data.total_pages)

        controlSearchView(true)
        // The second argument flags the last page: page 2 of 3 gives 2 + 1 >= 3, which is true,
        // while page 0 gives false.
        searchTipView.notifyData(data.result, getPage() + 1 >= getPageCount())
    }

    override fun onItemClick(position: Int) {
        // Emptying the input fires afterTextChanged, which hides the search results so the tree is
        // shown on return.
        tvSearchInput.setText(null)
        val intent = Intent(this, PersonDetail2Activity::class.java)
        intent.putExtra("data", adapterSearch.data[position])
        launchActivity(intent)
    }

    private fun controlSearchView(show: Boolean) {
        if (show) {
            searchTipView.visibility = View.VISIBLE
            listView.visibility = View.GONE
            tipView.visibility = View.GONE
        } else {
            searchTipView.visibility = View.GONE
            listView.visibility = View.VISIBLE
            tipView.visibility = View.VISIBLE
        }
    }

    private fun search(keyword: String) {
        KeyBoardUtil.hideSoftInput(baseContext, tvSearchInput)

        this.keyword = keyword
        adapterSearch.keyword = keyword
        // The page reset and clear must come before the query, so results for a new keyword do not
        // append to the old list and load-more restarts from page 0.
        setPage(0)
        searchTipView.clear()
        mPresenter?.queryPerson(getPage(), keyword)
    }

    override fun useEventBus() = true

}
