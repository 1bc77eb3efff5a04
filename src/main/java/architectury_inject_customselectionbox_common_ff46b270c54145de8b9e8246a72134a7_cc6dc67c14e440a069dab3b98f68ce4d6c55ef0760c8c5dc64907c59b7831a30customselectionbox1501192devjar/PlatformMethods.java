/*
 * Reports the platform target as the fixed string "fabric", with no input and no state.
 */
package architectury_inject_customselectionbox_common_ff46b270c54145de8b9e8246a72134a7_cc6dc67c14e440a069dab3b98f68ce4d6c55ef0760c8c5dc64907c59b7831a30customselectionbox1501192devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
