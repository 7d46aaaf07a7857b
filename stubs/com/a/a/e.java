package com.a.a;

/**
 * Stand-in for the obfuscated adapter class com.a.a.e (an "enhanced quick adapter"): the app only
 * declares a field of this type and never uses it, so it has no members.
 */
public class e<T> {
}
