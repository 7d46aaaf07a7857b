/*
 * Wraps a Map<Integer, String> in a public field so it can travel as one Serializable extra.
 */
package net.brilator.merchant.tools;

import java.io.Serializable;
import java.util.Map;

/**
 * A map that goes into a Bundle.
 */
public class SerializableMap implements Serializable {
	private static final long serialVersionUID = 1L;

	public Map<Integer, String> map;
}
