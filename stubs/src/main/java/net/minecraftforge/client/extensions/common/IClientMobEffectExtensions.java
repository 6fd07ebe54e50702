// Stand-in of Forge's IClientMobEffectExtensions: client hooks of an effect (how its icon is drawn).
package net.minecraftforge.client.extensions.common;

public interface IClientMobEffectExtensions {
}
