/*
 * Binding variable ids; setVariable compares against them, e.g. handler is 3.
 */
package app.rental.core;

public class BR {
  public static final int _all = 0;

  public static final int clickHandler = 1;

  public static final int eventHandler = 2;

  public static final int handler = 3;

  public static final int model = 4;

  public static final int presenter = 5;
}
