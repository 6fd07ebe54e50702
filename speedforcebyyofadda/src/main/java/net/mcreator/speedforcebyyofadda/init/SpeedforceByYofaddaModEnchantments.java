/*
 * Declares a Forge DeferredRegister for enchantments under the speedforce_by_yofadda namespace
 * with one entry, friction_proof, whose FrictionProofEnchantment is built by its supplier only
 * when enchantment registration runs.
 */
package net.mcreator.speedforcebyyofadda.init;

import net.mcreator.speedforcebyyofadda.enchantment.FrictionProofEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SpeedforceByYofaddaModEnchantments {
    public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "speedforce_by_yofadda");
    public static final RegistryObject<Enchantment> FRICTION_PROOF = REGISTRY.register("friction_proof", () -> new FrictionProofEnchantment());
}
