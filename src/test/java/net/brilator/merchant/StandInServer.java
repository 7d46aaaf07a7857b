/*
 * Test support built around one static MerchantServer that every test in the run shares.
 * ensureStarted creates it on first use. reset brings its data, and the app's process-wide
 * singletons, back to a starting point through reflection.
 */
package net.brilator.merchant;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.List;

import com.brinelin.library.control.AppManager;

import net.brilator.merchant.receiver.AliasTagManager;

import org.simple.eventbus.EventBus;

import standin.server.MerchantServer;

/**
 * Test support: the stand-in merchant server, started once per JVM on the port of the
 * "merchant.host" setting that ApiConstants reads, with the seed data beside it.
 */
public final class StandInServer {
	public static final String WRONG_PASSWORD = MerchantServer.WRONG_PASSWORD;
	public static final String EXPIRED = MerchantServer.EXPIRED;

	/**
	 * Null until the first ensureStarted call; nothing in this class stops the server.
	 */
	static MerchantServer server;

	private StandInServer() {
	}

	/**
	 * synchronized so that two threads cannot both see null and start two servers on the same
	 * port.
	 */
	public static synchronized MerchantServer ensureStarted() {
		if (server == null) {
			// Only the port is used, for example 18080 from the default. A URL without a port
			// gives -1.
			URI host = URI.create(System.getProperty("merchant.host", "http://127.0.0.1:18080/"));
			try {
				server = MerchantServer.start(host.getPort(), new File("stubs/standin/server/seed.json"));
			} catch (IOException e) {
				throw new IllegalStateException("stand-in server on " + host, e);
			}
		}
		return server;
	}

	/**
	 * Reloads the seed, and drops what earlier tests' screens left in the process (event
	 * subscribers, the push manager that keeps its first context, the activity stack), so a test
	 * starts from known data.
	 */
	public static void reset() {
		ensureStarted().reset();
		try {
			// The field names must match the library classes; a missing field throws, and the
			// exception is rethrown as IllegalStateException.
			Field subscriptions = EventBus.class.getDeclaredField("subscriptions");
			subscriptions.setAccessible(true);
			((List<?>) subscriptions.get(EventBus.getDefault())).clear();
			Field pushManager = AliasTagManager.class.getDeclaredField("instance");
			pushManager.setAccessible(true);
			// The instance field is static, so the target object is null.
			pushManager.set(null, null);
			Field activities = AppManager.class.getDeclaredField("activities");
			activities.setAccessible(true);
			((List<?>) activities.get(AppManager.getInstance())).clear();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
