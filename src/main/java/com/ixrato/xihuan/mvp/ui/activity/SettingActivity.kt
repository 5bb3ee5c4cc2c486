/*
 * Settings screen that shows the stored user's avatar, uploads a picked image as the new avatar,
 * and logs out. A picked image goes from onActivityResult, through copyToCache for content uris,
 * to the presenter's updatePic. The presenter reports back through updatePicSuccessful, which
 * redraws the avatar, saves the new url into the stored LoginE and posts change_head.
 * loginOutSuccessful clears the stored user and then calls the app manager's killAll.
 */
package com.ixrato.xihuan.mvp.ui.activity

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ixrato.xihuan.R
import com.ixrato.xihuan.di.component.DaggerSettingComponent
import com.ixrato.xihuan.di.module.SettingModule
import com.ixrato.xihuan.mvp.contract.SettingContract
import com.ixrato.xihuan.mvp.presenter.SettingPresenter
import com.jess.arms.base.App
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.entity.LoginE
import kotlinx.android.synthetic.main.activity_setting.*
import org.simple.eventbus.EventBus
import java.io.File

/**
 * Settings: tap the avatar to pick and upload a new one; log out.
 */
class SettingActivity : IBaseActivity<SettingPresenter>(), SettingContract.View {

    /**
     * Builds SettingComponent with this activity as SettingContract.View so that mPresenter gets
     * injected.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .settingModule(SettingModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_setting

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(R.string.setting_title)
        showHead((DataHelper.getDeviceData(this, "user") as LoginE?)?.url)
        ivHead.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PIC)
        }
        btnLogout.setOnClickListener { mPresenter?.loginOut() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Skips results for other request codes, cancelled picks and results that carry no uri.
        if (requestCode != REQUEST_PIC || resultCode != RESULT_OK || uri == null) return
        // A content uri has no file path to read, so its data is first copied into cache; other
        // uris use their path as it is.
        val path = if (uri.scheme == ContentResolver.SCHEME_CONTENT) copyToCache(uri) else uri.path
        path?.let { mPresenter?.updatePic(it) }
    }

    /**
     * Returns the new cache file's path. Any failure, including a null stream, shows a toast and
     * returns null, so nothing is uploaded.
     */
    private fun copyToCache(uri: Uri): String? = try {
        val file = File(cacheDir, "head_${System.currentTimeMillis()}.jpg")
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        file.path
    } catch (e: Exception) {
        showMessage(e.message ?: "")
        null
    }

    private fun showHead(url: String?) {
        url?.let { GlideUtil.display(this, it, ivHead, R.mipmap.img_personal_mine) }
    }

    /**
     * The stored user is rewritten only when both it and the new url exist; change_head is posted
     * either way.
     */
    override fun updatePicSuccessful(user_portrait: String?) {
        showHead(user_portrait)
        val user = DataHelper.getDeviceData(this, "user") as LoginE?
        if (user != null && user_portrait != null) {
            DataHelper.saveDeviceData(this, "user", user.copy(url = user_portrait))
        }
        EventBus.getDefault().post(Any(), "change_head")
    }

    override fun loginOutSuccessful() {
        DataHelper.saveDeviceData(this, "user", null)
        (application as App).appComponent.appManager().killAll()
    }

    companion object {
        private const val REQUEST_PIC = 1
    }
}
