/*
 * Identifier, display name and version strings for the mod annotation.
 */
package net.selrovik.autorun;

public class Reference{

    public static final String MOD_ID = "simpleautorun";
    public static final String MOD_NAME = "SimpleAutoRun";
    public static final String VERSION = "1.12-1.2";

}
