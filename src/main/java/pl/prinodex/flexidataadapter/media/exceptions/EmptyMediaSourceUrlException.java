/*
 * Checked exception with no message or cause, signalling an empty media source URL.
 */
package pl.prinodex.flexidataadapter.media.exceptions;

public class EmptyMediaSourceUrlException extends Exception
{
    public EmptyMediaSourceUrlException() {
        super();
    }
}
