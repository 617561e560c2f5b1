/*
 * Marks the source of an event as VIDEO or ADVERT when passed to event constructors as src.
 */
package pl.prinodex.flexistats.dto;

public enum SOURCE {
    VIDEO, ADVERT
}
