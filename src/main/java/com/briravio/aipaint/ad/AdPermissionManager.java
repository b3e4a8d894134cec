/*
 * Checks the three runtime permissions used for ads and requests any that are missing from the
 * Activity with request code 1024. When the result comes back, it either reports success or shows
 * a dialog naming the denied permissions, with a button that opens this app's system settings
 * page. sPermissionNames supplies the display name that getPermissionTip joins for each denied
 * permission. onRequestPermissionsResult expects the arrays the Activity receives for that
 * request, because it only treats code 1024 as a success.
 */
package com.briravio.aipaint.ad;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.briravio.common.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdPermissionManager {
    /**
     * Display names keyed by permission string, sized for the three entries. getPermissionTip
     * appends the looked-up value, so a denied permission with no entry would appear as the text
     * null.
     */
    private static final HashMap<String, String> sPermissionNames = new HashMap<>(3);

    static {
        sPermissionNames.put(Manifest.permission.READ_PHONE_STATE, "读取手机状态权限");
        sPermissionNames.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "读取手机存储权限");
        sPermissionNames.put(Manifest.permission.ACCESS_FINE_LOCATION, "请求位置信息权限");
    }

    /**
     * Returns true only when all three permissions are already granted. Otherwise it collects the
     * missing ones, requests them if the context is an Activity, and returns false. A non-Activity
     * context gets false and no request is made. For example, with only location missing, a
     * one-element array is requested. Activity.requestPermissions exists from API 23, and the
     * caller in RewardAdPlayManager only reaches this on SDK_INT >= M.
     */
    public static boolean checkPermissionAndRequest(Context context) {
        List<String> list = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (list.size() == 0) {
            return true;
        }
        if (context instanceof Activity) {
            // The array is presized so toArray fills it in place instead of allocating another.
            String[] permissions = new String[list.size()];
            list.toArray(permissions);
            ((Activity) context).requestPermissions(permissions, 1024);
        }
        return false;
    }

    /**
     * Succeeds only for request code 1024 with every result granted. Any other code also falls
     * through to the dialog, even if nothing was denied, in which case the tip text is empty.
     */
    public static boolean onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            return true;
        }
        showTip(context, getPermissionTip(permissions, grantResults));
        return false;
    }

    /**
     * Builds and shows a dialog whose confirm action opens the settings screen. Cancel and the
     * no-more-prompts callback do nothing.
     */
    private static void showTip(Context context, String tip) {
        DialogUtil.Builder builder = new DialogUtil.Builder(context);
        builder.setTitle("提示");
        builder.setSure("去设置");
        builder.setHideNoMoreTip(true);
        builder.setContent(tip);
        builder.setListener(new DialogUtil.OnClickTipDialogListener() {
            @Override
            public void onSure() {
                Intent intent =new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName())); //跳转到该应用的系统权限页面
                context. startActivity(intent);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onNoMorePrompts(boolean isChecked) {
            }
        });
        builder.build();
    }

    /**
     * Any value other than PERMISSION_DENIED counts as granted, and the loop returns at the first
     * denial.
     */
    public static boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            // An empty array counts as all granted.
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Example: READ_PHONE_STATE and ACCESS_FINE_LOCATION both denied give "读取手机状态权限、请求位置信息权限被拒绝".
     * grantResults must be at least as long as permissions.
     */
    public static String getPermissionTip(String[] permissions, int[] grantResults) {
        StringBuilder stringBuilder = new StringBuilder();
        // Indexes grantResults with the permissions index, so the two arrays must stay aligned
        // pair by pair.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                // Adds a separator only before the second and later names, so one denial yields
                // just its name.
                if (!stringBuilder.toString().isEmpty()) {
                    stringBuilder.append("、");
                }
                stringBuilder.append(sPermissionNames.get(permissions[i]));
            }
        }
        // The suffix is added only if something was denied, so an all-granted result returns an
        // empty string.
        if (!stringBuilder.toString().isEmpty()) {
            stringBuilder.append("被拒绝");
        }
        return stringBuilder.toString();
    }
}
