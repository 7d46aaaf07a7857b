package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for xUtils 2.x's com.lidroid.xutils.ViewUtils: fills @ViewInject fields and binds
 * @OnClick methods (public or not) of the target and its own superclasses, from a view tree.
 */
public class ViewUtils {

	/** An activity: the views come from its window. */
	public static void inject(Object target) {
		// Only an Activity target works, as the cast fails otherwise; xUtils has separate inject
		// overloads for views and other holders.
		inject(target, ((Activity) target).getWindow().getDecorView());
	}

	/**
	 * Views not found under root are left alone, so one target can be injected from several
	 * roots.
	 */
	public static void inject(Object target, View root) {
		for (Class<?> type = target.getClass(); isOwn(type); type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				ViewInject inject = field.getAnnotation(ViewInject.class);
				if (inject == null) {
					continue;
				}
				View view = root.findViewById(inject.value());
				if (view != null) {
					try {
						field.setAccessible(true);
						field.set(target, view);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
			for (Method method : type.getDeclaredMethods()) {
				OnClick onClick = method.getAnnotation(OnClick.class);
				if (onClick == null) {
					continue;
				}
				method.setAccessible(true);
				for (int id : onClick.value()) {
					View view = root.findViewById(id);
					if (view != null) {
						view.setOnClickListener(new ClickBinding(target, method));
					}
				}
			}
		}
	}

	/** Classes of the app, not of the platform or the support library. */
	static boolean isOwn(Class<?> type) {
		if (type == null) {
			return false;
		}
		String name = type.getName();
		return !name.startsWith("android.") && !name.startsWith("java.");
	}
}
