package com.android.databinding.library;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034265;
        public static final int notification_icon_bg_color = 2131034266;
        public static final int ripple_material_light = 2131034293;
        public static final int secondary_text_default_material_light = 2131034295;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099730;
        public static final int compat_button_inset_vertical_material = 2131099731;
        public static final int compat_button_padding_horizontal_material = 2131099732;
        public static final int compat_button_padding_vertical_material = 2131099733;
        public static final int compat_control_corner_material = 2131099734;
        public static final int notification_action_icon_size = 2131099854;
        public static final int notification_action_text_size = 2131099855;
        public static final int notification_big_circle_margin = 2131099856;
        public static final int notification_content_margin_start = 2131099857;
        public static final int notification_large_icon_height = 2131099858;
        public static final int notification_large_icon_width = 2131099859;
        public static final int notification_main_column_padding_top = 2131099860;
        public static final int notification_media_narrow_margin = 2131099861;
        public static final int notification_right_icon_size = 2131099862;
        public static final int notification_right_side_padding_top = 2131099863;
        public static final int notification_small_icon_background_padding = 2131099864;
        public static final int notification_small_icon_size_as_large = 2131099865;
        public static final int notification_subtext_size = 2131099866;
        public static final int notification_top_pad = 2131099867;
        public static final int notification_top_pad_large_text = 2131099868;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165522;
        public static final int notification_bg = 2131165523;
        public static final int notification_bg_low = 2131165524;
        public static final int notification_bg_low_normal = 2131165525;
        public static final int notification_bg_low_pressed = 2131165526;
        public static final int notification_bg_normal = 2131165527;
        public static final int notification_bg_normal_pressed = 2131165528;
        public static final int notification_icon_background = 2131165529;
        public static final int notification_template_icon_bg = 2131165530;
        public static final int notification_template_icon_low_bg = 2131165531;
        public static final int notification_tile_bg = 2131165532;
        public static final int notify_panel_notification_icon_bg = 2131165533;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230756;
        public static final int action_divider = 2131230758;
        public static final int action_image = 2131230759;
        public static final int action_text = 2131230765;
        public static final int actions = 2131230766;
        public static final int async = 2131230774;
        public static final int blocking = 2131230784;
        public static final int chronometer = 2131230833;
        public static final int dataBinding = 2131230850;
        public static final int forever = 2131230966;
        public static final int icon = 2131230979;
        public static final int icon_group = 2131230980;
        public static final int info = 2131231007;
        public static final int italic = 2131231009;
        public static final int line1 = 2131231088;
        public static final int line3 = 2131231089;
        public static final int normal = 2131231178;
        public static final int notification_background = 2131231179;
        public static final int notification_main_column = 2131231180;
        public static final int notification_main_column_container = 2131231181;
        public static final int right_icon = 2131231233;
        public static final int right_side = 2131231234;
        public static final int text = 2131231396;
        public static final int text2 = 2131231397;
        public static final int time = 2131231409;
        public static final int title = 2131231412;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296271;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131427532;
        public static final int notification_action_tombstone = 2131427533;
        public static final int notification_template_custom_big = 2131427540;
        public static final int notification_template_icon_group = 2131427541;
        public static final int notification_template_part_chronometer = 2131427545;
        public static final int notification_template_part_time = 2131427546;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131624092;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689760;
        public static final int TextAppearance_Compat_Notification_Info = 2131689761;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689763;
        public static final int TextAppearance_Compat_Notification_Time = 2131689766;
        public static final int TextAppearance_Compat_Notification_Title = 2131689768;
        public static final int Widget_Compat_NotificationActionContainer = 2131689938;
        public static final int Widget_Compat_NotificationActionText = 2131689939;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] FontFamily = {2130903271, 2130903272, 2130903273, 2130903274, 2130903275, 2130903276};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144,
                2130903269, 2130903277, 2130903278, 2130903279, 2130903744};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        private styleable() {
        }
    }

    public static final class attr {
        public static final int font = 2130903269;
        public static final int fontProviderAuthority = 2130903271;
        public static final int fontProviderCerts = 2130903272;
        public static final int fontProviderFetchStrategy = 2130903273;
        public static final int fontProviderFetchTimeout = 2130903274;
        public static final int fontProviderPackage = 2130903275;
        public static final int fontProviderQuery = 2130903276;
        public static final int fontStyle = 2130903277;
        public static final int fontWeight = 2130903279;

        private attr() {
        }
    }
}
