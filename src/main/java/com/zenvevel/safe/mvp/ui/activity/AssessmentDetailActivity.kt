/*
 * Shows one assessment record that arrives in the intent under "assessmentInfo", reusing the
 * education-detail layout with the result row and attachment sections switched on. initData builds
 * the file-list adapter first and then calls setViewData, which fills text, media and files.
 * Tapping a file opens a local copy if one exists. Otherwise it starts DownloadFileActivity and
 * remembers the tapped position. When an EventBus event tagged change_file_status arrives, that
 * row is redrawn.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.common.widget.AffixListView
import com.zenvevel.common.widget.multiview.AdapterVideo
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.safe.R
import com.zenvevel.safe.di.component.DaggerAssessmentDetailComponent
import com.zenvevel.safe.di.module.AssessmentDetailModule
import com.zenvevel.safe.entity.AssessmentE
import com.zenvevel.safe.mvp.contract.AssessmentDetailContract
import com.zenvevel.safe.mvp.presenter.AssessmentDetailPresenter
import com.zenvevel.safe.mvp.ui.adapter.AdapterFileList
import com.jess.arms.di.component.AppComponent

import javax.inject.Inject

import org.simple.eventbus.Subscriber

class AssessmentDetailActivity : IBaseActivity<AssessmentDetailPresenter>(),
    AssessmentDetailContract.View, BaseQuickAdapter.OnItemClickListener {

    /**
     * Supplied by the Dagger component built in setupActivityComponent. It is used only when the
     * record has videos.
     */
    @Inject
    lateinit var adapterVideo: AdapterVideo
    private lateinit var adapterFileList: AdapterFileList
    /**
     * Starts at 0, so a change_file_status event before any download tap redraws row 0.
     */
    private var clickItem = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerAssessmentDetailComponent
            .builder()
            .appComponent(appComponent)
            .assessmentDetailModule(AssessmentDetailModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returns the layout id for the base class to inflate instead of calling setContentView here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.safe_activity_education_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.safe_assessment_detail)

        findViewById<View>(R.id.viewLineAssessmentResult).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.layoutLineAssessmentResult).visibility = View.VISIBLE

        findViewById<View>(R.id.includeOther).visibility = View.VISIBLE
        // It may be hidden again by setViewData when the record has no files.
        findViewById<CardView>(R.id.annexFile).visibility = View.VISIBLE

        findViewById<TextView>(R.id.tvContentDesc).text = getString(R.string.safe_assessment_content)

        // Routing taps to this activity is what lets onItemClick handle opening or downloading a
        // file.
        adapterFileList = AdapterFileList().apply {
            onItemClickListener = this@AssessmentDetailActivity
        }
        findViewById<RecyclerView>(R.id.fileList).run {
            layoutManager = LinearLayoutManager(this@AssessmentDetailActivity)
            adapter = adapterFileList
            isNestedScrollingEnabled = false
        }

        // Must run after adapterFileList is assigned, because setViewData hands the file list to
        // it. A lateinit read earlier would throw.
        setViewData()
    }

    private fun setViewData() {
        // Throws if the extra is missing or holds another Parcelable type.
        val assessmentInfo = intent.getParcelableExtra<Parcelable>("assessmentInfo") as AssessmentE

        assessmentInfo.run {
            findViewById<TextView>(R.id.tvName).text = examine_name
            findViewById<TextView>(R.id.tvType).text = examine_type
            findViewById<TextView>(R.id.tvOtherAgency).text = organ
            findViewById<TextView>(R.id.tvDate).text = examine_time
            findViewById<TextView>(R.id.tvObject).text = parters
            findViewById<TextView>(R.id.tvContent).text = examine_content
            findViewById<TextView>(R.id.tvSafeResult).text = examine_result
            // Cleared rather than filled because no score field is read from the record.
            findViewById<TextView>(R.id.tvScore).text = ""

            val videoList = mutableListOf<String>()
            // Throws if video_list is null; pic_list below behaves the same. Only each item's url
            // is kept.
            video_list!!.forEach {
                videoList.add(it.url)
            }
            val picList = mutableListOf<String>()
            pic_list!!.forEach {
                picList.add(it.url)
            }
            // With no media at all, the whole media card is hidden. Otherwise each kind is hidden
            // together with its label. For example, 2 videos and 0 pictures fills the video list
            // and hides pictureList and picTv.
            if (videoList.isEmpty() && picList.isEmpty()) {
                findViewById<CardView>(R.id.layoutFj).visibility = View.GONE
            } else {
                val videoListView = findViewById<AffixListView>(R.id.videoList)
                val pictureListView = findViewById<PhotoPicker>(R.id.pictureList)
                val videoTv = findViewById<TextView>(R.id.videoTv)
                val picTv = findViewById<TextView>(R.id.picTv)
                if (videoList.isEmpty()) {
                    videoListView.visibility = View.GONE
                    videoTv.visibility = View.GONE
                } else {
                    adapterVideo.notifyData(videoList)
                    videoListView.setData(adapterVideo)
                }
                if (picList.isEmpty()) {
                    pictureListView.visibility = View.GONE
                    picTv.visibility = View.GONE
                } else {
                    pictureListView.addItem(picList)
                }

            }

            // isNullOrEmpty treats a null file_list like an empty one, unlike the !! reads of the
            // media lists.
            if (file_list.isNullOrEmpty()) {
                findViewById<CardView>(R.id.annexFile).visibility = View.GONE
            } else {
                findViewById<CardView>(R.id.annexFile).visibility = View.VISIBLE
                adapterFileList.setNewData(assessmentInfo.file_list)
            }
        }
    }

    /**
     * Returning true registers changeFileStatus as an EventBus subscriber.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    fun btnClick(view: View) {
        // Opens the result screen without passing the current record.
        launchActivity(AssessmentResultActivity::class.java)
    }

    /**
     * position indexes adapterFileList.data. If the file exists locally but no path resolves, the
     * tap does nothing.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val fileInfo = adapterFileList.data[position]
        if (FileUtil.hasFile(this, fileInfo.url)) {
            val filePath = FileUtil.getFilePathByUrl(this, fileInfo.url)
            if (filePath != null) {
                FileUtil.openFile(this, filePath)
            }
        } else {
            // remember the item so its status can be refreshed after the download
            clickItem = position
            launchActivity(Intent(this, DownloadFileActivity::class.java).apply {
                putExtra("fileInfo", fileInfo)
            })
        }

    }

    @Subscriber(tag = "change_file_status")
    fun changeFileStatus(value: EventBusObject<Int>) {
        // The event's value is ignored, and only the last remembered position is redrawn.
        adapterFileList.notifyItemChanged(clickItem)
    }
}
