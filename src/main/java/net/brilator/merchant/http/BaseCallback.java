package net.brilator.merchant.http;

/**
 * The RequestCallback the order detail screens extend.
 */
public abstract class BaseCallback extends RequestCallback<String> {
}
