package app.download;

import f.a.d1.c_2;
import f.a.d1.e_2;
import f.a.l_2;
import f.a.s0.d.a;

/**
 * 采用RxJava实现的事件总线
 */
public class RxBus {

    private static RxBus instance;
    private c_2<Object> subject;

    private RxBus() {
        subject = e_2.U8().S8();
    }

    private c_2<Object> getSubject() {
        return subject;
    }

    /**
     * 获取自定义事件
     */
    public static l_2<ProgressInfo> toObservable() {
        return getInstance().getBusSubject().z4().q4(ProgressInfo.class).n4(a.c());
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
        if (getInstance().getSubject().Q8()) {
            getInstance().getSubject().onNext(object);
        }
    }

    public static c_2<Object> getBusSubject() {
        return getInstance().getSubject();
    }
}
