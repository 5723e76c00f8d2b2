/*
 * Classifies the main-hand item so archer clicks can be mirrored.
 */
package fenleren.lazywynnspellcaster.client;

public enum HeldItem {
    NONE,
    WEAPON,
    ARCHER
}
