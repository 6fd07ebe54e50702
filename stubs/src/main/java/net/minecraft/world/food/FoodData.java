// Stand-in of Minecraft's FoodData: a player's hunger, saturation and exhaustion.
package net.minecraft.world.food;

import net.minecraft.world.entity.player.Player;

public class FoodData {
	private int foodLevel = 20;
	private float saturationLevel = 5.0f;
	private float exhaustionLevel;

	public int m_38702_() {
		return foodLevel;
	}

	public void m_38705_(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public void m_38703_(float exhaustion) {
		this.exhaustionLevel = Math.min(exhaustionLevel + exhaustion, 40.0f);
	}

	public void m_38707_(int nutrition, float saturationModifier) {
		foodLevel = Math.min(nutrition + foodLevel, 20);
		saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2.0f, foodLevel);
	}

	/** Each tick: exhaustion above 4 uses up saturation, then food. */
	public void m_38710_(Player player) {
		// Nothing is healed and starvation does no harm here, while Minecraft's tick also
		// regenerates a well-fed player and hurts a starving one.
		if (exhaustionLevel > 4.0f) {
			exhaustionLevel -= 4.0f;
			if (saturationLevel > 0.0f)
				saturationLevel = Math.max(saturationLevel - 1.0f, 0.0f);
			else
				foodLevel = Math.max(foodLevel - 1, 0);
		}
	}

	public void standinCopyFrom(FoodData other) {
		this.foodLevel = other.foodLevel;
		this.saturationLevel = other.saturationLevel;
		this.exhaustionLevel = other.exhaustionLevel;
	}
}
