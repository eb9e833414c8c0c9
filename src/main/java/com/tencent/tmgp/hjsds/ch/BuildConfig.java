package com.tencent.tmgp.hjsds.ch;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
