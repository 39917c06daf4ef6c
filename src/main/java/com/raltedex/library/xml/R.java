package com.raltedex.library.xml;

public final class R {
    public static final class color {
        public static final int gray_press=0x7f060002;
        public static final int main_color=0x7f060003;
        public static final int main_color_press=0x7f060004;
        public static final int stroke=0x7f060000;
        public static final int stroke_deep=0x7f060001;
    }
    public static final class dimen {
        public static final int corner=0x7f070001;
        public static final int width_stroke=0x7f070000;
    }
    public static final class drawable {
        public static final int layer_gray=0x7f02004d;
        public static final int layer_gray_stroke_all=0x7f020050;
        public static final int layer_gray_stroke_all_deep=0x7f020051;
        public static final int layer_gray_stroke_bot=0x7f020052;
        public static final int layer_gray_stroke_bot_deep=0x7f020053;
        public static final int layer_gray_stroke_bot_left_right=0x7f020054;
        public static final int layer_gray_stroke_bot_left_right_deep=0x7f020055;
        public static final int layer_gray_stroke_corner_item_bot=0x7f020056;
        public static final int layer_gray_stroke_corner_item_bot_deep=0x7f020057;
        public static final int layer_gray_stroke_corner_item_single=0x7f020058;
        public static final int layer_gray_stroke_corner_item_single_deep=0x7f020059;
        public static final int layer_gray_stroke_corner_item_top=0x7f02005a;
        public static final int layer_gray_stroke_corner_item_top_deep=0x7f02005b;
        public static final int layer_gray_stroke_top=0x7f02005d;
        public static final int layer_gray_stroke_top_bot=0x7f02005e;
        public static final int layer_gray_stroke_top_bot_deep=0x7f02005f;
        public static final int layer_gray_stroke_top_deep=0x7f020060;
        public static final int layer_gray_stroke_top_left_right=0x7f020061;
        public static final int layer_gray_stroke_top_left_right_deep=0x7f020062;
        public static final int layer_main_color_corner_normal=0x7f020064;
        public static final int layer_main_color_corner_press=0x7f020065;
        public static final int layer_main_color_normal=0x7f020066;
        public static final int layer_main_color_press=0x7f020067;
        public static final int layer_main_color_press_stroke_white_corner_item_single=0x7f020068;
        public static final int layer_main_color_stroke_white_corner_item_single=0x7f020069;
        public static final int layer_transparent_stroke_main_color=0x7f02006c;
        public static final int layer_transparent_stroke_main_color_corner=0x7f02006d;
        public static final int layer_white=0x7f02006e;
        public static final int layer_white_stroke_all=0x7f02006f;
        public static final int layer_white_stroke_all_deep=0x7f020070;
        public static final int layer_white_stroke_bot=0x7f020071;
        public static final int layer_white_stroke_bot_deep=0x7f020072;
        public static final int layer_white_stroke_bot_left_right=0x7f020073;
        public static final int layer_white_stroke_bot_left_right_deep=0x7f020074;
        public static final int layer_white_stroke_corner_item_bot=0x7f020075;
        public static final int layer_white_stroke_corner_item_bot_deep=0x7f020076;
        public static final int layer_white_stroke_corner_item_single=0x7f020077;
        public static final int layer_white_stroke_corner_item_single_deep=0x7f020078;
        public static final int layer_white_stroke_corner_item_top=0x7f020079;
        public static final int layer_white_stroke_corner_item_top_deep=0x7f02007a;
        public static final int layer_white_stroke_dot_bot=0x7f02007b;
        public static final int layer_white_stroke_main_color_corner=0x7f02007c;
        public static final int layer_white_stroke_top=0x7f02007d;
        public static final int layer_white_stroke_top_bot=0x7f02007e;
        public static final int layer_white_stroke_top_bot_deep=0x7f02007f;
        public static final int layer_white_stroke_top_deep=0x7f020080;
        public static final int layer_white_stroke_top_left_right=0x7f020081;
        public static final int layer_white_stroke_top_left_right_deep=0x7f020082;
        public static final int selector_main_color=0x7f02009f;
        public static final int selector_main_color_corner=0x7f0200a0;
        public static final int selector_main_color_stroke_white_corner_item_single=0x7f0200a1;
        public static final int selector_white_gray=0x7f0200a5;
        public static final int selector_white_gray_stroke_all=0x7f0200a6;
        public static final int selector_white_gray_stroke_all_deep=0x7f0200a7;
        public static final int selector_white_gray_stroke_bot=0x7f0200a8;
        public static final int selector_white_gray_stroke_bot_deep=0x7f0200a9;
        public static final int selector_white_gray_stroke_bot_left_right=0x7f0200aa;
        public static final int selector_white_gray_stroke_bot_left_right_deep=0x7f0200ab;
        public static final int selector_white_gray_stroke_corner_item_bot=0x7f0200ac;
        public static final int selector_white_gray_stroke_corner_item_bot_deep=0x7f0200ad;
        public static final int selector_white_gray_stroke_corner_item_single=0x7f0200ae;
        public static final int selector_white_gray_stroke_corner_item_single_deep=0x7f0200af;
        public static final int selector_white_gray_stroke_corner_item_top=0x7f0200b0;
        public static final int selector_white_gray_stroke_corner_item_top_deep=0x7f0200b1;
        public static final int selector_white_gray_stroke_top=0x7f0200b2;
        public static final int selector_white_gray_stroke_top_bot=0x7f0200b3;
        public static final int selector_white_gray_stroke_top_bot_deep=0x7f0200b4;
        public static final int selector_white_gray_stroke_top_deep=0x7f0200b5;
        public static final int selector_white_gray_stroke_top_left_right=0x7f0200b6;
        public static final int selector_white_gray_stroke_top_left_right_deep=0x7f0200b7;
        public static final int stroke_hor_dot=0x7f0200b8;
    }
    public static final class layout {
        public static final int stroke_hor=0x7f030050;
        public static final int stroke_hor_deep=0x7f030051;
    }
}
