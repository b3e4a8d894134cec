// Stand-in for Mob's ShareSDK one-key share: there is no WeChat or QQ here, so show() shares to
// the set platform at once and tells the callback the share completed; without the user's
// consent to the privacy policy (MobSDK.submitPolicyGrantResult) it reports an error instead.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import com.mob.MobSDK;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OnekeyShare {
    private String platform;
    private String imageUrl;
    private PlatformActionListener callback;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (callback == null) {
            return;
        }
        Platform target = new Platform(platform);
        if (!MobSDK.isPolicyGranted() || imageUrl == null) {
            callback.onError(target, Platform.SHARE_IMAGE, new IllegalStateException("cannot share"));
            return;
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("imageUrl", imageUrl);
        callback.onComplete(target, Platform.SHARE_IMAGE, result);
    }
}
