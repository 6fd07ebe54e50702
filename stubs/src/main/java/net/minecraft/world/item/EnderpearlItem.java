// Stand-in of Minecraft's EnderpearlItem: an ender pearl (thrown); the mod tells item kinds apart by this class.
package net.minecraft.world.item;

public class EnderpearlItem extends Item {
	public EnderpearlItem(Item.Properties properties) {
		super(properties);
	}
}
