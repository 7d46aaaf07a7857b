package net.brilator.merchant.http;

/**
 * The RequestCallback the scan screens keep in a field.
 */
public abstract class ResultCallback<T> extends RequestCallback<T> {
}
