package app.util;

import app.common.AppConstants;

/**
 * The page a paged request asks for next. Pages start at AppConstants.PAGE_START.
 */
public class PageHelper {

    private int page = AppConstants.PAGE_START;

    public int getCurrentPage() {
        return page;
    }

    public void increasePage() {
        page++;
    }

    public void reset() {
        page = AppConstants.PAGE_START;
    }
}
