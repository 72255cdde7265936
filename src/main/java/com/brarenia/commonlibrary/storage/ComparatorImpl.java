package com.brarenia.commonlibrary.storage;

import java.util.Comparator;

/**
 * Orders strings exactly as String.compareTo does, by UTF-16 code units.
 */
public class ComparatorImpl implements Comparator<String> {

    @Override
    public int compare(String lhs, String rhs) {
        return lhs.compareTo(rhs);
    }
}
