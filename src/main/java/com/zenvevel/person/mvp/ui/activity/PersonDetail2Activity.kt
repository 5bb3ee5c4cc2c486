/*
 * Shows one person's name, phone, organization and post, read from the PersonE in the data extra.
 * It is a plain Activity with no injection or presenter, and the cast fails when the extra is
 * absent or not a PersonE.
 */
package com.zenvevel.person.mvp.ui.activity

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import com.zenvevel.common.view.entity.PersonE
import com.zenvevel.person.R

class PersonDetail2Activity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.person_activity_person_detail)
        setTitle(R.string.person_detail)

        val person = intent.getParcelableExtra<Parcelable>("data") as PersonE
        findViewById<TextView>(R.id.tvPersonName).text = person.account_name
        findViewById<TextView>(R.id.tvPersonPhone).text = person.phone
        findViewById<TextView>(R.id.tvPersonOrgan).text = person.organ_name
        findViewById<TextView>(R.id.tvPersonPost).text = person.post_name
    }
}
