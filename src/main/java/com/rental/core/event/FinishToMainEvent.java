package com.rental.core.event;

/**
 * Asks MainActivity to close the screens above it and show its home tab.
 */
public class FinishToMainEvent {
}
