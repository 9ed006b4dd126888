package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wrapper API for sending log output.
 */
public interface Logger {
	/**
	 * Given tag will be used as tag only once for this method call.
	 *
	 * @param tag Tag to be used once for logging.
	 * @return {@link Logger} instance with given tag.
	 */
	Logger t(@Nullable String tag);

	/**
	 * Log a verbose message with optional format args.
	 */
	void v(@NonNull String message, @Nullable Object... args);

	/**
	 * Log a debug message with optional format args.
	 */
	void d(@NonNull String message, @Nullable Object... args);

	/**
	 * Log an info message with optional format args.
	 */
	void i(@NonNull String message, @Nullable Object... args);

	/**
	 * Log a warning message with optional format args.
	 */
	void w(@NonNull String message, @Nullable Object... args);

	/**
	 * Log an error message with optional format args.
	 */
	void e(@NonNull String message, @Nullable Object... args);

	/**
	 * Log an error exception and a message with optional format args.
	 */
	void e(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);

	/**
	 * Log an assert message with optional format args.
	 */
	void a(@NonNull String message, @Nullable Object... args);

	void log(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable);

	/**
	 * Clear all the adapters
	 */
	void clear();

	void json(@Nullable String json);

	void text(@Nullable String text);

	void obj(@Nullable Object object);

	void addAdapter(@NonNull LogAdapter adapter);
}
