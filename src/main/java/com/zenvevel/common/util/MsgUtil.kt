package com.zenvevel.common.util

import android.content.Context
import android.content.Intent
import com.zenvevel.msgcenter.mvp.ui.activity.MsgActivity
import org.json.JSONObject

object MsgUtil {

    /**
     * Opens the message centre on the pushed message's module ("module" becomes the "parentTag" extra).
     */
    fun onMsgClickDeal(ctx: Context, json: JSONObject) {
        ctx.startActivity(Intent(ctx, MsgActivity::class.java)
                .putExtra("parentTag", json.optString("module"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
