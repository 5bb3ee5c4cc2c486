// Stand-in for RxErrorHandler's RxErrorHandler (not served by any registry): logs an error and shows
// its message in a Toast on the main thread.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class RxErrorHandler {
    private final Context context;

    public RxErrorHandler(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void handleError(Throwable t) {
        Log.w("RxErrorHandler", t);
        String message = t.getMessage() != null ? t.getMessage() : t.toString();
        Runnable show = () -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
