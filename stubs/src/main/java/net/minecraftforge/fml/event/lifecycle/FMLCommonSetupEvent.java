// Stand-in of Forge's FMLCommonSetupEvent: common setup, posted on the MOD bus after registration.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}
