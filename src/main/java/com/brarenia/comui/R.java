package com.brarenia.comui;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int borderColor = 2130968736;
        public static final int borderWidth = 2130968739;
        public static final int bottomLeftRadius = 2130968743;
        public static final int bottomRightRadius = 2130968745;
        public static final int columnSpacing = 2130968926;
        public static final int cornerRadius = 2130968961;
        public static final int cusCardRound = 2130968978;
        public static final int cusShadowBottomHeight = 2130968979;
        public static final int cusShadowCardColor = 2130968980;
        public static final int cusShadowColor = 2130968981;
        public static final int cusShadowLeftHeight = 2130968982;
        public static final int cusShadowOffsetX = 2130968983;
        public static final int cusShadowOffsetY = 2130968984;
        public static final int cusShadowRadius = 2130968985;
        public static final int cusShadowRightHeight = 2130968986;
        public static final int cusShadowRound = 2130968987;
        public static final int cusShadowShape = 2130968988;
        public static final int cusShadowTopHeight = 2130968989;
        public static final int dcl_collapseText = 2130969004;
        public static final int dcl_defaultExpanded = 2130969005;
        public static final int dcl_expandText = 2130969006;
        public static final int defaultSelectedPosition = 2130969011;
        public static final int dropBorderColor = 2130969047;
        public static final int dropBorderWidth = 2130969048;
        public static final int dropCornerRadius = 2130969049;
        public static final int dropText = 2130969052;
        public static final int dropTextColor = 2130969053;
        public static final int dropTextSize = 2130969054;
        public static final int equalTabWidth = 2130969087;
        public static final int fillColor = 2130969131;
        public static final int indicatorBottomOffset = 2130969240;
        public static final int indicatorColor = 2130969241;
        public static final int indicatorCornerRadius = 2130969242;
        public static final int indicatorHeight = 2130969245;
        public static final int indicatorMarginHorizontal = 2130969247;
        public static final int maxSelectableImages = 2130969468;
        public static final int rowSpacing = 2130969691;
        public static final int scBorderColor = 2130969693;
        public static final int scBorderWidth = 2130969694;
        public static final int scCornerRadius = 2130969695;
        public static final int scItemMargin = 2130969696;
        public static final int scSelectedFillColor = 2130969697;
        public static final int scSelectedTextColor = 2130969698;
        public static final int scUnselectedFillColor = 2130969699;
        public static final int scUnselectedTextColor = 2130969700;
        public static final int scaleXValue = 2130969702;
        public static final int scaleYValue = 2130969703;
        public static final int spanCount = 2130969757;
        public static final int tabBorderColor = 2130969872;
        public static final int tabBorderWidth = 2130969873;
        public static final int tabContainerCornerRadius = 2130969874;
        public static final int tabCornerRadius = 2130969876;
        public static final int tabItemMarginBottom = 2130969888;
        public static final int tabItemMarginLeft = 2130969889;
        public static final int tabItemMarginRight = 2130969890;
        public static final int tabItemMarginTop = 2130969891;
        public static final int tabItemPaddingBottom = 2130969892;
        public static final int tabItemPaddingTop = 2130969893;
        public static final int tabSelectedBackgroundColor = 2130969904;
        public static final int tabSelectedBorderColor = 2130969905;
        public static final int tabSelectedTextColor = 2130969907;
        public static final int tabUnselectedBackgroundColor = 2130969912;
        public static final int tabUnselectedTextColor = 2130969913;
        public static final int topLeftRadius = 2130970038;
        public static final int topRightRadius = 2130970039;

        private attr() {
        }
    }

    public static final class color {
        public static final int default_selected_background;
        public static final int default_selected_fill_color;
        public static final int default_selected_text_color;
        public static final int default_unselected_fill_color;
        public static final int default_unselected_text_color;
        public static final int gray = 2131099854;
        public static final int shadow_card_default_color;
        public static final int shadow_default_color;
        public static final int tab_lost_indicator_color;
        public static final int tab_lost_selected_color;
        public static final int tab_lost_unselected_color;
        public static final int txt_loading_color;
        public static final int white = 2131100644;

        private color() {
        }

        static {
            default_selected_background = 2131099795;
            default_selected_fill_color = 2131099796;
            default_selected_text_color = 2131099797;
            default_unselected_fill_color = 2131099798;
            default_unselected_text_color = 2131099799;
            shadow_card_default_color = 2131100593;
            shadow_default_color = 2131100594;
            tab_lost_indicator_color = 2131100601;
            tab_lost_selected_color = 2131100602;
            tab_lost_unselected_color = 2131100603;
            txt_loading_color = 2131100613;
        }
    }

    public static final class dimen {
        public static final int default_container_corner_radius;
        public static final int default_corner_radius;
        public static final int dp_0_5 = 2131165335;
        public static final int dp_1 = 2131165336;
        public static final int dp_10 = 2131165337;
        public static final int dp_100 = 2131165338;
        public static final int dp_101 = 2131165339;
        public static final int dp_103 = 2131165340;
        public static final int dp_104 = 2131165341;
        public static final int dp_105 = 2131165342;
        public static final int dp_108 = 2131165343;
        public static final int dp_109 = 2131165344;
        public static final int dp_11 = 2131165345;
        public static final int dp_110 = 2131165346;
        public static final int dp_112 = 2131165347;
        public static final int dp_115 = 2131165348;
        public static final int dp_116 = 2131165349;
        public static final int dp_117 = 2131165350;
        public static final int dp_118 = 2131165351;
        public static final int dp_119 = 2131165352;
        public static final int dp_11_5 = 2131165353;
        public static final int dp_12 = 2131165354;
        public static final int dp_120 = 2131165355;
        public static final int dp_13 = 2131165356;
        public static final int dp_130 = 2131165357;
        public static final int dp_132 = 2131165358;
        public static final int dp_135 = 2131165359;
        public static final int dp_136 = 2131165360;
        public static final int dp_138 = 2131165361;
        public static final int dp_13_5 = 2131165362;
        public static final int dp_14 = 2131165363;
        public static final int dp_140 = 2131165364;
        public static final int dp_142 = 2131165365;
        public static final int dp_144 = 2131165366;
        public static final int dp_146 = 2131165367;
        public static final int dp_147 = 2131165368;
        public static final int dp_148 = 2131165369;
        public static final int dp_149 = 2131165370;
        public static final int dp_14_5 = 2131165371;
        public static final int dp_15 = 2131165372;
        public static final int dp_150 = 2131165373;
        public static final int dp_152 = 2131165374;
        public static final int dp_154 = 2131165375;
        public static final int dp_157 = 2131165376;
        public static final int dp_158 = 2131165377;
        public static final int dp_16 = 2131165378;
        public static final int dp_160 = 2131165379;
        public static final int dp_165 = 2131165380;
        public static final int dp_166 = 2131165381;
        public static final int dp_168 = 2131165382;
        public static final int dp_16_5 = 2131165383;
        public static final int dp_17 = 2131165384;
        public static final int dp_170 = 2131165385;
        public static final int dp_17_5 = 2131165386;
        public static final int dp_18 = 2131165387;
        public static final int dp_185 = 2131165388;
        public static final int dp_189 = 2131165389;
        public static final int dp_19 = 2131165390;
        public static final int dp_190 = 2131165391;
        public static final int dp_192 = 2131165392;
        public static final int dp_195 = 2131165393;
        public static final int dp_197 = 2131165394;
        public static final int dp_198 = 2131165395;
        public static final int dp_1_5 = 2131165396;
        public static final int dp_2 = 2131165397;
        public static final int dp_20 = 2131165398;
        public static final int dp_205 = 2131165399;
        public static final int dp_207 = 2131165400;
        public static final int dp_21 = 2131165401;
        public static final int dp_210 = 2131165402;
        public static final int dp_215 = 2131165403;
        public static final int dp_216 = 2131165404;
        public static final int dp_218 = 2131165405;
        public static final int dp_22 = 2131165406;
        public static final int dp_224 = 2131165407;
        public static final int dp_225 = 2131165408;
        public static final int dp_23 = 2131165409;
        public static final int dp_230 = 2131165410;
        public static final int dp_231 = 2131165411;
        public static final int dp_236 = 2131165412;
        public static final int dp_238 = 2131165413;
        public static final int dp_24 = 2131165414;
        public static final int dp_247 = 2131165415;
        public static final int dp_248 = 2131165416;
        public static final int dp_25 = 2131165417;
        public static final int dp_250 = 2131165418;
        public static final int dp_26 = 2131165419;
        public static final int dp_260 = 2131165420;
        public static final int dp_264 = 2131165421;
        public static final int dp_27 = 2131165422;
        public static final int dp_270 = 2131165423;
        public static final int dp_275 = 2131165424;
        public static final int dp_277 = 2131165425;
        public static final int dp_278 = 2131165426;
        public static final int dp_279 = 2131165427;
        public static final int dp_28 = 2131165428;
        public static final int dp_280 = 2131165429;
        public static final int dp_282 = 2131165430;
        public static final int dp_287 = 2131165431;
        public static final int dp_29 = 2131165432;
        public static final int dp_290 = 2131165433;
        public static final int dp_2_5 = 2131165434;
        public static final int dp_3 = 2131165435;
        public static final int dp_30 = 2131165436;
        public static final int dp_300 = 2131165437;
        public static final int dp_303 = 2131165438;
        public static final int dp_304 = 2131165439;
        public static final int dp_308 = 2131165440;
        public static final int dp_310 = 2131165441;
        public static final int dp_311 = 2131165442;
        public static final int dp_313 = 2131165444;
        public static final int dp_315 = 2131165445;
        public static final int dp_316 = 2131165446;
        public static final int dp_317 = 2131165447;
        public static final int dp_319 = 2131165448;
        public static final int dp_32 = 2131165449;
        public static final int dp_323 = 2131165450;
        public static final int dp_326 = 2131165451;
        public static final int dp_33 = 2131165452;
        public static final int dp_331 = 2131165453;
        public static final int dp_332 = 2131165454;
        public static final int dp_335 = 2131165455;
        public static final int dp_34 = 2131165456;
        public static final int dp_345 = 2131165457;
        public static final int dp_348 = 2131165458;
        public static final int dp_35 = 2131165459;
        public static final int dp_355 = 2131165460;
        public static final int dp_36 = 2131165461;
        public static final int dp_362 = 2131165462;
        public static final int dp_364 = 2131165463;
        public static final int dp_369_5 = 2131165464;
        public static final int dp_37 = 2131165465;
        public static final int dp_374 = 2131165466;
        public static final int dp_375 = 2131165467;
        public static final int dp_38 = 2131165468;
        public static final int dp_39 = 2131165469;
        public static final int dp_4 = 2131165470;
        public static final int dp_40 = 2131165471;
        public static final int dp_41 = 2131165472;
        public static final int dp_42 = 2131165473;
        public static final int dp_43 = 2131165474;
        public static final int dp_44 = 2131165475;
        public static final int dp_45 = 2131165476;
        public static final int dp_46 = 2131165477;
        public static final int dp_47 = 2131165478;
        public static final int dp_47_5 = 2131165479;
        public static final int dp_48 = 2131165480;
        public static final int dp_49 = 2131165481;
        public static final int dp_5 = 2131165482;
        public static final int dp_50 = 2131165483;
        public static final int dp_52 = 2131165484;
        public static final int dp_53 = 2131165485;
        public static final int dp_54 = 2131165486;
        public static final int dp_55 = 2131165487;
        public static final int dp_56 = 2131165488;
        public static final int dp_57 = 2131165489;
        public static final int dp_58 = 2131165490;
        public static final int dp_59 = 2131165491;
        public static final int dp_6 = 2131165492;
        public static final int dp_60 = 2131165493;
        public static final int dp_62 = 2131165494;
        public static final int dp_63 = 2131165495;
        public static final int dp_64 = 2131165496;
        public static final int dp_65 = 2131165497;
        public static final int dp_66 = 2131165498;
        public static final int dp_68 = 2131165499;
        public static final int dp_7 = 2131165500;
        public static final int dp_70 = 2131165501;
        public static final int dp_71 = 2131165502;
        public static final int dp_74 = 2131165504;
        public static final int dp_75 = 2131165505;
        public static final int dp_76 = 2131165506;
        public static final int dp_78 = 2131165507;
        public static final int dp_8 = 2131165508;
        public static final int dp_80 = 2131165509;
        public static final int dp_81 = 2131165510;
        public static final int dp_82 = 2131165511;
        public static final int dp_84 = 2131165512;
        public static final int dp_85 = 2131165513;
        public static final int dp_86 = 2131165514;
        public static final int dp_88 = 2131165515;
        public static final int dp_89 = 2131165516;
        public static final int dp_8_5 = 2131165517;
        public static final int dp_9 = 2131165518;
        public static final int dp_90 = 2131165519;
        public static final int dp_91_5 = 2131165520;
        public static final int dp_94 = 2131165521;
        public static final int dp_95 = 2131165522;
        public static final int dp_m_233 = 2131165523;
        public static final int sp_10 = 2131166180;
        public static final int sp_11 = 2131166181;
        public static final int sp_12 = 2131166182;
        public static final int sp_13 = 2131166183;
        public static final int sp_14 = 2131166184;
        public static final int sp_15 = 2131166185;
        public static final int sp_16 = 2131166186;
        public static final int sp_18 = 2131166187;
        public static final int sp_20 = 2131166188;
        public static final int sp_21 = 2131166189;
        public static final int sp_22 = 2131166190;
        public static final int sp_24 = 2131166191;
        public static final int sp_26 = 2131166192;
        public static final int sp_28 = 2131166193;
        public static final int sp_30 = 2131166194;
        public static final int sp_9 = 2131166195;

        private dimen() {
        }

        static {
            default_container_corner_radius = 2131165283;
            default_corner_radius = 2131165284;
        }
    }

    public static final class drawable {
        public static final int bg_default_selected_lost;
        public static final int bg_default_unselected_lost;
        public static final int ic_add_more = 2131230933;
        public static final int ic_arrow_right = 2131230940;
        public static final int ic_delete = 2131231022;
        public static final int ic_delete_photo = 2131231023;
        public static final int ic_edt_delete;
        public static final int ic_launcher_background = 2131231073;
        public static final int ic_launcher_foreground = 2131231074;
        public static final int ic_page_states_default;
        public static final int ic_play_audio;
        public static final int ic_record_voice = 2131231138;
        public static final int ic_stop_audio;
        public static final int ic_voice_waveform = 2131231196;
        public static final int load_1 = 2131231279;
        public static final int load_10 = 2131231280;
        public static final int load_11 = 2131231281;
        public static final int load_12 = 2131231282;
        public static final int load_13 = 2131231283;
        public static final int load_14 = 2131231284;
        public static final int load_15 = 2131231285;
        public static final int load_16 = 2131231286;
        public static final int load_17 = 2131231287;
        public static final int load_18 = 2131231288;
        public static final int load_19 = 2131231289;
        public static final int load_2 = 2131231290;
        public static final int load_20 = 2131231291;
        public static final int load_21 = 2131231292;
        public static final int load_22 = 2131231293;
        public static final int load_23 = 2131231294;
        public static final int load_24 = 2131231295;
        public static final int load_25 = 2131231296;
        public static final int load_26 = 2131231297;
        public static final int load_27 = 2131231298;
        public static final int load_28 = 2131231299;
        public static final int load_29 = 2131231300;
        public static final int load_3 = 2131231301;
        public static final int load_30 = 2131231302;
        public static final int load_31 = 2131231303;
        public static final int load_32 = 2131231304;
        public static final int load_33 = 2131231305;
        public static final int load_34 = 2131231306;
        public static final int load_35 = 2131231307;
        public static final int load_36 = 2131231308;
        public static final int load_37 = 2131231309;
        public static final int load_38 = 2131231310;
        public static final int load_39 = 2131231311;
        public static final int load_4 = 2131231312;
        public static final int load_40 = 2131231313;
        public static final int load_41 = 2131231314;
        public static final int load_42 = 2131231315;
        public static final int load_43 = 2131231316;
        public static final int load_44 = 2131231317;
        public static final int load_45 = 2131231318;
        public static final int load_46 = 2131231319;
        public static final int load_47 = 2131231320;
        public static final int load_48 = 2131231321;
        public static final int load_49 = 2131231322;
        public static final int load_5 = 2131231323;
        public static final int load_50 = 2131231324;
        public static final int load_51 = 2131231325;
        public static final int load_52 = 2131231326;
        public static final int load_53 = 2131231327;
        public static final int load_54 = 2131231328;
        public static final int load_55 = 2131231329;
        public static final int load_56 = 2131231330;
        public static final int load_57 = 2131231331;
        public static final int load_58 = 2131231332;
        public static final int load_59 = 2131231333;
        public static final int load_6 = 2131231334;
        public static final int load_60 = 2131231335;
        public static final int load_61 = 2131231336;
        public static final int load_62 = 2131231337;
        public static final int load_63 = 2131231338;
        public static final int load_64 = 2131231339;
        public static final int load_65 = 2131231340;
        public static final int load_66 = 2131231341;
        public static final int load_67 = 2131231342;
        public static final int load_68 = 2131231343;
        public static final int load_69 = 2131231344;
        public static final int load_7 = 2131231345;
        public static final int load_70 = 2131231346;
        public static final int load_71 = 2131231347;
        public static final int load_72 = 2131231348;
        public static final int load_73 = 2131231349;
        public static final int load_74 = 2131231350;
        public static final int load_75 = 2131231351;
        public static final int load_76 = 2131231352;
        public static final int load_77 = 2131231353;
        public static final int load_78 = 2131231354;
        public static final int load_79 = 2131231355;
        public static final int load_8 = 2131231356;
        public static final int load_80 = 2131231357;
        public static final int load_9 = 2131231358;
        public static final int shape_0a000000_r8_dash_ff929394 = 2131231558;
        public static final int shape_fffff_r8_stroke_ffd9d9d9 = 2131231621;
        public static final int tab_background = 2131231726;
        public static final int tab_container_background = 2131231727;

        private drawable() {
        }

        static {
            bg_default_selected_lost = 2131230859;
            bg_default_unselected_lost = 2131230860;
            ic_edt_delete = 2131231041;
            ic_page_states_default = 2131231116;
            ic_play_audio = 2131231125;
            ic_stop_audio = 2131231181;
        }
    }

    public static final class id {
        public static final int actionButton;
        public static final int audio_list_container;
        public static final int btn_delete_audio;
        public static final int btn_play_audio;
        public static final int cl_add_photo = 2131296502;
        public static final int cl_add_re;
        public static final int cl_audio_all;
        public static final int cl_loading;
        public static final int cl_root;
        public static final int container;
        public static final int content_layout;
        public static final int count = 2131296708;
        public static final int defaultPageView = 2131296731;
        public static final int guideline = 2131296884;
        public static final int imageView;
        public static final int img_empty;
        public static final int img_error;
        public static final int iv_add_photo = 2131296995;
        public static final int iv_audio_play_stop;
        public static final int iv_delete;
        public static final int iv_photo;
        public static final int iv_record_voice = 2131297071;
        public static final int iv_waveform = 2131297099;
        public static final int loadingImageView;
        public static final int loadingTextView;
        public static final int loadingView;
        public static final int messageTextView;
        public static final int recyclerView;
        public static final int tab_text;
        public static final int textView;
        public static final int title;
        public static final int toggle_text;
        public static final int tvRecordingText;
        public static final int tv_add_record = 2131297885;
        public static final int tv_audio_duration;
        public static final int tv_audio_title;
        public static final int tv_empty_msg;
        public static final int tv_error_msg;
        public static final int tv_loading_msg;
        public static final int tv_maintenance_content;
        public static final int tv_refresh;
        public static final int tv_retry;
        public static final int tv_right;
        public static final int view_line = 2131298520;

        private id() {
        }

        static {
            actionButton = 2131296317;
            audio_list_container = 2131296370;
            btn_delete_audio = 2131296429;
            btn_play_audio = 2131296437;
            cl_add_re = 2131296503;
            cl_audio_all = 2131296515;
            cl_loading = 2131296586;
            cl_root = 2131296626;
            container = 2131296695;
            content_layout = 2131296699;
            imageView = 2131296928;
            img_empty = 2131296944;
            img_error = 2131296945;
            iv_audio_play_stop = 2131297005;
            iv_delete = 2131297020;
            iv_photo = 2131297062;
            loadingImageView = 2131297237;
            loadingTextView = 2131297238;
            loadingView = 2131297239;
            messageTextView = 2131297296;
            recyclerView = 2131297485;
            tab_text = 2131297748;
            textView = 2131297781;
            title = 2131297817;
            toggle_text = 2131297830;
            tvRecordingText = 2131297865;
            tv_audio_duration = 2131297918;
            tv_audio_title = 2131297920;
            tv_empty_msg = 2131298069;
            tv_error_msg = 2131298074;
            tv_loading_msg = 2131298157;
            tv_maintenance_content = 2131298166;
            tv_refresh = 2131298264;
            tv_retry = 2131298295;
            tv_right = 2131298297;
        }
    }

    public static final class layout {
        public static final int custom_refresh_header;
        public static final int dialog_new_loading;
        public static final int item_audio_record;
        public static final int item_image_grid;
        public static final int item_image_picker_add;
        public static final int item_image_picker_image;
        public static final int item_recording;
        public static final int item_selectable;
        public static final int item_statistics;
        public static final int item_statistics_selector = 2131493188;
        public static final int layout_drawer_container;
        public static final int mult_state_empty;
        public static final int mult_state_error;
        public static final int mult_state_loading;
        public static final int tab_item_layout;
        public static final int tab_lost_item_layout;
        public static final int view_audio_record;
        public static final int view_default_page;
        public static final int view_default_page_container = 2131493464;
        public static final int view_dropdown_list;
        public static final int view_image_grid;
        public static final int view_loading;
        public static final int view_medial_image_grid;
        public static final int view_recording_list;

        private layout() {
        }

        static {
            custom_refresh_header = 2131492966;
            dialog_new_loading = 2131492994;
            item_audio_record = 2131493091;
            item_image_grid = 2131493125;
            item_image_picker_add = 2131493126;
            item_image_picker_image = 2131493127;
            item_recording = 2131493171;
            item_selectable = 2131493185;
            item_statistics = 2131493186;
            layout_drawer_container = 2131493244;
            mult_state_empty = 2131493388;
            mult_state_error = 2131493389;
            mult_state_loading = 2131493390;
            tab_item_layout = 2131493450;
            tab_lost_item_layout = 2131493451;
            view_audio_record = 2131493462;
            view_default_page = 2131493463;
            view_dropdown_list = 2131493465;
            view_image_grid = 2131493467;
            view_loading = 2131493468;
            view_medial_image_grid = 2131493469;
            view_recording_list = 2131493471;
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886236;
        public static final int lost_tab_claimed = 2131886467;
        public static final int lost_tab_to_be_claimed = 2131886470;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_Xunjiestar = 2131952286;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CommonViewAttributes_borderColor = 0;
        public static final int CommonViewAttributes_borderWidth = 1;
        public static final int CommonViewAttributes_bottomLeftRadius = 2;
        public static final int CommonViewAttributes_bottomRightRadius = 3;
        public static final int CommonViewAttributes_cornerRadius = 4;
        public static final int CommonViewAttributes_fillColor = 5;
        public static final int CommonViewAttributes_topLeftRadius = 6;
        public static final int CommonViewAttributes_topRightRadius = 7;
        public static final int CusShadowView_cusCardRound;
        public static final int CusShadowView_cusShadowBottomHeight = 1;
        public static final int CusShadowView_cusShadowCardColor;
        public static final int CusShadowView_cusShadowColor;
        public static final int CusShadowView_cusShadowLeftHeight = 4;
        public static final int CusShadowView_cusShadowOffsetX;
        public static final int CusShadowView_cusShadowOffsetY;
        public static final int CusShadowView_cusShadowRadius;
        public static final int CusShadowView_cusShadowRightHeight = 8;
        public static final int CusShadowView_cusShadowRound;
        public static final int CusShadowView_cusShadowShape;
        public static final int CusShadowView_cusShadowTopHeight = 11;
        public static final int CustomConstraintLayout_borderColor;
        public static final int CustomConstraintLayout_borderWidth;
        public static final int CustomConstraintLayout_bottomLeftRadius;
        public static final int CustomConstraintLayout_bottomRightRadius;
        public static final int CustomConstraintLayout_cornerRadius;
        public static final int CustomConstraintLayout_fillColor;
        public static final int CustomConstraintLayout_topLeftRadius;
        public static final int CustomConstraintLayout_topRightRadius;
        public static final int CustomLinearLayout_borderColor;
        public static final int CustomLinearLayout_borderWidth;
        public static final int CustomLinearLayout_bottomLeftRadius;
        public static final int CustomLinearLayout_bottomRightRadius;
        public static final int CustomLinearLayout_cornerRadius;
        public static final int CustomLinearLayout_fillColor;
        public static final int CustomLinearLayout_topLeftRadius;
        public static final int CustomLinearLayout_topRightRadius;
        public static final int CustomTabLayout_indicatorBottomOffset = 0;
        public static final int CustomTabLayout_indicatorColor = 1;
        public static final int CustomTabLayout_indicatorCornerRadius = 2;
        public static final int CustomTabLayout_indicatorHeight = 3;
        public static final int CustomTabLayout_indicatorMarginHorizontal = 4;
        public static final int CustomTabView_defaultSelectedPosition;
        public static final int CustomTabView_equalTabWidth;
        public static final int CustomTabView_tabBorderColor;
        public static final int CustomTabView_tabBorderWidth;
        public static final int CustomTabView_tabContainerCornerRadius;
        public static final int CustomTabView_tabCornerRadius;
        public static final int CustomTabView_tabItemMarginBottom;
        public static final int CustomTabView_tabItemMarginLeft;
        public static final int CustomTabView_tabItemMarginRight;
        public static final int CustomTabView_tabItemMarginTop;
        public static final int CustomTabView_tabItemPaddingBottom;
        public static final int CustomTabView_tabItemPaddingTop;
        public static final int CustomTabView_tabSelectedBackgroundColor;
        public static final int CustomTabView_tabSelectedBorderColor;
        public static final int CustomTabView_tabSelectedTextColor;
        public static final int CustomTabView_tabUnselectedBackgroundColor;
        public static final int CustomTabView_tabUnselectedTextColor;
        public static final int CustomTextView_borderColor;
        public static final int CustomTextView_borderWidth;
        public static final int CustomTextView_bottomLeftRadius;
        public static final int CustomTextView_bottomRightRadius;
        public static final int CustomTextView_cornerRadius;
        public static final int CustomTextView_fillColor;
        public static final int CustomTextView_topLeftRadius;
        public static final int CustomTextView_topRightRadius;
        public static final int DrawerContainerLayout_dcl_collapseText;
        public static final int DrawerContainerLayout_dcl_defaultExpanded;
        public static final int DrawerContainerLayout_dcl_expandText;
        public static final int DropdownListView_dropBorderColor;
        public static final int DropdownListView_dropBorderWidth;
        public static final int DropdownListView_dropCornerRadius;
        public static final int DropdownListView_dropText;
        public static final int DropdownListView_dropTextColor;
        public static final int DropdownListView_dropTextSize;
        public static final int ImagePickerGridView_columnSpacing;
        public static final int ImagePickerGridView_maxSelectableImages;
        public static final int ImagePickerGridView_rowSpacing;
        public static final int ImagePickerGridView_spanCount;
        public static final int LoadingView_scaleXValue;
        public static final int LoadingView_scaleYValue;
        public static final int StatisticsComponent_scBorderColor;
        public static final int StatisticsComponent_scBorderWidth;
        public static final int StatisticsComponent_scCornerRadius;
        public static final int StatisticsComponent_scItemMargin;
        public static final int StatisticsComponent_scSelectedFillColor;
        public static final int StatisticsComponent_scSelectedTextColor;
        public static final int StatisticsComponent_scUnselectedFillColor;
        public static final int StatisticsComponent_scUnselectedTextColor;
        public static final int[] CommonViewAttributes;
        public static final int[] CusShadowView;
        public static final int[] CustomConstraintLayout;
        public static final int[] CustomLinearLayout;
        public static final int[] CustomTabLayout;
        public static final int[] CustomTabView;
        public static final int[] CustomTextView;
        public static final int[] DrawerContainerLayout;
        public static final int[] DropdownListView;
        public static final int[] ImagePickerGridView;
        public static final int[] LoadingView;
        public static final int[] StatisticsComponent;

        private styleable() {
        }

        static {
            CusShadowView_cusCardRound = 0;
            CusShadowView_cusShadowCardColor = 2;
            CusShadowView_cusShadowColor = 3;
            CusShadowView_cusShadowOffsetX = 5;
            CusShadowView_cusShadowOffsetY = 6;
            CusShadowView_cusShadowRadius = 7;
            CusShadowView_cusShadowRound = 9;
            CusShadowView_cusShadowShape = 10;
            CustomConstraintLayout_borderColor = 0;
            CustomConstraintLayout_borderWidth = 1;
            CustomConstraintLayout_bottomLeftRadius = 2;
            CustomConstraintLayout_bottomRightRadius = 3;
            CustomConstraintLayout_cornerRadius = 4;
            CustomConstraintLayout_fillColor = 5;
            CustomConstraintLayout_topLeftRadius = 6;
            CustomConstraintLayout_topRightRadius = 7;
            CustomLinearLayout_borderColor = 0;
            CustomLinearLayout_borderWidth = 1;
            CustomLinearLayout_bottomLeftRadius = 2;
            CustomLinearLayout_bottomRightRadius = 3;
            CustomLinearLayout_cornerRadius = 4;
            CustomLinearLayout_fillColor = 5;
            CustomLinearLayout_topLeftRadius = 6;
            CustomLinearLayout_topRightRadius = 7;
            CustomTabView_defaultSelectedPosition = 0;
            CustomTabView_equalTabWidth = 1;
            CustomTabView_tabBorderColor = 2;
            CustomTabView_tabBorderWidth = 3;
            CustomTabView_tabContainerCornerRadius = 4;
            CustomTabView_tabCornerRadius = 5;
            CustomTabView_tabItemMarginBottom = 6;
            CustomTabView_tabItemMarginLeft = 7;
            CustomTabView_tabItemMarginRight = 8;
            CustomTabView_tabItemMarginTop = 9;
            CustomTabView_tabItemPaddingBottom = 10;
            CustomTabView_tabItemPaddingTop = 11;
            CustomTabView_tabSelectedBackgroundColor = 12;
            CustomTabView_tabSelectedBorderColor = 13;
            CustomTabView_tabSelectedTextColor = 14;
            CustomTabView_tabUnselectedBackgroundColor = 15;
            CustomTabView_tabUnselectedTextColor = 16;
            CustomTextView_borderColor = 0;
            CustomTextView_borderWidth = 1;
            CustomTextView_bottomLeftRadius = 2;
            CustomTextView_bottomRightRadius = 3;
            CustomTextView_cornerRadius = 4;
            CustomTextView_fillColor = 5;
            CustomTextView_topLeftRadius = 6;
            CustomTextView_topRightRadius = 7;
            DrawerContainerLayout_dcl_collapseText = 0;
            DrawerContainerLayout_dcl_defaultExpanded = 1;
            DrawerContainerLayout_dcl_expandText = 2;
            DropdownListView_dropBorderColor = 0;
            DropdownListView_dropBorderWidth = 1;
            DropdownListView_dropCornerRadius = 2;
            DropdownListView_dropText = 3;
            DropdownListView_dropTextColor = 4;
            DropdownListView_dropTextSize = 5;
            ImagePickerGridView_columnSpacing = 0;
            ImagePickerGridView_maxSelectableImages = 1;
            ImagePickerGridView_rowSpacing = 2;
            ImagePickerGridView_spanCount = 3;
            LoadingView_scaleXValue = 0;
            LoadingView_scaleYValue = 1;
            StatisticsComponent_scBorderColor = 0;
            StatisticsComponent_scBorderWidth = 1;
            StatisticsComponent_scCornerRadius = 2;
            StatisticsComponent_scItemMargin = 3;
            StatisticsComponent_scSelectedFillColor = 4;
            StatisticsComponent_scSelectedTextColor = 5;
            StatisticsComponent_scUnselectedFillColor = 6;
            StatisticsComponent_scUnselectedTextColor = 7;
            CommonViewAttributes = new int[]{2130968736, 2130968739, 2130968743, 2130968745, 2130968961, 2130969131, 2130970038, 2130970039};
            CusShadowView = new int[]{2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989};
            CustomConstraintLayout = new int[]{2130968736, 2130968739, 2130968743, 2130968745, 2130968961, 2130969131, 2130970038, 2130970039};
            CustomLinearLayout = new int[]{2130968736, 2130968739, 2130968743, 2130968745, 2130968961, 2130969131, 2130970038, 2130970039};
            CustomTabLayout = new int[]{2130969240, 2130969241, 2130969242, 2130969245, 2130969247};
            CustomTabView = new int[]{2130969011, 2130969087, 2130969872, 2130969873, 2130969874, 2130969876, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892, 2130969893, 2130969904, 2130969905, 2130969907, 2130969912, 2130969913};
            CustomTextView = new int[]{2130968736, 2130968739, 2130968743, 2130968745, 2130968961, 2130969131, 2130970038, 2130970039};
            DrawerContainerLayout = new int[]{2130969004, 2130969005, 2130969006};
            DropdownListView = new int[]{2130969047, 2130969048, 2130969049, 2130969052, 2130969053, 2130969054};
            ImagePickerGridView = new int[]{2130968926, 2130969468, 2130969691, 2130969757};
            LoadingView = new int[]{2130969702, 2130969703};
            StatisticsComponent = new int[]{2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700};
        }
    }
}
