/*
 * Robolectric tests of AssessmentDetailActivity: its fields and media sections, downloading an
 * annex and then opening it, and the link to the examination results. show builds the activity
 * from an AssessmentE with v videos, p pictures and n copies of the annex f. The local Backend
 * answers both the ops and, for the download, the path of f's URL.
 */
package com.zenvevel.safe.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import com.ixrato.xihuan.Backend
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.common.view.mvp.ui.activity.DownloadFileActivity
import com.zenvevel.safe.entity.AssessmentE
import kotlinx.android.synthetic.main.safe_activity_assessment_result.*
import kotlinx.android.synthetic.main.safe_activity_education_detail.*
import kotlinx.android.synthetic.main.safe_item_assessment.view.*
import kotlinx.android.synthetic.main.safe_item_file.view.*
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AssessmentDetailActivityTest {
    private val b = Backend()
    private val f = FileE("https://pm.example/f/a.pdf", "a.pdf")

    /**
     * let {} drops what start returns, so the method is void as JUnit requires.
     */
    @Before fun up() = b.start().let {}
    @After fun down() = b.stop()

    private inline fun <reified T : Activity> go(i: Intent) = Robolectric.buildActivity(T::class.java, i).setup().get()
    private fun show(v: Int, p: Int, n: Int = 0) = go<AssessmentDetailActivity>(Intent().putExtra("assessmentInfo",
            AssessmentE("N", "T", "O", "D", "P", "C", "R", List(v) { FileE("v") }, List(p) { FileE("p") }, List(n) { f })))
    private fun next() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test fun shows() {
        val a = show(1, 0, 1)
        assertEquals("NTODPCR", listOf(a.tvName, a.tvType, a.tvOtherAgency, a.tvDate, a.tvObject, a.tvContent, a.tvSafeResult).joinToString("") { it.text })
        // With one video and one annex, the picture list and its label stay hidden while the video
        // and annex sections show.
        assertEquals(listOf(true, false, false, true), listOf(a.videoList, a.pictureList, a.picTv, a.annexFile).map { it.isShown })
        a.fileList.getChildAt(0).run { assertEquals("a.pdf点击下载", "${tvFileName.text}${tvFileStatus.text}") }
        val p = show(0, 1)
        assertEquals(1, p.pictureList.childCount)
        assertEquals(listOf(true, false, false), listOf(p.layoutFj, p.videoList, p.annexFile).map { it.isShown })
        assertEquals(false, show(0, 0).layoutFj.isShown)
    }

    @Test fun download() {
        b.answers["/f/a.pdf"] = "PDF"
        val a = show(0, 0, 1)
        a.fileList.getChildAt(0).performClick()
        val d = go<DownloadFileActivity>(next())
        val l = shadowOf(a.mainLooper)
        // Idles and waits for up to 300 rounds of 9 ms, about 2.7 s of sleep, until
        // DownloadFileActivity finishes, so the download reply can arrive and be handled.
        repeat(300) { if (!d.isFinishing) l.idle().also { Thread.sleep(9) } }
        val path = File(FileUtil.getFilePathByUrl(a, f.url)!!)
        assertEquals("PDF", path.readText())
        // One more idle before the row's status is read.
        l.idle()
        assertEquals("已下载", "" + a.fileList.getChildAt(0).tvFileStatus.text)
        // A second click on a downloaded annex is expected to open the saved file with ACTION_VIEW
        // instead of downloading again.
        a.fileList.getChildAt(0).performClick()
        val v = next()
        assertEquals(listOf(Intent.ACTION_VIEW, "file://$path"), listOf(v.action, "${v.data}"))
    }

    @Test fun result() {
        b.answers["QuerySafeExamine"] = Backend.ok(Backend.list(1, """{"examine_name":"X","examine_result":"Y"}"""))
        show(0, 0).btnAssessmentResult.performClick()
        go<AssessmentResultActivity>(next()).rvAssessment.getChildAt(0).run { assertEquals("XY", "${tvExamineName.text}${tvExamineResult.text}") }
    }
}
