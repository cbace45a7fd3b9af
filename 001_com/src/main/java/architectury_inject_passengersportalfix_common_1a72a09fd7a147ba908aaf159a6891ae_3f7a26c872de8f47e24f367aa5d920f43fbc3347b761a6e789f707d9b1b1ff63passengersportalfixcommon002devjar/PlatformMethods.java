/*
 * Returns the platform this build targets as a fixed string, which is always "fabric".
 */
package architectury_inject_passengersportalfix_common_1a72a09fd7a147ba908aaf159a6891ae_3f7a26c872de8f47e24f367aa5d920f43fbc3347b761a6e789f707d9b1b1ff63passengersportalfixcommon002devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "fabric";
    }
}
