/*
 * Chooses ad-control values either from a local properties file in a fixed external-storage folder
 * or from the channel API. init_other_ads writes that file, named after the package, only when
 * storage permission is held and the folder already exists; it never creates the folder or
 * rewrites an existing file. init_activity prefers the file: if it exists and PRO_AD_CTR is 0 or
 * more, that value and PRO_AD_SWITCH go to CraftUtil.setAdsCtr. Otherwise, when
 * CraftConfig.is_switch_on() is true, the code from CraftUtil.iApi is passed with the switch set
 * to true.
 */
package com.ixrilor.mufaQS.lib;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.ixrilor.mufaQS.lib.api.InitCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class OtherADS {
	final private static String AD_CTR_KEY = "AD_CTR_KEY";
	final private static String AD_CTR_CHANNEL = "AD_CTR_CHANNEL";
	final private static String UMENG_KEY = "UMENG_KEY";
	final private static String UMENG_CHANNEL = "UMENG_CHANNEL";
	final private static String PRO_AD_CTR = "PRO_AD_CTR";
	final private static String PRO_AD_SWITCH = "PRO_AD_SWITCH";

	static boolean isCcavjmdiejrsa;

	/**
	 * -1 means no value has been loaded; loadProperities reports success only once this becomes 0
	 * or more.
	 */
	private static int proAdCtr = -1;
	public static boolean proAdSwitch = true;

	static void init_other_ads(Context mContext) {
		if (hasPermission(mContext)) {
			// 配置文件不存在时创建该文件
			createPropertiesFile(mContext);
		}
	}

	public static void initCcavjmdiejrsa(final Activity mContext, InitCallback mInitCallback) {
		Log.e("ads_ctr_ccav",
				CraftConfig.sourceId + " " + CraftConfig.CHANNEL.getKeycode() + " " + CraftConfig.switch_key);
		// channelApiInit runs only when CraftConfig.is_switch_on() is true; otherwise the method
		// only logs.
		if (CraftConfig.is_switch_on()) {
			CraftUtil.iApi.channelApiInit();
		}

	}

	static void init_activity(Activity mContext) {

		// The && short-circuits, so loadProperities runs only when the file exists.
		if (hasPropertiesFile(mContext) && loadProperities(mContext)) {
			CraftUtil.showToast("debug ing");
			CraftUtil.setAdsCtr(proAdCtr, proAdSwitch);
			CraftUtil.showToast("Message: " + proAdCtr + " " + proAdSwitch);
		} else {
			Log.e("ads_ctr", CraftConfig.KEZI_KEY + " " + CraftConfig.CHANNEL.getKeycode());
			if (CraftConfig.is_switch_on()) {
				CraftUtil.setAdsCtr(CraftUtil.iApi.channelApiGetCode(), true);
			}
		}

	}

	private static boolean hasPermission(Context mContext) {
		// Before API 23 permissions are granted at install, so no runtime check is made.
		if (Build.VERSION.SDK_INT < 23) {
			return true;
		} else {
			if (mContext.checkSelfPermission(
					Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				return true;
			} else {
				return false;
			}
		}
	}

	// 是否有存储文件
	private static boolean hasPropertiesFile(Context mContext) {
		if (hasPermission(mContext)) {
			File pFile = new File(pro_file_path, mContext.getPackageName() + ".properties");
			return pFile.exists() && pFile.isFile();
		} else {
			return false;
		}
	}

	private static void createPropertiesFile(Context mContext) {
		File file_path = new File(pro_file_path);
		if (file_path.isDirectory()) {
			File properties_file = new File(file_path, mContext.getPackageName() + ".properties");
			// An existing file is never rewritten, so values added to it survive later launches. A
			// newly written file has no PRO_AD_CTR, so loadProperities reads -1 and returns false
			// until that key is present.
			if (!properties_file.exists()) {
				OutputStream outputStream = null;
				try {
					outputStream = new BufferedOutputStream(new FileOutputStream(properties_file));
					Properties mProperties = new Properties();
					mProperties.setProperty(UMENG_KEY, CraftConfig.UMENG_KEY);
					mProperties.setProperty(UMENG_CHANNEL, CraftConfig.CHANNEL.name());

					mProperties.setProperty(AD_CTR_KEY, CraftConfig.KEZI_KEY);
					mProperties.setProperty(AD_CTR_CHANNEL, CraftConfig.CHANNEL.getKeycode());
					mProperties.store(outputStream, "init");

				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	private static boolean loadProperities(Context mContext) {
		Properties properties = new Properties();
		File properties_file = new File(pro_file_path, mContext.getPackageName() + ".properties");
		InputStream inputStream = null;// 输入流
		try {
			inputStream = new BufferedInputStream(new FileInputStream(properties_file));
			properties.load(inputStream);

			// Missing keys default to -1 and true. A non-numeric PRO_AD_CTR throws
			// NumberFormatException, which is caught below, and both fields keep their earlier
			// values.
			proAdCtr = Integer.parseInt(properties.getProperty(PRO_AD_CTR, "-1"));
			proAdSwitch = Boolean.parseBoolean(properties.getProperty(PRO_AD_SWITCH, "true"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException | NumberFormatException e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Success depends only on the static proAdCtr, which keeps its value from any earlier
		// successful load.
		return proAdCtr > -1;
	}

	/**
	 * The file inside this folder is named after the package name followed by .properties.
	 */
	private final static String pro_file_path = "/sdcard/parker/app/";

}
