package com.cydefen.basecore.utils.rxbus;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;
import rx.functions.Func0;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * The app's event bus. It keeps the last event of each type and hands it to a subscriber that
 * comes later, then every new event of that type.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private final Map<Class<?>, Object> lastEvents = new ConcurrentHashMap<>();

    public static RxBus getDefault() {
        return INSTANCE;
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        lastEvents.put(event.getClass(), event);
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(final Class<T> eventType) {
        return Observable.defer(new Func0<Observable<T>>() {
            @Override
            public Observable<T> call() {
                Object last = lastEvents.get(eventType);
                Observable<T> events = bus.ofType(eventType);
                return last == null ? events : events.startWith(eventType.cast(last));
            }
        });
    }
}
