package com.calsario.assets;

public final class R {
    public static final class string {
        public static final int app_name = 2131689530;
    }

    private R() {
    }
}
