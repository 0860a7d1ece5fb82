/*
 * Stores and reads app values in named SharedPreferences files: primitives, strings, a '#'-joined
 * string array, a cookie string, and Serializable objects kept as Base64 text. Every write goes
 * through commit, so the value is persisted by the time the method returns. Most operations come
 * in pairs, one taking a Context and one that fetches the current activity from ActivityManager
 * and delegates to it. Objects written by putBean are read back by getBean with the same file and
 * key. getAllUser deserializes every entry of one file and returns the User instances in sorted
 * order.
 */
package com.rentario.guikejia.merchant.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.rentario.guikejia.merchant.app.App;
import com.rentario.guikejia.merchant.model.User;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SPUtil {
	
	/**
	 * commit blocks until the write is persisted and returns a success flag, which these writers
	 * discard.
	 */
	public static void write(Context ctx, String sName, String sKey,int sIntVal) {
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putInt(sKey, sIntVal);
		e.commit();
	}

	public static void write(Context ctx, String sName, String sKey,float sFloatVal) {
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putFloat(sKey, sFloatVal);
		e.commit();
	}

	/*
	 * sIntVal 为Int型数据
	 */
	public static void write(String sName, String sKey,int sIntVal) {
		// The Context-less overloads depend on ActivityManager reporting a current activity; the
		// result of currentActivity() is passed on unchecked.
		write( ActivityManager.getAppManager().currentActivity(), sName, sKey, sIntVal);
	}
	/*
	 * sFloatVal 为float型数据
	 */
	public static void write(String sName, String sKey,float sFloatVal) {
		write( ActivityManager.getAppManager().currentActivity(), sName, sKey, sFloatVal);
	}

	/*
	 * sBooleanVal 为boolean型数据
	 */
	public static void write(Context ctx, String sName, String sKey,boolean sBooleanVal) {
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putBoolean(sKey, sBooleanVal);
		e.commit();
	}

	/*
	 * sBooleanVal 为boolean型数据
	 */
	public static void write(String sName, String sKey,boolean sBooleanVal) {
		write( ActivityManager.getAppManager().currentActivity(), sName, sKey, sBooleanVal);
	}

	public static void writeCookie(Context ctx, String sCookieValue){
		// The cookie lives under the key "Cookies" in a file named "cookie"; readCookie uses the
		// same pair, so both must change together.
		write(ctx, "cookie", "Cookies", sCookieValue);
	}

	/**
	 * @param sName 文件名
	 * @param sKey 保存key
	 * @param sVal 保存的值
	 */
	public static void write(Context ctx, String sName, String sKey, String sVal){
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		SharedPreferences.Editor e = sp.edit();
		e.putString(sKey, sVal);
		e.commit();

	}

	public static void write(String sName, String sKey,String sVal){
		write( ActivityManager.getAppManager().currentActivity(), sName, sKey, sVal);
	}

	public static int readInt(Context ctx, String sName, String sKey) {
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		// A missing key yields 0, which cannot be told apart from a stored 0; the overload with
		// defaultRes lets callers distinguish the two.
		return sp.getInt(sKey, 0);
	}
	public static int readInt(String sName, String sKey) {
		// Passes 0 explicitly, so it behaves like the Context overload that has no default.
		return readInt(ActivityManager.getAppManager().currentActivity(), sName, sKey,0);
	}
	public static int readInt(Context ctx, String sName, String sKey ,int defaultRes) {
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		return sp.getInt(sKey, defaultRes);
	}
	public static int readInt(String sName, String sKey ,int defaultRes) {
		return readInt(ActivityManager.getAppManager().currentActivity(), sName, sKey,defaultRes);
	}


	public static float readFloat(Context ctx, String sName, String sKey, float defaultRes) {
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		return sp.getFloat(sKey, defaultRes);
	}

	public static float readFloat(String sName, String sKey,float defaultRes) {
		return readFloat(ActivityManager.getAppManager().currentActivity(), sName, sKey, defaultRes);
	}

	public static boolean readBoolean(Context ctx, String sName, String sKey) {
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		return sp.getBoolean(sKey, false);
	}

	public static boolean readBoolean(Context ctx, String sName, String sKey ,boolean defaultValue) {
		// Only this method substitutes the application context when ctx is null.
		if (ctx == null){
			ctx = App.getInstance();
		}
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		return sp.getBoolean(sKey, defaultValue);
	}
	public static boolean readBoolean(String sName, String sKey) {
		return readBoolean(ActivityManager.getAppManager().currentActivity(), sName, sKey);
	}

	public static boolean readBoolean(String sName, String sKey ,boolean defaultValue) {
		return readBoolean(ActivityManager.getAppManager().currentActivity(), sName, sKey,defaultValue);
	}

	public static String readCookie(Context ctx) {
		return readString(ctx, "cookie", "Cookies");
	}

	public static String readString(Context ctx, String sName, String sKey) {
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		// A missing key returns an empty string, not null; the four-argument overload lets the
		// caller choose the default.
		return sp.getString(sKey, "");
	}
	public static String readString(Context ctx, String sName, String sKey,String defaultRes) {
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		return sp.getString(sKey, defaultRes);
	}
	public static String readString(String sName, String sKey) {
		return readString(ActivityManager.getAppManager().currentActivity(), sName, sKey);
	}

	public static String[] readArrays(Context ctx, String sName, String sKey) {
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		String value = sp.getString(sKey, "");
		// Splitting drops trailing empty strings, so stored "a#b#" reads back as [a, b]; a missing
		// key reads as a one-element array holding an empty string, not as an empty array.
		String[] countryList = value.split("#");
		return countryList;
	}

	public static void write(Context ctx, String sName, String sKey,
							 String[] sArrays) {
		SharedPreferences sp = ctx.getSharedPreferences(sName, Context.MODE_PRIVATE);
		// A null or empty array writes nothing, so any previous value under sKey stays in place.
		if (sArrays != null && sArrays.length > 0) {
			String ct = "";
			for (String value : sArrays) {
				// Each element is followed by '#', so {"a","b"} becomes "a#b#"; elements must not
				// contain '#', or they come back as several entries, and empty trailing elements
				// are lost on read.
				ct += value;
				ct += "#";
			}
			SharedPreferences.Editor e = sp.edit();
			e.putString(sKey, ct);
			e.commit();
		}
	}

	/**
	 * 缓存对象
	 * 
	 * @param context
	 * @param name
	 * @param entity
	 */
	public static void putBean(Context context, String name, Object entity) {
		// A non-Serializable entity fails fast with IllegalArgumentException, while an IOException
		// during serialization is only printed and nothing is stored.
		if (entity instanceof Serializable) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				oos.writeObject(entity);
				String Sentity = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
				// The file name and the key are both name, which is the layout the two-argument
				// getBean reads.
				context.getSharedPreferences(name, Context.MODE_PRIVATE).edit()
						.putString(name, Sentity).commit();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			throw new IllegalArgumentException(
					"the obj must implement Serializble");
		}
	}

	public static void putBean(Context context, String fileName, String name,
							   Object entity) {
		if (entity instanceof Serializable) {
			try {
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				ObjectOutputStream oos = new ObjectOutputStream(baos);
				oos.writeObject(entity);
				String Sentity = new String(Base64.encode(baos.toByteArray(),
						Base64.DEFAULT));
				// Stores under the key name inside fileName, the layout read by the three-argument
				// getBean and enumerated by getAllUser.
				context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
						.edit().putString(name, Sentity).commit();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			throw new IllegalArgumentException(
					"the obj must implement Serializble");
		}
	}

	/**
	 * 读取全部user
	 * 
	 * @param context
	 * @param name
	 *
	 * @return
	 */

	public static List<User> getAllUser(Context context, String name) {
		List<User> beans = new ArrayList<User>();
		try {
			Map<String, ?> maps = context.getSharedPreferences(name,
					Context.MODE_PRIVATE).getAll();
			if (maps != null && maps.size() > 0) {
				// Each key is read back through getBean, which returns null for an entry it cannot
				// decode, so such entries are skipped rather than failing the whole list.
				for (Map.Entry<String, ?> entry : maps.entrySet()) {
					if (entry != null && !TextUtils.isEmpty(entry.getKey())) {
						Object cache = getBean(context, name, entry.getKey());
						// Deserialized objects of any other type are left out.
						if (cache != null && cache instanceof User) {
							beans.add((User) cache);
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting uses User's natural ordering, which requires User to be Comparable; this call
		// sits outside the try, so an exception from compareTo reaches the caller.
		Collections.sort(beans);

		return beans;
	}

	/**
	 * 删除user
	 * @param context
	 * @param user
	 * @param userName
	 * @return
	 */
	public static boolean delUser(Context context, String user, String userName) {
		boolean isSuccess = false;
		try {
			// Returns the commit result; a caught exception leaves it false.
			isSuccess = context
					.getSharedPreferences(user, Context.MODE_PRIVATE).edit()
					.remove(userName).commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	/**
	 * 获取缓存对象
	 * @param context
	 * @param name
	 * @return
	 */
	public static Object getBean(Context context, String name,
								 String name2) {
		Object obj = null;
		try {
			String Sentity = context.getSharedPreferences(name,
					Context.MODE_PRIVATE).getString(name2, "");
			// An absent key returns null before any decoding is attempted.
			if (Sentity.equals("")) {
				return null;
			}
			// Any failure in decoding or in readObject, such as an incompatible class, is printed
			// and turns into a null result.
			byte[] buffer = Base64.decode(Sentity.getBytes(), Base64.NO_PADDING);
			ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
			ObjectInputStream ois = new ObjectInputStream(bais);
			obj = ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	/**
	 * Single-name form, in which the file and the key are both name, pairing with the
	 * three-argument putBean.
	 */
	public static Object getBean(Context context, String name) {

		Object obj = null;
		try {

			String Sentity = context.getSharedPreferences(name,
					Context.MODE_PRIVATE).getString(name, "");
			if (Sentity.equals("")) {

				return null;
			}
			byte[] buffer = Base64.decode(Sentity.getBytes(), Base64.NO_PADDING);
			ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
			ObjectInputStream ois = new ObjectInputStream(bais);
			obj = ois.readObject();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj;
	}

	public static void spDelete(Context context,String spName){
		// Clears every key in the file spName, including any beans and users stored there, and
		// commits synchronously.
		context.getSharedPreferences(spName,
				Context.MODE_PRIVATE).edit().clear().commit();
	}
}
