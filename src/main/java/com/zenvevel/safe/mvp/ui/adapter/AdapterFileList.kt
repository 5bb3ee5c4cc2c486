/*
 * Binds file entries to rows with a name and a download status, asking FileUtil on every bind
 * whether the URL already has a local copy.
 */
package com.zenvevel.safe.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.view.entity.FileE
import com.zenvevel.safe.R

class AdapterFileList : BaseAdapter<FileE>(R.layout.safe_item_file) {

    override fun convert(helper: BaseViewHolder, item: FileE) {
        val downloaded = FileUtil.hasFile(helper.itemView.context, item.url)
        // Without a name, a URL ending in /a/plan.pdf shows plan.pdf.
        helper.setText(R.id.tvFileName, item.name ?: item.url.substringAfterLast('/'))
                .setText(R.id.tvFileStatus, if (downloaded) R.string.safe_file_downloaded else R.string.safe_file_download)
    }
}
