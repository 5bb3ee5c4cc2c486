package com.ixrato.xihuan.mvp.ui.activity

import android.widget.TextView
import com.ixrato.xihuan.Backend
import com.ixrato.xihuan.R
import kotlinx.android.synthetic.main.activity_main.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = Backend()

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun startsWithModuleGrid() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val labels = (0 until activity.listView.childCount).map {
            activity.listView.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString()
        }
        assertEquals(listOf("工程日志", "消息", "数字化管理", "进度管理", "材料管理", "安全管理", "质量管理", "智慧梁场", "合同概要", "材料报送", "请假"), labels)
    }
}
