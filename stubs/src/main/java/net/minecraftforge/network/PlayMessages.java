// Stand-in of Forge's PlayMessages: the spawn message a client-side entity can be built from.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}
