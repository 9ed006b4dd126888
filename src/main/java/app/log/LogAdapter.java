package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Where log output goes, and which of it is kept.
 */
public interface LogAdapter {

	boolean isLoggable(int priority, @Nullable String tag);

	void log(int priority, @Nullable String tag, @NonNull String message);
}
