package org.simple.eventbus;

/**
 * Part of the AndroidEventBus stand-in: an event posted off the main thread, delivered on it.
 */
final class Delivery implements Runnable {
	final EventBus owner;
	final Object event;
	final String tag;

	Delivery(EventBus owner, Object event, String tag) {
		this.owner = owner;
		this.event = event;
		this.tag = tag;
	}

	@Override
	public void run() {
		owner.deliver(event, tag);
	}
}
