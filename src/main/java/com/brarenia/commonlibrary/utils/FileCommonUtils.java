package com.brarenia.commonlibrary.utils;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public final class FileCommonUtils {

    private FileCommonUtils() {
    }

    /** MIME type from the file's extension; "application/octet-stream" when unknown. */
    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type != null ? type : "application/octet-stream";
    }
}
