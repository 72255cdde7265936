package com.brarenia.commonlibrary.storage;

/**
 * Key-value storage. Booleans are stored as booleans, any other value as its string form; null removes the key.
 */
public interface IPreference {

    void put(String key, Object value);

    /** The stored string, or "" when there is none. */
    String getString(String key);

    /** The stored boolean, or false when there is none. */
    boolean getBoolean(String key);

    boolean contains(String key);

    void clear();
}
