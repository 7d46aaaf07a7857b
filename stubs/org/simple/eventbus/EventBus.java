package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidEventBus's org.simple.eventbus.EventBus: delivers a posted event on the main
 * thread to every registered object's @Subcriber method (private ones included) whose tag matches
 * and whose parameter type accepts the event.
 */
public class EventBus {
	private static final EventBus DEFAULT = new EventBus();

	private final List<Subscription> subscriptions = new ArrayList<Subscription>();

	public static EventBus getDefault() {
		return DEFAULT;
	}

	public void register(Object subscriber) {
		for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
			for (Method method : type.getDeclaredMethods()) {
				Subcriber annotation = method.getAnnotation(Subcriber.class);
				if (annotation != null && method.getParameterTypes().length == 1) {
					method.setAccessible(true);
					synchronized (subscriptions) {
						subscriptions.add(new Subscription(subscriber, method, annotation.tag()));
					}
				}
			}
		}
	}

	public void unregister(Object subscriber) {
		synchronized (subscriptions) {
			for (int i = subscriptions.size() - 1; i >= 0; i--) {
				if (subscriptions.get(i).owner == subscriber) {
					subscriptions.remove(i);
				}
			}
		}
	}

	public void post(Object event, String tag) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			deliver(event, tag);
		} else {
			new Handler(Looper.getMainLooper()).post(new Delivery(this, event, tag));
		}
	}

	void deliver(Object event, String tag) {
		List<Subscription> matching = new ArrayList<Subscription>();
		synchronized (subscriptions) {
			for (Subscription subscription : subscriptions) {
				if (subscription.accepts(event, tag)) {
					matching.add(subscription);
				}
			}
		}
		for (Subscription subscription : matching) {
			subscription.invoke(event);
		}
	}
}
