package com.baoyz.pg;

import android.os.Parcel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ParcelableGenerator's runtime helper: writes, reads and copies the non-static fields
 * of an object and its superclasses, by reflection, always in the same order.
 */
public class ParcelHelper {

	/** Writes the fields of object to out. */
	public static void writeFields(Object object, Parcel out) {
		for (Field field : fields(object.getClass())) {
			try {
				out.writeValue(field.get(object));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Copies the fields of src into dest, an instance of src's class or of a subclass. */
	public static void copyFields(Object src, Object dest) {
		for (Field field : fields(src.getClass())) {
			try {
				field.set(dest, field.get(src));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Reads back into object the fields written by writeFields. */
	public static void readFields(Object object, Parcel in) {
		ClassLoader loader = object.getClass().getClassLoader();
		for (Field field : fields(object.getClass())) {
			try {
				field.set(object, in.readValue(loader));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Declared order, subclass first, up to the platform classes. */
	private static List<Field> fields(Class<?> type) {
		List<Field> fields = new ArrayList<Field>();
		for (; type != null && !type.getName().startsWith("java.") && !type.getName().startsWith("android."); type = type.getSuperclass()) {
			for (Field field : type.getDeclaredFields()) {
				if (!Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					fields.add(field);
				}
			}
		}
		return fields;
	}
}
