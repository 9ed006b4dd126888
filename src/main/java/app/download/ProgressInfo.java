/*
 * Immutable snapshot of a download's total and current byte counts, posted on RxBus as bytes are
 * read.
 */
package app.download;

public class ProgressInfo {

    private long totalSize;//总大小
    private long currentSize;//当前进度

    public ProgressInfo(final long totalSize, final long currentSize) {
        this.totalSize = totalSize;
        this.currentSize = currentSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    /**
     * True whenever the two counts differ; e.g. (1000, 1000) is complete, while an unknown total
     * of -1 never matches and stays incomplete.
     */
    public boolean isIncomplete() {
        if (totalSize != currentSize) {
            return true;
        }
        return false;
    }
}
