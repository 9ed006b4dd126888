package app.event;

/**
 * Posted when the user chose to ignore the offered app version.
 */
public class AppVersionIgnoredEvent {
}
