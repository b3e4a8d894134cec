/*
 * Looks up TelephonyManager from the given context and returns its getDeviceId value unchanged.
 */
package com.briravio.common.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceUtil {

  public static String getDeviceId(Context context) {
    return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
  }

}
