package com.dratalix.OpticalRuler;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int app_background_color=0x7f060000;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int about_1_1=0x7f020001;
        public static final int about_2_1=0x7f020002;
        public static final int about_3_1=0x7f020003;
        public static final int about_4_1=0x7f020004;
        public static final int about_backgroud=0x7f020005;
        public static final int backgroud=0x7f020006;
        public static final int button_start=0x7f020007;
        public static final int cfuture_logo_320dpi=0x7f020008;
        public static final int csh_start=0x7f020009;
        public static final int csh_start_b=0x7f02000a;
        public static final int d_about=0x7f02000b;
        public static final int d_exit=0x7f02000c;
        public static final int d_start=0x7f02000d;
        public static final int exit=0x7f02000e;
        public static final int icon=0x7f02000f;
        public static final int dratalix_logo_320dpi=0x7f020010;
        public static final int mark=0x7f020011;
        public static final int restart=0x7f020012;
        public static final int schoolbus_backgroud=0x7f020013;
        public static final int selector_button1=0x7f020014;
        public static final int selector_button2=0x7f020015;
        public static final int selector_button3=0x7f020016;
        public static final int start=0x7f020017;
    }
    public static final class id {
        public static final int Gallery01=0x7f080000;
        public static final int bt1=0x7f080008;
        public static final int bt2=0x7f080009;
        public static final int bt3=0x7f08000a;
        public static final int group1=0x7f08000c;
        public static final int img_start_1=0x7f080004;
        public static final int img_start_2=0x7f080003;
        public static final int item1=0x7f08000e;
        public static final int item2=0x7f08000f;
        public static final int mark=0x7f080005;
        public static final int menu_csh_1=0x7f08000d;
        public static final int restart=0x7f080006;
        public static final int splashImgView=0x7f08000b;
        public static final int surfaceView1=0x7f080001;
        public static final int tx1=0x7f080002;
        public static final int tx2=0x7f080007;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int main=0x7f030001;
        public static final int poolowords=0x7f030002;
        public static final int shouye=0x7f030003;
        public static final int splash=0x7f030004;
    }
    public static final class menu {
        public static final int csh=0x7f070000;
        public static final int menu=0x7f070001;
    }
    public static final class raw {
        public static final int select=0x7f040000;
    }
    public static final class string {
        public static final int PWStitle=0x7f050003;
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
        public static final int poolowords=0x7f050002;
    }
}
