/*
 * Shared constants for picking, photographing, cropping and previewing images and picking PDFs.
 * The int request codes let a screen match a returned result to the request that caused it. The
 * string values serve as keys for Bundle and Intent extras such as the selected images, position,
 * maximum count and compression side length. The remaining ints are selection modes and defaults.
 */
package com.brarenia.xunjiestar.constant;

/**
 * Holds only static final members. REQUEST_IMAGE_PICKER through REQUEST_PDF_PICKER run 1000 to
 * 1004 so each result can be told apart, while NUM_1 has the same value as MODE_MULTI.
 */
public class PhotoConstant {

    /**
     * 图片挑选返回值
     */
    public static final int REQUEST_IMAGE_PICKER = 1000;

    /**
     * 拍照返回值
     */
    public static final int REQUEST_TAKE_PHOTO = 1001;
    // 查看大图的标记
    public static final String SHOW_ORIGINAL = "show_original";
    /**
     * APP内使用定位返回值
     */
    public static final int REQUEST_MY_LOCATION = 1002;

    /**
     * 裁剪图片请求
     */
    public static final int REQUEST_CROP_PHOTO = 1003;

    /**
     * PDF选择返回值
     */
    public static final int REQUEST_PDF_PICKER = 1004;

    /**
     * 默认传参名称
     */
    public static final String EXTRA_DEFAULT_BUNDLE = "extra_default_bundle";
    /**
     * 图片结果
     */
    public static final String KEY_PHOTOS_RESULT = "key_photos_result";

    /**
     * Bundle值 是否单选
     */
    public final static String SELECT_SINGLE = "select_single";


    /**
     * Bundle值 单选模式
     */
    public final static int MODE_SINGLE = 0;

    /**
     * Bundle值 多选模式
     */
    public final static int MODE_MULTI = 1;


    /**
     * Bundle值 选中图片集
     */
    public final static String SELECT_IMAGES = "select_images";

    /**
     * Intent值 返回结果集合
     */
    public static final String EXTRA_RESULT_BUNDLE = "extra_result_bundle";

    /**
     * Intent值 返回是否确认
     */
    public static final String EXTRA_RESULT_APPLY = "extra_result_apply";

    /**
     * 默认请求码
     */
    public static final int REQUEST_CODE_PREVIEW = 23;

    /**
     * 数组
     */
    public static final String EXTRA_LIST = "extra_list";

    /**
     * 数组需要选中的单个位置
     */
    public static final String SELECT_POSITION = "select_position";

    /**
     * 传递的参数项
     */
    public final static String ARGS_ITEM = "args_item";

    /**
     * 底部选择
     */
    public static final String BOTTOM_TEXT = "bottom_text";

    /**
     * 选择的vr视频的URL
     */
    public static final String SELECT_VR_URL = "select_vr_url";


    /**
     * 选择的图片的list
     */
    public static final String EXTRA_ALBUM = "extra_album";

    /**
     * Extra key with no paired default value here; it carries whatever the sender puts under it.
     */
    public static final String HAS_TITLE_BAR = "has_title_bar";

    /**
     * 最大图片数量
     */
    public static final String MAX_COUNT = "max_count";

    /**
     * A short, generic key, so a sender must not put a different value under the same word in one
     * Bundle.
     */
    public static final String TITLE = "title";
    /**
     * 默认数量
     */
    public static final int DEFAULT_NUM = 9;
    // 是否包括原始图片
    public static final String IS_ORIGIN = "is_original";
    /**
     * 默认压缩尺寸
     */
    public static final String SIDE_LENGTH = "side_length";
    /**
     * int值 1
     */
    public static final int NUM_1 = 1;
}
