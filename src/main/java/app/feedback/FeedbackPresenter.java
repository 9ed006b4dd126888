/*
 * Sends the user's feedback text and phone number in one request. It tells FeedbackView whether
 * the request went through: onFeedbackSent on a result, onFeedbackFailed otherwise.
 */
package app.feedback;

import com.rental.leasehold_base.network.net.BaseObserver;
import com.rental.leasehold_base.network.net.NetWorkRequest;

import app.common.BasePresenter;

import org.jetbrains.annotations.NotNull;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public void submitFeedback(String feedback, String phone) {
        // Both strings go to NetWorkRequest.feedback as given, with no empty or null check made
        // here.
        NetWorkRequest.execute(NetWorkRequest.feedback(feedback, phone), new BaseObserver<Object>(view, true) {
            @Override
            public void onNext(@NotNull Object o) {
                super.onNext(o);
                view.onFeedbackSent();
            }

            // Every error, an auth error too, reaches onFeedbackFailed.
            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                view.onFeedbackFailed();
            }
        }, lifecycleSubject);
    }
}
