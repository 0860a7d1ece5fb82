package com.rentario.guikejia.merchant.util;

import com.rentario.guikejia.merchant.app.UserInfoCache;
import com.rentario.guikejia.merchant.intefaces.SNRequestListener;
import com.rentario.guikejia.merchant.net.API;

/**
 * Tells the server that this device no longer gets the signed-in user's pushes.
 */
public class UnbindDeviceUtils {

    private UnbindDeviceUtils() {
    }

    /**
     * Sends auth/unbind-device for deviceId and the current user. Call it before the user is
     * cleared: with nobody signed in there is nothing to unbind and nothing is sent. The answer
     * is only logged.
     */
    public static void UnbindDevice(String deviceId) {
        String userId = UserInfoCache.init().getUserId();
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        new API(new SNRequestListener() {
            @Override
            public void onComplete(String data, String msg, int whichAPI) {
                LogUtil.d("UnbindDevice", "unbind ok " + data);
            }

            @Override
            public void onhttpFailed(String code, String msg, int whichAPI) {
                LogUtil.e("UnbindDevice", code + " " + msg);
            }

            @Override
            public void onError(Exception e, int whichAPI) {
                LogUtil.e("UnbindDevice", String.valueOf(e));
            }
        }).unbindDevice(deviceId == null ? "" : deviceId, userId);
    }
}
