/*
 * Holds an entity's rotation fixed: the m_146908_ value is written back through m_146922_,
 * m_5618_, m_5616_ and the matching fields, and m_146926_ receives the Headrotation saved by
 * FlashFrozenLolStartedProcedure.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class FlashFrozenActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.m_146922_(entity.m_146908_());
			// Headrotation is narrowed from double to float; without the capability, orElse gives
			// a new PlayerVariables and its default value.
			entity.m_146926_(
					(float) (entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SpeedforceByYofaddaModVariables.PlayerVariables()).Headrotation));
			entity.m_5618_(entity.m_146908_());
			entity.m_5616_(entity.m_146908_());
			entity.f_19859_ = entity.m_146908_();
			entity.f_19860_ = entity.m_146909_();
			if (entity instanceof LivingEntity _entity) {
				_entity.f_20884_ = _entity.m_146908_();
				_entity.f_20886_ = _entity.m_146908_();
			}
		}
	}
}
