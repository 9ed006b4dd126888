/*
 * Callbacks reporting whether a feedback submission succeeded or failed.
 */
package app.feedback;

import app.common.BaseView;

public interface FeedbackView extends BaseView {
    void onFeedbackSent();

    void onFeedbackFailed();
}
