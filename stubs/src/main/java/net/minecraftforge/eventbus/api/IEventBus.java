// Stand-in of Forge's IEventBus: registration of listeners and posting of events.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	boolean post(Event event);
}
