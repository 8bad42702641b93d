// Stand-in for the loader's annotation on the class it creates.
package net.minecraftforge.fml.common;

/**
 * No runtime retention here, unlike Forge's annotation, which the loader reads at run time.
 */
public @interface Mod {
    String value();
}
