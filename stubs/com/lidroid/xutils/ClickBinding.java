package com.lidroid.xutils;

import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Part of the xUtils ViewUtils stand-in: a click listener that calls an @OnClick method.
 */
final class ClickBinding implements View.OnClickListener {
	final Object owner;
	final Method method;

	ClickBinding(Object owner, Method method) {
		this.owner = owner;
		this.method = method;
	}

	@Override
	public void onClick(View v) {
		try {
			method.invoke(owner, v);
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
}
