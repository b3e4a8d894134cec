package com.briravio.aipaint.profile.login;

import android.app.Activity;
import android.content.Intent;

import com.briravio.aipaint.AIPaintApplication;
import com.briravio.aipaint.MainActivity;
import com.briravio.common.event.UserInfoUpdateEvent;
import com.briravio.common.network.NetConstant;
import com.briravio.common.utils.DialogUtil;
import com.briravio.common.utils.MMKVUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Logging out, by choice or because the server no longer takes the token.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * Asks to confirm, then forgets the login and leaves the settings screen.
     */
    public void showLogoutDialog(Activity activity) {
        DialogUtil.showSureDialog(activity, "确定要退出登录吗？", "取消", "退出", new DialogUtil.OnClickDialogListener() {
            @Override
            public void onSure() {
                logout();
                activity.finish();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * The login has expired: it is forgotten at once, the main screen comes forward (closing the
     * screens above it that need the user) and the user may log in again.
     */
    public void showReLoginDialog(Activity activity) {
        logout();
        MainActivity.start(activity, false);
        DialogUtil.showSureDialog(activity, "登录已过期，请重新登录", "取消", "重新登录", new DialogUtil.OnClickDialogListener() {
            @Override
            public void onSure() {
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Clears the login wherever it is kept, then lets the screens show the logged-out state.
     */
    private void logout() {
        MMKVUtil.removeValueForKey(NetConstant.KEY_TOKEN);
        MMKVUtil.removeValueForKey(NetConstant.KEY_USER_ID);
        MMKVUtil.removeValueForKey("KEY_USER_INFO");
        NetConstant.TOKEN = "";
        NetConstant.USER_ID = -1;
        AIPaintApplication.get().setUserInfoData(null);
        EventBus.getDefault().post(new UserInfoUpdateEvent());
    }
}
