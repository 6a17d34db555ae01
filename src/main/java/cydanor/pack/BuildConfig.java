package cydanor.pack;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
