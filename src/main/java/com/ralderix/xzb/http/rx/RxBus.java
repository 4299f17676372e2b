/*
 * One process-wide bus on a serialized PublishSubject. post wraps the code and payload in an
 * Event, and toObservable filters Events by code and by payload type, then casts the payload.
 */
package com.ralderix.xzb.http.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. post(code, object) reaches the subscribers of toObservable(code, type)
 * whose type the object is an instance of (codes: RxCodeConstants).
 */
public class RxBus {

    private static volatile RxBus defaultInstance;
    /**
     * toSerialized lets post be called from several threads at once. PublishSubject gives
     * subscribers only the events posted after they subscribe, with no replay.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(int code, Object object) {
        bus.onNext(new Event(code, object));
    }

    public <T> Observable<T> toObservable(int code, Class<T> eventType) {
        // E.g. post(7, true) reaches toObservable(7, Boolean.class) but not toObservable(7,
        // String.class). A null payload fails isInstance and reaches no subscriber.
        return bus.ofType(Event.class)
                .filter(event -> event.code == code && eventType.isInstance(event.object))
                .map(event -> eventType.cast(event.object));
    }

    private static class Event {
        private final int code;
        private final Object object;

        private Event(int code, Object object) {
            this.code = code;
            this.object = object;
        }
    }
}
