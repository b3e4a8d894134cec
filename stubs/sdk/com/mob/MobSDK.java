// Stand-in for Mob's ShareSDK (com.mob), which can't be had here: a sharing service is not
// rebuilt. Like the real SDK it needs no init call: it finds the running application itself.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
        policyGranted = granted;
    }

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isPolicyGranted() {
        return policyGranted;
    }
}
