// Stand-in for Tencent's ad SDK (com.qq.e), which can't be had here: an ad service is not rebuilt,
// so starting it has nothing to set up.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
