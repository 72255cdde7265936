package com.brarenia.commonlibrary.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * {@link IPreference} on one SharedPreferences file of the application.
 */
public class PreferenceImpl implements IPreference {

    private static final String FILE_NAME = "xunjiestar_preference";
    private static volatile PreferenceImpl sInstance;

    private final SharedPreferences preferences;

    private PreferenceImpl(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static IPreference getPreference(Context context) {
        if (sInstance == null) {
            synchronized (PreferenceImpl.class) {
                if (sInstance == null) sInstance = new PreferenceImpl(context);
            }
        }
        return sInstance;
    }

    @Override
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    @Override
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    @Override
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }
}
