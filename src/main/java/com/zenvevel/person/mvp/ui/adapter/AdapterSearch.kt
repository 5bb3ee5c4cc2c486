/*
 * Renders people in search results, with the phone and organization as plain text and keyword
 * matches coloured inside each name.
 */
package com.zenvevel.person.mvp.ui.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.R
import javax.inject.Inject

class AdapterSearch @Inject constructor() : BaseAdapter<PersonE>(R.layout.person_item_person) {

    /**
     * Every occurrence of it in a name is shown in the theme colour, ignoring case.
     */
    var keyword: String? = null

    override fun convert(helper: BaseViewHolder, item: PersonE) {
        // A null name shows as empty text with no spans.
        val name = SpannableString(item.account_name ?: "")
        val key = keyword
        // An empty keyword would match at every index without the search ever advancing, so null
        // and empty skip highlighting.
        if (!key.isNullOrEmpty()) {
            val color = ContextCompat.getColor(helper.itemView.context, R.color.color_theme)
            // Each search restarts after the previous match, so matches never overlap: keyword aa
            // in Aaaa colours 0 to 2 and 2 to 4, then the search from 4 finds nothing.
            var i = name.indexOf(key, ignoreCase = true)
            while (i >= 0) {
                name.setSpan(ForegroundColorSpan(color), i, i + key.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                i = name.indexOf(key, i + key.length, true)
            }
        }
        helper.setText(R.id.tvSearchName, name)
                .setText(R.id.tvSearchPhone, item.phone)
                .setText(R.id.tvSearchOrgan, item.organ_name)
    }
}
