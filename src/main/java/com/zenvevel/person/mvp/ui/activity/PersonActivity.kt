/*
 * Lists the people of the organization node passed in the intent and opens a detail screen for a
 * tapped person. initData reads the node, wires AdapterSearch into the RecyclerView and asks
 * HomePresenter for that node's accounts; updatePersons then replaces the list. The activity
 * builds HomeComponent with itself as the view, and updateOrg does nothing because no tree query
 * is made here.
 */
package com.zenvevel.person.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.entity.OrgEntity
import com.zenvevel.common.view.entity.OrganNodeE
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.R
import com.zenvevel.person.di.component.DaggerHomeComponent
import com.zenvevel.person.di.module.HomeModule
import com.zenvevel.person.mvp.contract.HomeContract
import com.zenvevel.person.mvp.presenter.HomePresenter
import com.zenvevel.person.mvp.ui.adapter.AdapterSearch
import com.zenvevel.person.request.RPerson
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject

/**
 * The people of one unit, the OrganNodeE under "org". Shares the person home's component and
 * presenter.
 */
class PersonActivity : IBaseActivity<HomePresenter>(), HomeContract.View {

    @Inject
    lateinit var adapterSearch: AdapterSearch

    override fun setupActivityComponent(appComponent: AppComponent) {
        // adapterSearch and mPresenter are usable only after this inject call.
        DaggerHomeComponent.builder()
                .appComponent(appComponent)
                .homeModule(HomeModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.person_activity_person

    override fun initData(savedInstanceState: Bundle?) {
        // The cast throws if the extra is absent or of another type, so callers must pass an
        // OrganNodeE.
        val node = intent.getSerializableExtra("org") as OrganNodeE
        setTitle(node.organ_name)

        // The tapped PersonE is passed whole under data, which PersonDetail2Activity reads back as
        // a Parcelable.
        adapterSearch.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, PersonDetail2Activity::class.java)
                    .putExtra("data", adapterSearch.data[position]))
        }
        findViewById<RecyclerView>(R.id.rvPerson).run {
            layoutManager = LinearLayoutManager(this@PersonActivity)
            adapter = adapterSearch
        }

        // Only the node id is set, so keyword and page take RPerson's defaults, null and 0.
        mPresenter?.queryAccount(RPerson(permission_node_id = node.permission_node_id))
    }

    override fun updateOrg(data: MutableList<OrgEntity>) {}

    override fun updatePersons(data: NetListExt<PersonE>) {
        adapterSearch.setNewData(data.result)
    }
}
