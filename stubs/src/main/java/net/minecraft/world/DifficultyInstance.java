// Stand-in of Minecraft's DifficultyInstance: the local difficulty passed to a mob's finalizeSpawn (it carries no value; nothing reads one).
package net.minecraft.world;

public class DifficultyInstance {
}
