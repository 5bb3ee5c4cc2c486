package com.zenvevel.common.widget

import android.text.TextWatcher

/** A TextWatcher that leaves only afterTextChanged to implement. */
interface MyTextWatcher : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
