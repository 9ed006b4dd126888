/*
 * Process-wide event bus backed by one serialized PublishProcessor: post pushes an object to
 * current subscribers, and toObservable gives a main-thread stream of ProgressInfo events.
 */
package app.download;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * 采用RxJava实现的事件总线
 */
public class RxBus {

    /**
     * volatile lets the double-checked creation in getInstance publish a fully built bus.
     */
    private static volatile RxBus instance;
    private FlowableProcessor<Object> subject;

    private RxBus() {
        // toSerialized lets onNext be called from several threads, such as the download thread and
        // the delayed scheduler, without overlapping calls.
        subject = PublishProcessor.create().toSerialized();
    }

    private FlowableProcessor<Object> getSubject() {
        return subject;
    }

    /**
     * 获取自定义事件
     */
    public static Flowable<ProgressInfo> toObservable() {
        // Buffers without bound when the main thread falls behind, keeps only ProgressInfo events,
        // and delivers them on the main thread.
        return getInstance().getBusSubject().onBackpressureBuffer().ofType(ProgressInfo.class).observeOn(AndroidSchedulers.mainThread());
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    /**
     * 提供了一个新的事件
     */
    public static void post(Object object) {
        // With no subscriber the event is dropped; PublishProcessor keeps nothing for later
        // subscribers.
        if (getInstance().getSubject().hasSubscribers()) {
            getInstance().getSubject().onNext(object);
        }
    }

    public static FlowableProcessor<Object> getBusSubject() {
        return getInstance().getSubject();
    }
}
