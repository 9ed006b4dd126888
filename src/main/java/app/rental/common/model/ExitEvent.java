package app.rental.common.model;

/**
 * Posted after the user logged out.
 */
public class ExitEvent {
}
