/*
 * The two mouse clicks that a spell sequence is made of.
 */
package fenleren.lazywynnspellcaster.spells;

public enum SpellKey {
    LEFT,
    RIGHT
}
