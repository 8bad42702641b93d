/*
 * Reports the loader this build targets: getCurrentTarget returns the fixed string "forge" with no
 * lookup.
 */
package architectury_inject_architecturyexamplemod_common_053b2c203f2649e6aa293888b8c9414e_20194a3be0e0420f146b7a93efebc3483a5f1f22cf39634929c243883db400cfnomobfarm163devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}
