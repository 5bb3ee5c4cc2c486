// The start command's host part (Robolectric stands in for the device): serves stubs/host/data, signs
// in with every permission, starts MainActivity, runs its main looper until the requests settle, and
// prints what the screen shows and which ops the server was sent.
package com.ixrato.xihuan.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.ixrato.xihuan.R;
import com.ixrato.xihuan.entity.EachOneE;
import com.ixrato.xihuan.mvp.ui.activity.MainActivity;
import com.jess.arms.http.ServerRedirect;
import com.jess.arms.utils.DataHelper;
import com.zenvevel.common.util.PermissionOperateUtil;
import com.zenvevel.common.view.entity.LoginE;
import com.zenvevel.common.widget.CircleProgressView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        File data = new File("stubs/host/data");
        if (!data.isDirectory()) data = new File("../stubs/host/data");
        BackendServer server = new BackendServer(data);
        server.start();
        System.setProperty(ServerRedirect.PROPERTY, server.url());
        try {
            signIn(RuntimeEnvironment.getApplication());
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            int seen = -1;
            int quiet = 0;
            for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && quiet < 6; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
                int count = server.requests().size();
                quiet = count == seen ? quiet + 1 : 0;
                seen = count;
            }
            shadowOf(Looper.getMainLooper()).idle();

            List<String> labels = new ArrayList<>();
            for (EachOneE e : activity.getAdapterEachOne().getData()) labels.add(e.getNameDesc());
            System.out.println("===== app started (host: Robolectric, server: " + server.url() + ") =====");
            System.out.println("title:      " + activity.getTitle());
            System.out.println("modules:    " + labels);
            System.out.println("people:     " + text(activity, R.id.human_number_tv));
            System.out.println("devices:    " + text(activity, R.id.equipment_number_tv));
            System.out.println("time limit: " + text(activity, R.id.tvTimeLimitProject));
            System.out.println("remaining:  " + ring(activity, R.id.proResidue));
            System.out.println("progress:   " + ring(activity, R.id.proProgress));
            System.out.println("server ops: " + server.ops());
        } finally {
            System.clearProperty(ServerRedirect.PROPERTY);
            server.shutdown();
        }
    }

    /** Stands in for the sign-in service: stores a user granted every action on every module. */
    private static void signIn(Application app) {
        HashMap<String, ArrayList<String>> permissions = new HashMap<>();
        for (PermissionOperateUtil.ModuleParentEng module : PermissionOperateUtil.ModuleParentEng.values()) {
            ArrayList<String> actions = new ArrayList<>();
            for (PermissionOperateUtil.Action action : PermissionOperateUtil.Action.values()) actions.add(action.name());
            permissions.put(module.name(), actions);
        }
        DataHelper.saveDeviceData(app, "user", new LoginE(null, permissions));
        DataHelper.setIntergerSF(app, "permission_node_id", 1);
        DataHelper.setIntergerSF(app, "accountId", 1);
    }

    private static String ring(MainActivity activity, int id) {
        CircleProgressView ring = activity.findViewById(id);
        return ring.getProgress() + " \"" + ring.getText() + "\"";
    }

    private static CharSequence text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
