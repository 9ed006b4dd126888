/*
 * Int codes for the idle, running and done states, numbered 0 through 2.
 */
package app.download.config;

public class DownloadStates {
    public static final int STATE_IDLE = 0;

    public static final int STATE_RUNNING = 1;

    public static final int STATE_DONE = 2;
}
