// Stand-in for the nabinbhandari permissions library (not served): asks for missing permissions
// through PermissionsActivity and tells the handler the answer.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;

public class Permissions {
    public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
        for (String permission : permissions) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                PermissionsActivity.handler = handler;
                Intent intent = new Intent(context, PermissionsActivity.class).putExtra("permissions", permissions);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return;
            }
        }
        handler.onGranted();
    }

    // The dialog texts are accepted; the system's own permission dialog is what the user sees.
    public static class Options {
        public Options setRationaleDialogTitle(String title) {
            return this;
        }

        public Options setSettingsDialogTitle(String title) {
            return this;
        }

        public Options setSettingsDialogMessage(String message) {
            return this;
        }
    }
}
