package com.fenravio.com;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int appicon=0x7f020000;
        public static final int background=0x7f020001;
    }
    public static final class style {
        public static final int Theme_Titanium=0x7f030000;
    }
}
