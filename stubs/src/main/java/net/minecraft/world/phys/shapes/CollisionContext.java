// Stand-in of Minecraft's CollisionContext: who asks for a shape (the host asks for nobody in particular).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
	CollisionContext EMPTY = new CollisionContext() {
	};

	/** empty */
	static CollisionContext m_82749_() {
		return EMPTY;
	}
}
