// Stand-in of Forge's FMLClientSetupEvent: client setup, posted on the MOD bus.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
