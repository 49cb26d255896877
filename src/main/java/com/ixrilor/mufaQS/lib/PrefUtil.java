/*
 * Stores and reads typed values in the private SharedPreferences file CraftUtil_save. Callers
 * either use the static methods with an explicit key, or create an instance that derives its key
 * from a base key and a period. saveValue and getValue choose the typed put or get call from the
 * runtime type of the value or default. Other types are not saved, and getValue returns null for
 * them. Daily and Monthly instances prefix the key with today's date or month, so their values
 * start over when that changes; Once uses the key unchanged.
 */
package com.ixrilor.mufaQS.lib;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PrefUtil {

    public final static String key_value_pay_request_id = "key_value_pay_request_id";
    public final static String key_value_pay_type = "key_value_pay_type";

    public static void saveValue(Context ctx, String key, Object o) {
        SharedPreferences mPref = ctx.getSharedPreferences("CraftUtil_save", Context.MODE_PRIVATE);
        if (o instanceof Boolean) {
            // apply updates memory at once and writes to disk in the background.
            mPref.edit().putBoolean(key, (Boolean)o).apply();
        }else if (o instanceof Integer) {
            mPref.edit().putInt(key, (Integer)o).apply();
        }else if (o instanceof Long) {
            mPref.edit().putLong(key, (Long)o).apply();
        }else if (o instanceof Float) {
            mPref.edit().putFloat(key, (Float)o).apply();
        }else if (o instanceof String) {
            mPref.edit().putString(key, (String)o).apply();
        }
    }

    public static <T> T getValue(Context ctx, String key, T def) {
        Object value = null;
        try {
            SharedPreferences mPref = ctx.getSharedPreferences("CraftUtil_save", Context.MODE_PRIVATE);
            // If the stored value has a different type, the getter throws ClassCastException. The
            // catch below swallows it, so null is returned instead of def.
            if (def instanceof Boolean) {
                value = mPref.getBoolean(key, (Boolean)def);
            }else if (def instanceof Integer) {
                value = mPref.getInt(key, (Integer)def);
            }else if (def instanceof Long) {
                value = mPref.getLong(key, (Long)def);
            }else if (def instanceof Float) {
                value = mPref.getFloat(key, (Float)def);
            }else if (def instanceof String) {
                value = mPref.getString(key, (String)def);
            }
        }catch (Throwable t) {}
        return (T)value;
    }

    //获得当天的字符串
    public static String keyOfToday(String key) {
        Date today = new Date();
        // Uses the default time zone. The prefix is a four-digit year, two-digit month and
        // two-digit day joined by underscores, and the key follows with no separator.
        return new SimpleDateFormat("yyyy_MM_dd").format(today)+key;
    }

    //获得月字符串
    public static String keyOfThisMonth(String key) {
        Date today = new Date();
        return new SimpleDateFormat("yyyy_MM").format(today)+key;
    }

    public enum Type {
        Once, Daily, Monthly
    }

    String mKey;
    Context mContext;
    Type mType;

    public PrefUtil(Context ctx, String key, boolean daily) {
        mContext = ctx;
        mKey = key;
        // true gives Daily and false gives Once; Monthly needs the other constructor.
        if (daily) {
            mType = Type.Daily;
        }else {
            mType = Type.Once;
        }
    }

    public PrefUtil(Context ctx, String key, Type type) {
        mContext = ctx;
        mKey = key;
        mType = type;
    }

    private String selfKey() {
        // The key is worked out again on every call, so an instance kept past midnight reads and
        // writes under the new day's key.
        switch (mType) {
            case Daily:
                return keyOfToday(mKey);
            case Monthly:
                return keyOfThisMonth(mKey);
            default:
                return mKey;
        }
    }

    public void lSaveValue(Object o) {
        saveValue(mContext, selfKey(), o);
    }

    public <T> T lGetValue(T def) {
        return getValue(mContext, selfKey(), def);
    }
}
