package rx.internal.util;

/**
 * Test-host shim for RxJava's platform check. RxJava asks the JVM's system class loader for
 * android.os.Build; under Robolectric that loader holds the plain android-all jar, whose Build
 * class cannot initialise outside Robolectric's sandbox, and the failure breaks every scheduler.
 * On the test host RxJava runs as on a plain JVM.
 */
public final class PlatformDependent {

    public static final int ANDROID_API_VERSION_IS_NOT_ANDROID = 0;

    public static boolean isAndroid() {
        return false;
    }

    public static int getAndroidApiVersion() {
        return ANDROID_API_VERSION_IS_NOT_ANDROID;
    }
}
