/*
 * Returns the constant platform target name "fabric" for the fabric-like build, without computing
 * or storing anything.
 */
package architectury_inject_customselectionbox_fabriclike_63e53c664e4e41d4b4671bd14cbe537d_047ee62abaa852e1992bb81bd2bc29a7314d21121ba30441d3603f708be4698ecustomselectionbox1501192devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
