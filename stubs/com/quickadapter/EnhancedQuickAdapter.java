package com.quickadapter;

/**
 * Stand-in for an adapter library's enhanced quick adapter: the app only declares a field of this
 * type and never uses it, so it has no members.
 */
public class EnhancedQuickAdapter<T> {
}
