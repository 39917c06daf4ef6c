package cc.elbebex.business;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
