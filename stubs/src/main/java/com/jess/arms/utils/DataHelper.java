// Stand-in for MVPArms' DataHelper (not served by any registry): ints in SharedPreferences, objects
// serialized (java.io) to a file per key in the app's files dir.
package com.jess.arms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class DataHelper {
    private static final String SP_NAME = "config";
    private static final String DATA_DIR = "device_data";

    private DataHelper() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** The stored int, or -1 when the key is missing. */
    public static int getIntergerSF(Context context, String key) {
        return sp(context).getInt(key, -1);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    private static File file(Context context, String key) {
        return new File(new File(context.getFilesDir(), DATA_DIR), key);
    }

    /** Serializes {@code data} under {@code key}; false when it cannot be written. */
    public static boolean saveDeviceData(Context context, String key, Object data) {
        File f = file(context, key);
        f.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(f))) {
            out.writeObject(data);
            return true;
        } catch (Exception e) {
            Log.w("DataHelper", "cannot save " + key, e);
            f.delete();
            return false;
        }
    }

    /** The object saved under {@code key}, or null when there is none or it cannot be read. */
    public static Object getDeviceData(Context context, String key) {
        File f = file(context, key);
        if (!f.isFile()) return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (Exception e) {
            Log.w("DataHelper", "cannot read " + key, e);
            return null;
        }
    }
}
