/*
 * One cached wrapper around the private preference file, rebuilt when a different application
 * context arrives. Values go in through put, typed by their class, and come out through get, which
 * casts to the requested class or turns the value into text for String.
 */
package com.brinelin.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The one preference store: the shop session and the other settings the application keeps.
 */
public class PreferenceHelper {
	private static PreferenceHelper instance;

	private final Context context;
	private final SharedPreferences preferences;

	private PreferenceHelper(Context context) {
		this.context = context;
		preferences = context.getSharedPreferences("merchant", Context.MODE_PRIVATE);
	}

	/** The store of the running application (a new one when the application changed). */
	public static synchronized PreferenceHelper getInstance(Context context) {
		Context application = context.getApplicationContext();
		// Compared by identity with the application context, so calls from any activity share one
		// instance.
		if (instance == null || instance.context != application) {
			instance = new PreferenceHelper(application);
		}
		return instance;
	}

	/** The stored value (Long, Integer, Boolean or String), or null when the key is missing. */
	public <T> T get(String key, Class<T> type) {
		Object value = preferences.getAll().get(key);
		// Asking for String turns any stored type into text, so a stored Integer 42 reads as "42";
		// the null check keeps a missing key null instead of "null".
		if (value != null && type == String.class) {
			value = String.valueOf(value);
		}
		// For other types a mismatch, such as an Integer read as Long, throws ClassCastException.
		return type.cast(value);
	}

	public String getString(String key) {
		return get(key, String.class);
	}

	/** Stores a Long, Integer or Boolean as it is, anything else as text; null removes the key. */
	public void put(String key, Object value) {
		SharedPreferences.Editor editor = preferences.edit();
		if (value == null) {
			editor.remove(key);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else {
			editor.putString(key, String.valueOf(value));
		}
		editor.apply();
	}

	public String getUserTelephone() {
		return getString("userTelephone");
	}

	public String getPassport() {
		return getString("passport");
	}

	/** Drops every stored value (logout). */
	public void clear() {
		preferences.edit().clear().apply();
	}
}
