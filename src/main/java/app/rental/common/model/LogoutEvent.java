package app.rental.common.model;

/**
 * Posted after the user's account was cancelled.
 */
public class LogoutEvent {
}
