package com.raltedex.library.qrcode.zxing;

public final class R {
    public static final class color {
        public static final int possible_result_points=0x7f060009;
        public static final int result_view=0x7f060008;
        public static final int viewfinder_frame=0x7f060005;
        public static final int viewfinder_laser=0x7f060006;
        public static final int viewfinder_mask=0x7f060007;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070002;
        public static final int activity_vertical_margin=0x7f070003;
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020036;
        public static final int qrcode_scan_line=0x7f020093;
    }
    public static final class id {
        public static final int action_settings=0x7f0a014d;
        public static final int act_capture_ll_all=0x7f0a0042;
        public static final int act_capture_sv_preview_view=0x7f0a0040;
        public static final int act_capture_vv_viewfinder_view=0x7f0a0041;
    }
    public static final class layout {
        public static final int act_capture=0x7f030004;
        public static final int activity_main=0x7f030014;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class raw {
        public static final int beep=0x7f050000;
        public static final int realm_properties=0x7f050001;
    }
    public static final class string {
        public static final int action_settings=0x7f080001;
        public static final int app_name=0x7f080000;
        public static final int hello_world=0x7f080002;
        public static final int scan_text=0x7f080003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
}
