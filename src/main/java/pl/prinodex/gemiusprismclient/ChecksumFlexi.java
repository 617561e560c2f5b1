/*
 * Exposes one fixed string constant, VALUE, for other classes to read.
 */
package pl.prinodex.gemiusprismclient;

public class ChecksumFlexi {
  public static final String VALUE = "128adad60c2198a784607534175db0e7";
}
