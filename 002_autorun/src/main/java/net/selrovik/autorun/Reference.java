/*
 * Constants naming the mod and its version for the @Mod annotation.
 */
package net.selrovik.autorun;

public class Reference {

    public static final String MOD_ID = "SimpleAutoRun";
    public static final String MOD_NAME = "SimpleAutoRun";
    public static final String VERSION = "1.8-1.1";

}
