package com.ixrilor.mufaQS.lib;

public final class R {
    public static final class layout{
        public static final int activity_main=0x7f080000;
        public static final int craft_msg_dialog_layout=0x7f080002;
        public static final int craft_shop_dialog_layout=0x7f080003;
    }
    
    public static final class id{
        public static final int craft_form_show_item_iv_1=0x7f06002b;
        public static final int craft_form_show_item_iv_2=0x7f06002c;
        public static final int craft_form_show_item_iv_3=0x7f06002d;
        public static final int craft_form_show_item_tv_1=0x7f06002e;
        public static final int craft_form_show_item_tv_2=0x7f06002f;
        public static final int craft_form_show_item_tv_3=0x7f060030;
        public static final int craft_from_dialog_content=0x7f060031;
        public static final int craft_from_msg=0x7f060032;
        public static final int craft_from_no=0x7f060033;
        public static final int craft_from_shop_item_1=0x7f060034;
        public static final int craft_from_shop_item_2=0x7f060035;
        public static final int craft_from_shop_item_3=0x7f060036;
        public static final int craft_from_yes=0x7f060037;
    }
}
