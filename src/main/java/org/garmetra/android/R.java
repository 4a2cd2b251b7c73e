package org.garmetra.android;

public final class R {
    private R() {}
    public static final class drawable {
        public static int ic_shelf = 0x7f010000;
        private drawable() {}
    }
    public static final class style {
        public static int AppTheme = 0x7f020000;
        private style() {}
    }
}
