/*
 * Checks whether a permission code appears in a JSON string array cached under the "auth_codes"
 * key of SPUtils storage.
 */
package com.rentario.guikejia.merchant.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.tools.SPUtils;

import java.util.List;

public class PermissionHandleUtils {

    /**
     * 判断权限
     * @param permissionCode 权限编码
     * @return true 拥有该权限
     */
    public static boolean isHavePermission(String permissionCode){
        boolean hasPermission = false;
        String result = SPUtils.getInstance().getString("auth_codes");
        // With no stored codes the check returns false before any parsing is attempted.
        if (TextUtils.isEmpty(result)){
            return false;
        }
        List<String> authCodes = JSON.parseArray(result, String.class);
        if (authCodes == null || authCodes.isEmpty()){
            return false;
        }
        for (String authCode : authCodes) {
            // Matching is exact and case-sensitive; for example, stored ["order:view"] grants
            // "order:view" but not "Order:view".
            if (permissionCode.equals(authCode)){
                hasPermission = true;
                break;
            }
        }
        return hasPermission;
    }
}
