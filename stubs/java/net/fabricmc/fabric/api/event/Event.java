// Fabric API stand-in.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

/**
 * Unlike Fabric API's Event, this is only a listener list with no invoker, so registering never
 * triggers calls.
 */
public class Event<T> extends ArrayList<T> {
	public void register(T listener) { add(listener); }
}
