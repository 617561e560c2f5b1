/*
 * Declares a public utility class with no members.
 */
package pl.prinodex.fmcmodule.utils;

public class Mathematics {
}
