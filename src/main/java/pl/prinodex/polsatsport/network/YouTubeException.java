/*
 * Checked exception with only the implicit constructor, so it carries no message or cause.
 */
package pl.prinodex.polsatsport.network;

public class YouTubeException extends Exception {
}
