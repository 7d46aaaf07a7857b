/*
 * Common Serializable base that lets each model bean be passed as a Serializable.
 */
package net.brilator.merchant.model;

import java.io.Serializable;

public class EntityBase implements Serializable {
	private static final long serialVersionUID = 2082467721821460080L;

	public EntityBase() {
		super();
	}
}
