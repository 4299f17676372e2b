/*
 * Wraps Android SharedPreferences for typed get and put calls, nearly all on the file named by
 * CONFIG and opened through the context from Utils.getContext(). On top of that it stores string
 * lists as a size entry plus one numbered entry per element. It stores arbitrary objects as Base64
 * text of their Java serialization. Every write except putObject uses apply, which updates memory
 * at once and saves in the background; putObject uses commit, which saves before returning.
 */
package com.ralderix.xzb.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class SPUtils {

    private static final String CONFIG = "config";

    /**
     * Android returns one shared instance per file name, so each helper sees the others' pending
     * writes.
     */
    private static SharedPreferences getSharedPreference(String fileName) {
        return Utils.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor edit = SPUtils.getSharedPreference(CONFIG).edit();
        edit.putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        SharedPreferences sharedPreference = SPUtils.getSharedPreference(CONFIG);
        return sharedPreference.getString(key, defValue);
    }

    /**
     * The Boolean is unboxed, so a null value throws NullPointerException; the same holds for
     * defValue in getBoolean.
     */
    public static void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor edit = SPUtils.getSharedPreference(CONFIG).edit();
        edit.putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, Boolean defValue) {
        SharedPreferences sharedPreference = SPUtils.getSharedPreference(CONFIG);
        return sharedPreference.getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor edit = SPUtils.getSharedPreference(CONFIG).edit();
        edit.putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        SharedPreferences sharedPreference = SPUtils.getSharedPreference(CONFIG);
        return sharedPreference.getInt(key, defValue);
    }

    /**
     * Unlike the other writers this one takes a file name, while getFloat reads only CONFIG, so a
     * value is read back there only when fileName equals CONFIG.
     */
    public static void putFloat(String fileName, String key, float value) {
        SharedPreferences.Editor edit = SPUtils.getSharedPreference(fileName).edit();
        edit.putFloat(key, value).apply();
    }

    public static float getFloat(String key, Float defValue) {
        SharedPreferences sharedPreference = SPUtils.getSharedPreference(CONFIG);
        return sharedPreference.getFloat(key, defValue);
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor edit = SPUtils.getSharedPreference(CONFIG).edit();
        edit.putLong(key, value).apply();
    }


    public static long getLong(String key, long defValue) {
        SharedPreferences sharedPreference = SPUtils.getSharedPreference(CONFIG);
        return sharedPreference.getLong(key, defValue);
    }


    /**
     * 获取保存的字符串列表值
     *
     * @param key 集合关键字
     * @return 保存的字符串集合
     */
    public static List<String> getStrListValue(String key) {
        // Reads the count stored under key plus "size", then the entries key plus 0 through key
        // plus count minus 1. With no count stored the list is empty, and a missing element entry
        // comes back as null.
        List<String> strList = new ArrayList<>();
        int size = SPUtils.getInt(key + "size", 0);

        for (int i = 0; i < size; i++) {
            strList.add(SPUtils.getString(key + i, null));
        }

        return strList;
    }

    /**
     * 保存字符串集合
     *
     * @param key     集合的关键字
     * @param strList 字符串集合的值
     */
    public static void putStrListValue(String key, List<String> strList) {
        // A null list returns before clearing, so existing entries stay untouched.
        if (null == strList) {
            return;
        }
        // 保存之前先清理已经存在的数据
        SPUtils.removeStrList(key);

        // Example: key "tags" with ["a","b"] stores tagssize = 2, tags0 = "a" and tags1 = "b".
        // Clearing first drops leftovers of a longer earlier list, such as tags2.
        int size = strList.size();
        // 保存数组的大小
        SPUtils.putInt(key + "size", size);

        for (int i = 0; i < size; i++) {
            SPUtils.putString(key + i, strList.get(i));
        }
    }

    /**
     * 移除字符串集合
     *
     * @param key 集合关键字
     */
    public static void removeStrList(String key) {
        // With no stored count nothing is removed, so element entries written without a count
        // stay.
        int size = SPUtils.getInt(key + "size", 0);
        if (0 == size) {
            return;
        }
        SPUtils.remove(key + "size");
        for (int i = 0; i < size; i++) {
            SPUtils.remove(key + i);
        }
    }

    /**
     * @param key    保存的关键字
     * @param object 保存的对象
     */
    public void putObject(String key, Object object) {
        // Called on an SPUtils instance, not statically. The object and everything it references
        // must be serializable. Otherwise NotSerializableException, an IOException, is printed and
        // nothing is stored.
        SharedPreferences.Editor edit = SPUtils.getSharedPreference(CONFIG).edit();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            // 创建对象输出流，并封装字节流
            out = new ObjectOutputStream(baos);
            // 将对象写入字节流
            out.writeObject(object);
            // 将字节流编码成base64的字符窜
            String objectVal = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
            edit.putString(key, objectVal);
            edit.commit();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                baos.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 获取保存的Object对象
     *
     * @param key 保存的关键字
     * @return 保存的object对象
     */
    public <T> T getObject(String key, Class<T> clazz) {
        // Returns null when the key is absent or when decoding or deserialization fails. The cast
        // to T is unchecked, so a stored object of another type surfaces as ClassCastException
        // where the caller uses the result.
        SharedPreferences sp = SPUtils.getSharedPreference(CONFIG);
        if (sp.contains(key)) {
            String objectVal = sp.getString(key, null);
            byte[] buffer = Base64.decode(objectVal, Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
            ObjectInputStream ois = null;
            try {
                ois = new ObjectInputStream(bais);
                return (T) ois.readObject();
            } catch (StreamCorruptedException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    bais.close();
                    if (ois != null) {
                        ois.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        }
        return null;

    }

    /**
     * Each call is its own edit and apply; removeStrList calls it once per entry.
     */
    public static void remove(String key) {
        SharedPreferences.Editor edit = SPUtils.getSharedPreference(CONFIG).edit();
        edit.remove(key).apply();
    }
}
