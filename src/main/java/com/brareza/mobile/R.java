package com.brareza.mobile;

public final class R {
    public static final class anim {
        public static final int fadein=0x7f040000;
        public static final int fadeout=0x7f040001;
        public static final int linear_interpolator=0x7f040002;
        public static final int rotate_anim=0x7f040003;
        public static final int rotate_right=0x7f040004;
    }
    public static final class attr {
        public static final int circleCrop=0x7f010002;
        public static final int imageAspectRatio=0x7f010001;
        public static final int imageAspectRatioAdjust=0x7f010000;
    }
    public static final class color {
        public static final int actionbar=0x7f080000;
        public static final int background=0x7f080001;
        public static final int common_action_bar_splitter=0x7f080002;
        public static final int common_signin_btn_dark_text_default=0x7f080003;
        public static final int common_signin_btn_dark_text_disabled=0x7f080004;
        public static final int common_signin_btn_dark_text_focused=0x7f080005;
        public static final int common_signin_btn_dark_text_pressed=0x7f080006;
        public static final int common_signin_btn_default_background=0x7f080007;
        public static final int common_signin_btn_light_text_default=0x7f080008;
        public static final int common_signin_btn_light_text_disabled=0x7f080009;
        public static final int common_signin_btn_light_text_focused=0x7f08000a;
        public static final int common_signin_btn_light_text_pressed=0x7f08000b;
        public static final int selected_tab_color=0x7f08000c;
        public static final int text_button=0x7f08000d;
        public static final int text_button_shadow=0x7f08000e;
        public static final int text_notification=0x7f08000f;
        public static final int title_actionbar=0x7f080010;
        public static final int unselected_tab_color=0x7f080011;
    }
    public static final class dimen {
        public static final int actionbar_height=0x7f070001;
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070002;
        public static final int button_height=0x7f070003;
        public static final int text_button=0x7f070004;
        public static final int title_actionbar=0x7f070005;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int bar_background=0x7f020001;
        public static final int button=0x7f020002;
        public static final int button_pressed=0x7f020003;
        public static final int button_selector=0x7f020004;
        public static final int circle=0x7f020005;
        public static final int common_full_open_on_phone=0x7f020006;
        public static final int common_ic_googleplayservices=0x7f020007;
        public static final int common_signin_btn_icon_dark=0x7f020008;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020009;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000a;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000c;
        public static final int common_signin_btn_icon_focus_dark=0x7f02000d;
        public static final int common_signin_btn_icon_focus_light=0x7f02000e;
        public static final int common_signin_btn_icon_light=0x7f02000f;
        public static final int common_signin_btn_icon_normal_dark=0x7f020010;
        public static final int common_signin_btn_icon_normal_light=0x7f020011;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020012;
        public static final int common_signin_btn_icon_pressed_light=0x7f020013;
        public static final int common_signin_btn_text_dark=0x7f020014;
        public static final int common_signin_btn_text_disabled_dark=0x7f020015;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020016;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020017;
        public static final int common_signin_btn_text_disabled_light=0x7f020018;
        public static final int common_signin_btn_text_focus_dark=0x7f020019;
        public static final int common_signin_btn_text_focus_light=0x7f02001a;
        public static final int common_signin_btn_text_light=0x7f02001b;
        public static final int common_signin_btn_text_normal_dark=0x7f02001c;
        public static final int common_signin_btn_text_normal_light=0x7f02001d;
        public static final int common_signin_btn_text_pressed_dark=0x7f02001e;
        public static final int common_signin_btn_text_pressed_light=0x7f02001f;
        public static final int ic_ar=0x7f020020;
        public static final int ic_autome=0x7f020021;
        public static final int ic_autome_selected=0x7f020022;
        public static final int ic_autome_unselected=0x7f020023;
        public static final int ic_autome_white=0x7f020024;
        public static final int ic_en=0x7f020025;
        public static final int ic_fendeq=0x7f020026;
        public static final int ic_fendeq_selected=0x7f020027;
        public static final int ic_fendeq_unselected=0x7f020028;
        public static final int ic_fendeq_white=0x7f020029;
        public static final int ic_launcher=0x7f02002a;
        public static final int ic_logo=0x7f02002b;
        public static final int ic_plusone_medium_off_client=0x7f02002c;
        public static final int ic_plusone_small_off_client=0x7f02002d;
        public static final int ic_plusone_standard_off_client=0x7f02002e;
        public static final int ic_plusone_tall_off_client=0x7f02002f;
        public static final int ic_brareza=0x7f020030;
        public static final int ic_brareza_selected=0x7f020031;
        public static final int ic_brareza_unselected=0x7f020032;
        public static final int ic_brareza_white=0x7f020033;
        public static final int logo=0x7f020034;
        public static final int logo_splash=0x7f020035;
        public static final int logo_text=0x7f020036;
        public static final int tb_ic_autome=0x7f020037;
        public static final int tb_ic_fendeq=0x7f020038;
        public static final int tb_ic_brareza=0x7f020039;
    }
    public static final class id {
        public static final int TheSplashLayout=0x7f090000;
        public static final int action_settings=0x7f090001;
        public static final int actionbar=0x7f090002;
        public static final int adjust_height=0x7f090014;
        public static final int adjust_width=0x7f090015;
        public static final int arabic_button=0x7f090003;
        public static final int autome_button=0x7f090004;
        public static final int booking_button=0x7f090005;
        public static final int close=0x7f090006;
        public static final int customercare_button=0x7f090007;
        public static final int english_button=0x7f090008;
        public static final int fendeq_button=0x7f090009;
        public static final int image_notification=0x7f09000a;
        public static final int ivCircle=0x7f09000b;
        public static final int ivLogo=0x7f09000c;
        public static final int ok_button=0x7f09000d;
        public static final int progressbar=0x7f09000e;
        public static final int routesearch_button=0x7f09000f;
        public static final int text_notification=0x7f090010;
        public static final int title_actionbar=0x7f090011;
        public static final int brareza_button=0x7f090012;
        public static final int webview=0x7f090013;
        public static final int none=0x7f090016;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f0a0000;
    }
    public static final class layout {
        public static final int activity_home=0x7f030000;
        public static final int activity_language=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int activity_notification=0x7f030003;
        public static final int activity_parse_alert_creator=0x7f030004;
        public static final int activity_tabbed=0x7f030005;
        public static final int activity_webview=0x7f030006;
    }
    public static final class menu {
        public static final int menu_parse_alert_creator=0x7f0c0000;
    }
    public static final class raw {
        public static final int gtm_analytics=0x7f050000;
    }
    public static final class string {
        public static final int Autome=0x7f06001f;
        public static final int Brareza=0x7f060020;
        public static final int action_settings=0x7f060021;
        public static final int analytics_tracker_id=0x7f060022;
        public static final int app_name=0x7f060023;
        public static final int arabic_button=0x7f060024;
        public static final int auth_google_play_services_client_facebook_display_name=0x7f060035;
        public static final int auth_google_play_services_client_google_display_name=0x7f060036;
        public static final int autome=0x7f060025;
        public static final int com_crashlytics_android_build_id=0x7f060037;
        public static final int common_android_wear_notification_needs_update_text=0x7f060000;
        public static final int common_android_wear_update_text=0x7f060001;
        public static final int common_android_wear_update_title=0x7f060002;
        public static final int common_google_play_services_enable_button=0x7f060003;
        public static final int common_google_play_services_enable_text=0x7f060004;
        public static final int common_google_play_services_enable_title=0x7f060005;
        public static final int common_google_play_services_error_notification_requested_by_msg=0x7f060006;
        public static final int common_google_play_services_install_button=0x7f060007;
        public static final int common_google_play_services_install_text_phone=0x7f060008;
        public static final int common_google_play_services_install_text_tablet=0x7f060009;
        public static final int common_google_play_services_install_title=0x7f06000a;
        public static final int common_google_play_services_invalid_account_text=0x7f06000b;
        public static final int common_google_play_services_invalid_account_title=0x7f06000c;
        public static final int common_google_play_services_needs_enabling_title=0x7f06000d;
        public static final int common_google_play_services_network_error_text=0x7f06000e;
        public static final int common_google_play_services_network_error_title=0x7f06000f;
        public static final int common_google_play_services_notification_needs_installation_title=0x7f060010;
        public static final int common_google_play_services_notification_needs_update_title=0x7f060011;
        public static final int common_google_play_services_notification_ticker=0x7f060012;
        public static final int common_google_play_services_sign_in_failed_text=0x7f060013;
        public static final int common_google_play_services_sign_in_failed_title=0x7f060014;
        public static final int common_google_play_services_unknown_issue=0x7f060015;
        public static final int common_google_play_services_unsupported_text=0x7f060016;
        public static final int common_google_play_services_unsupported_title=0x7f060017;
        public static final int common_google_play_services_update_button=0x7f060018;
        public static final int common_google_play_services_update_text=0x7f060019;
        public static final int common_google_play_services_update_title=0x7f06001a;
        public static final int common_open_on_phone=0x7f06001b;
        public static final int common_signin_button_text=0x7f06001c;
        public static final int common_signin_button_text_long=0x7f06001d;
        public static final int commono_google_play_services_api_unavailable_text=0x7f06001e;
        public static final int english_button=0x7f060026;
        public static final int err_connect=0x7f060027;
        public static final int err_connect_msg=0x7f060028;
        public static final int err_web=0x7f060029;
        public static final int fendeq=0x7f06002a;
        public static final int hello_world=0x7f06002b;
        public static final int home=0x7f06002c;
        public static final int lang_title=0x7f06002d;
        public static final int language=0x7f06002e;
        public static final int ok=0x7f06002f;
        public static final int title_activity_parse_alert_creator=0x7f060030;
        public static final int url_autome=0x7f060031;
        public static final int url_fendeq=0x7f060032;
        public static final int url_brareza=0x7f060033;
        public static final int brareza=0x7f060034;
    }
    public static final class style {
        public static final int Theme=0x7f0b0000;
        public static final int Theme_Brareza=0x7f0b0001;
        public static final int actionbar=0x7f0b0002;
        public static final int button=0x7f0b0003;
        public static final int title_actionbar=0x7f0b0004;
    }
    public static final class styleable {
        public static final int[] LoadingImageView={0x7f010000, 0x7f010001, 0x7f010002};
        public static final int LoadingImageView_circleCrop=2;
        public static final int LoadingImageView_imageAspectRatio=1;
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
    }
}
