/*
 * Declares an empty class with no fields or methods.
 */
package pl.prinodex.polsatsport.pushwood;

public class PolsatNotificationServiceExtension {

}
