/*
 * Returns a device identifier, reusing the string cached in the preference store under a fixed key
 * when it is non-empty. Otherwise it joins the Android ID and several Build fields with hyphens,
 * hashes them with SHA-256 into 64 lowercase hex characters, and caches the result for later
 * calls.
 */
package com.rentario.guikejia.merchant.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.luck.picture.lib.tools.SPUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 根据设备唯一标识，生成唯一标识
 * */
public class DeviceIdGenerator {

	private static final String TAG = "DeviceIdGenerator";

	public static String getUniqueDeviceId(Context context) {
		//先判断本地是否有缓存
		String userDeviceId = SPUtils.getInstance().getString("guikejia_user-device-id");
		if (!TextUtils.isEmpty(userDeviceId)) {
			Log.d(TAG, "获取到了本地缓存userDeviceId：" + userDeviceId);
			return userDeviceId;
		}

		StringBuilder deviceIdBuilder = new StringBuilder();
		// 获取 Android ID
		try {
			String androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			// If the Android ID is null or its lookup throws, the joined string starts with the
			// manufacturer field instead.
			if (androidID != null) {
				deviceIdBuilder.append(androidID);
				deviceIdBuilder.append("-"); // 使用分隔符隔开字段
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 获取设备制造商、型号、品牌、设备、硬件信息
		deviceIdBuilder.append(Build.MANUFACTURER).append("-");
		deviceIdBuilder.append(Build.MODEL).append("-");
		deviceIdBuilder.append(Build.BRAND).append("-");
		deviceIdBuilder.append(Build.DEVICE).append("-");
		deviceIdBuilder.append(Build.HARDWARE);

		// 使用 SHA-256 哈希算法生成最终的设备 ID
		String deviceId;
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] hash = digest.digest(deviceIdBuilder.toString().getBytes(StandardCharsets.UTF_8));
			StringBuilder hexString = new StringBuilder();
			for (byte b : hash) {
				// Masking with 0xff maps negative bytes to 0..255, so -1 gives "ff" rather than a
				// sign-extended value.
				String hex = Integer.toHexString(0xff & b);
				// Pads single digits, e.g. 0x0a gives "a" and becomes "0a", so each byte yields
				// exactly two characters.
				if (hex.length() == 1) hexString.append('0');
				hexString.append(hex);
			}
			deviceId = hexString.toString();
		} catch (Exception e) {
			// In this case the unhashed joined string is cached, so its format differs from the
			// hex form.
			e.printStackTrace();
			// 如果哈希算法发生异常，可以返回原始的设备 ID 字符串
			deviceId = deviceIdBuilder.toString();
		}

		Log.d(TAG, "将获取到的userDeviceId存入本地：" + deviceId);
		SPUtils.getInstance().put("guikejia_user-device-id", deviceId);
		return deviceId;
	}
}
