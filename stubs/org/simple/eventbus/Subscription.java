package org.simple.eventbus;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Part of the AndroidEventBus stand-in: one registered object's @Subcriber method.
 */
final class Subscription {
	final Object owner;
	final Method method;
	final String tag;
	final Class<?> parameterType;

	Subscription(Object owner, Method method, String tag) {
		this.owner = owner;
		this.method = method;
		this.tag = tag;
		this.parameterType = boxed(method.getParameterTypes()[0]);
	}

	boolean accepts(Object event, String eventTag) {
		return tag.equals(eventTag) && parameterType.isInstance(event);
	}

	void invoke(Object event) {
		try {
			method.invoke(owner, event);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new IllegalStateException(cause);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** int becomes Integer and so on, so a primitive parameter accepts the boxed event. */
	private static Class<?> boxed(Class<?> type) {
		return MethodType.methodType(type).wrap().returnType();
	}
}
