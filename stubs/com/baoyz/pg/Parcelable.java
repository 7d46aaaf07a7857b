package com.baoyz.pg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for ParcelableGenerator's com.baoyz.pg.Parcelable: marks a class whose $$Parcelable
 * subclass carries its fields through a Parcel (see ParcelHelper).
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface Parcelable {
}
