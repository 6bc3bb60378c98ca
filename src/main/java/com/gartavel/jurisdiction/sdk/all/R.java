package com.gartavel.jurisdiction.sdk.all;

public final class R {
    private R() {}
    public static final class styleable {
        private styleable() {}
        public static final int[] FontFamily = new int[] {
                0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
                0x7f010005, 0x7f010006
        };
        public static final int[] FontFamilyFont = new int[] {
                0x7f010000, 0x7f010007, 0x7f010008
        };
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
    }

    public static final class style {
        private style() {}
        public static final int TextAppearance_Compat_Notification = 0x7f0b0001;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0b0002;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0b0004;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0b0007;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0b0009;
        public static final int Transparent = 0x7f0b000b;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0b000e;
        public static final int Widget_Compat_NotificationActionText = 0x7f0b000f;
    }

    public static final class string {
        private string() {}
        public static final int activity_name = 0x7f0a0000;
        public static final int activity_phone_storage = 0x7f0a0001;
        public static final int activity_phone_storage_desc = 0x7f0a0002;
        public static final int activity_pre_content = 0x7f0a0003;
        public static final int activity_pre_desc = 0x7f0a0004;
        public static final int activity_pre_storage = 0x7f0a0005;
        public static final int activity_pre_storage_desc = 0x7f0a0006;
        public static final int activity_privacy_content = 0x7f0a0007;
        public static final int hl_pay_string_amount = 0x7f0a000a;
        public static final int hl_protocol_msg_prefix = 0x7f0a000b;
        public static final int hl_protocol_msg_privacy = 0x7f0a000c;
        public static final int hl_protocol_msg_privacy_and_user = 0x7f0a000d;
        public static final int hl_protocol_msg_user = 0x7f0a000e;
        public static final int hl_warning_union_pay_limit = 0x7f0a000f;
        public static final int status_bar_notification_info_overflow = 0x7f0a0010;
    }

    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 0x7f090002;
        public static final int ic_launcher_round = 0x7f090003;
    }

    public static final class layout {
        private layout() {}
        public static final int content = 0x7f080000;
        public static final int eastday_ac_activity_main = 0x7f080001;
        public static final int notification_action = 0x7f080002;
        public static final int notification_action_tombstone = 0x7f080003;
        public static final int notification_template_custom_big = 0x7f08000a;
        public static final int notification_template_icon_group = 0x7f08000b;
        public static final int notification_template_part_chronometer = 0x7f08000f;
        public static final int notification_template_part_time = 0x7f080010;
        public static final int x_sdk_fragment_juridiction = 0x7f080013;
        public static final int x_sdk_fragment_privacy = 0x7f080014;
    }

    public static final class integer {
        private integer() {}
        public static final int cancel_button_image_alpha = 0x7f070000;
        public static final int status_bar_notification_info_maxnum = 0x7f070001;
    }

    public static final class id {
        private id() {}
        public static final int action_container = 0x7f060001;
        public static final int action_divider = 0x7f060002;
        public static final int action_image = 0x7f060003;
        public static final int action_text = 0x7f060004;
        public static final int actions = 0x7f060005;
        public static final int async = 0x7f060006;
        public static final int blocking = 0x7f060007;
        public static final int chronometer = 0x7f060009;
        public static final int forever = 0x7f06000b;
        public static final int hl_agree = 0x7f06000c;
        public static final int hl_fast_login_icons = 0x7f06000d;
        public static final int hl_fast_login_icons2 = 0x7f06000e;
        public static final int hl_fast_text = 0x7f06000f;
        public static final int hl_fast_text_view = 0x7f060010;
        public static final int hl_refuse = 0x7f060011;
        public static final int hl_sdk_title111 = 0x7f060012;
        public static final int hl_skip = 0x7f060013;
        public static final int hl_title = 0x7f060014;
        public static final int icon = 0x7f060015;
        public static final int icon_group = 0x7f060016;
        public static final int id_content = 0x7f060017;
        public static final int info = 0x7f060018;
        public static final int italic = 0x7f060019;
        public static final int line1 = 0x7f06001a;
        public static final int line3 = 0x7f06001b;
        public static final int normal = 0x7f06001d;
        public static final int notification_background = 0x7f06001e;
        public static final int notification_main_column = 0x7f06001f;
        public static final int notification_main_column_container = 0x7f060020;
        public static final int right_icon = 0x7f060022;
        public static final int right_side = 0x7f060023;
        public static final int text = 0x7f060025;
        public static final int text2 = 0x7f060026;
        public static final int time = 0x7f060027;
        public static final int title = 0x7f060028;
    }

    public static final class drawable {
        private drawable() {}
        public static final int address = 0x7f050001;
        public static final int agree = 0x7f050002;
        public static final int black = 0x7f050003;
        public static final int black1 = 0x7f050004;
        public static final int hl_selector_button_color_login2 = 0x7f050005;
        public static final int hl_shape_corner_rectangle_login_btn2 = 0x7f050006;
        public static final int hl_shape_corner_rectangle_login_btn2_disable = 0x7f050007;
        public static final int hl_shape_corner_rectangle_login_btn2_pressed = 0x7f050008;
        public static final int hl_shape_rectangle_divider = 0x7f050009;
        public static final int ic_launcher_background = 0x7f05000a;
        public static final int ic_launcher_foreground = 0x7f05000b;
        public static final int line = 0x7f05000c;
        public static final int notification_action_background = 0x7f05000d;
        public static final int notification_bg = 0x7f05000e;
        public static final int notification_bg_low = 0x7f05000f;
        public static final int notification_bg_low_normal = 0x7f050010;
        public static final int notification_bg_low_pressed = 0x7f050011;
        public static final int notification_bg_normal = 0x7f050012;
        public static final int notification_bg_normal_pressed = 0x7f050013;
        public static final int notification_icon_background = 0x7f050014;
        public static final int notification_template_icon_bg = 0x7f050015;
        public static final int notification_template_icon_low_bg = 0x7f050016;
        public static final int notification_tile_bg = 0x7f050017;
        public static final int notify_panel_notification_icon_bg = 0x7f050018;
        public static final int phone = 0x7f050019;
        public static final int refuse = 0x7f050024;
        public static final int shape_10 = 0x7f050025;
        public static final int shape_20 = 0x7f050026;
        public static final int shape_20_white = 0x7f050027;
        public static final int store = 0x7f050028;
    }

    public static final class dimen {
        private dimen() {}
        public static final int compat_button_inset_horizontal_material = 0x7f040000;
        public static final int compat_button_inset_vertical_material = 0x7f040001;
        public static final int compat_button_padding_horizontal_material = 0x7f040002;
        public static final int compat_button_padding_vertical_material = 0x7f040003;
        public static final int compat_control_corner_material = 0x7f040004;
        public static final int juri_sdk_activity_height = 0x7f040005;
        public static final int juri_sdk_activity_width = 0x7f040006;
        public static final int juri_sdk_title_height = 0x7f040007;
        public static final int notification_action_icon_size = 0x7f040008;
        public static final int notification_action_text_size = 0x7f040009;
        public static final int notification_big_circle_margin = 0x7f04000a;
        public static final int notification_content_margin_start = 0x7f04000b;
        public static final int notification_large_icon_height = 0x7f04000c;
        public static final int notification_large_icon_width = 0x7f04000d;
        public static final int notification_main_column_padding_top = 0x7f04000e;
        public static final int notification_media_narrow_margin = 0x7f04000f;
        public static final int notification_right_icon_size = 0x7f040010;
        public static final int notification_right_side_padding_top = 0x7f040011;
        public static final int notification_small_icon_background_padding = 0x7f040012;
        public static final int notification_small_icon_size_as_large = 0x7f040013;
        public static final int notification_subtext_size = 0x7f040014;
        public static final int notification_top_pad = 0x7f040015;
        public static final int notification_top_pad_large_text = 0x7f040016;
    }

    public static final class color {
        private color() {}
        public static final int HLColorHint = 0x7f030000;
        public static final int TextColorBlack = 0x7f030001;
        public static final int TextColorBlack2 = 0x7f030002;
        public static final int TextColorBlue = 0x7f030003;
        public static final int TextColorBlue_pressed = 0x7f030004;
        public static final int TextColorGray = 0x7f030005;
        public static final int TextColorGray2 = 0x7f030006;
        public static final int TextColorGray3 = 0x7f030007;
        public static final int TextColorNone = 0x7f030008;
        public static final int TextColorRed = 0x7f030009;
        public static final int TextColorWhite = 0x7f03000a;
        public static final int btnColor = 0x7f03000b;
        public static final int chengse = 0x7f03000c;
        public static final int colorAccent = 0x7f03000d;
        public static final int colorAgree = 0x7f03000e;
        public static final int colorPrimary = 0x7f03000f;
        public static final int colorPrimaryDark = 0x7f030010;
        public static final int colorWhite = 0x7f030011;
        public static final int hl_activity_background = 0x7f030012;
        public static final int hl_btn_exit = 0x7f030013;
        public static final int hl_btn_login1 = 0x7f030014;
        public static final int hl_btn_login2 = 0x7f030015;
        public static final int hl_btn_register = 0x7f030016;
        public static final int notification_action_color_filter = 0x7f030017;
        public static final int notification_icon_bg_color = 0x7f030018;
        public static final int primary_text_default_material_dark = 0x7f03001a;
        public static final int ripple_material_light = 0x7f03001b;
        public static final int secondary_text_default_material_dark = 0x7f03001c;
        public static final int secondary_text_default_material_light = 0x7f03001d;
    }

    public static final class bool {
        private bool() {}
        public static final int abc_action_bar_embed_tabs = 0x7f020000;
    }

    public static final class attr {
        private attr() {}
        public static final int font = 0x7f010000;
        public static final int fontProviderAuthority = 0x7f010001;
        public static final int fontProviderCerts = 0x7f010002;
        public static final int fontProviderFetchStrategy = 0x7f010003;
        public static final int fontProviderFetchTimeout = 0x7f010004;
        public static final int fontProviderPackage = 0x7f010005;
        public static final int fontProviderQuery = 0x7f010006;
        public static final int fontStyle = 0x7f010007;
        public static final int fontWeight = 0x7f010008;
    }
}
