/*
 * Declares an empty public class with no fields or methods beyond the default constructor.
 */
package pl.prinodex.redeventsclient.Utils;

public class Helpers {
}
