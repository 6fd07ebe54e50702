/*
 * Validates a requested GPS target and stores it in the player's capability, or clears it on
 * failure. execute checks for a GPS device, then the dimension string, then the three coordinate
 * strings. The first check that fails calls fail, which wipes the stored target, sets GPSLocked to
 * false and plays an extinguish sound. On success the trimmed dimension and parsed numbers are
 * saved with GPSLocked true and synced. A confirmation message is then sent where m_5776_ is
 * false.
 */
package net.mcreator.speedforcebyyofadda.procedures;

import net.mcreator.speedforcebyyofadda.init.SpeedforceByYofaddaModItems;
import net.mcreator.speedforcebyyofadda.network.SpeedforceByYofaddaModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.CuriosApi;

public class GPSLockedProcedure {
    public static void execute(Entity entity, String dimIn, String xIn, String yIn, String zIn) {
        if (entity == null) {
            return;
        }

        Level lvl = entity.m_9236_();
        if (lvl == null) {
            return;
        }

        /* -------- GPS DEVICE CHECK -------- */
        if (!hasGPSDevice(entity)) {
            // The device check runs first, so without a device even valid input fails and any
            // target locked earlier is erased.
            fail(entity);
            return;
        }

        /* -------- DIMENSION VALIDATION -------- */
        
        if (dimIn == null || dimIn.trim().isEmpty()) {
            fail(entity);
            return;
        }

        String dim = dimIn.trim();
        
        // The comparison is exact and case-sensitive after trimming. These two ids are refused,
        // while any other non-blank string is accepted, even one that names no dimension.
        if (dim.equals("speedforce_by_yofadda:the_speedforce")
                || dim.equals("speedforce_by_yofadda:the_negative_speedforce")) {
            fail(entity);
            return;
        }

        /* -------- COORDINATE VALIDATION -------- */

        Double xVal = tryParseDouble(xIn);
        Double yVal = tryParseDouble(yIn);
        Double zVal = tryParseDouble(zIn);

        // One bad coordinate fails the whole request, and nothing partial is stored.
        if (xVal == null || yVal == null || zVal == null) {
            fail(entity);
            return;
        }

        /* -------- SUCCESS -------- */

        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .ifPresent(cap -> {
                    cap.GPSDimension = dimIn.trim();
                    cap.GPSX = xVal;
                    cap.GPSY = yVal;
                    cap.GPSZ = zVal;
                    cap.GPSLocked = true;
                    cap.syncPlayerVariables(entity);
                });

        if (!lvl.m_5776_()) {
            // The message echoes the raw, untrimmed inputs and joins the coordinates with dots, so
            // "10", "64" and "-5" show as 10.64.-5.
            entity.m_213846_(Component.m_237113_(
                    "Coordinates Set To: " + dimIn + "  " + xIn + "." + yIn + "." + zIn));
        }
    }

    /* -------- HELPERS -------- */

    private static Double tryParseDouble(String s) {
        try {
            if (s == null) {
                return null;
            }
            // Double.parseDouble also accepts forms such as "1e3", "NaN" and "Infinity", so these
            // pass validation.
            return Double.parseDouble(s.trim());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns true if the HEAD slot item carries the speedforce:hud tag, or else if a
     * TIME_SPACE_GPS is equipped as a curio. An entity that is not a LivingEntity never qualifies.
     */
    private static boolean hasGPSDevice(Entity entity) {

        if (entity instanceof LivingEntity living) {

            // Helmet HUD check
            ItemStack helmet = living.m_6844_(EquipmentSlot.HEAD);

            if (helmet.m_204117_(ItemTags.create(new ResourceLocation("speedforce:hud")))) {
                return true;
            }

            // Curios check
            return CuriosApi
                    .getCuriosHelper()
                    .findEquippedCurio(SpeedforceByYofaddaModItems.TIME_SPACE_GPS.get(), living)
                    .isPresent();
        }

        return false;
    }

    private static void fail(Entity entity) {
        entity.getCapability(SpeedforceByYofaddaModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .ifPresent(cap -> {
                    cap.GPSDimension = "";
                    cap.GPSX = 0;
                    cap.GPSY = 0;
                    cap.GPSZ = 0;
                    cap.GPSLocked = false;
                    cap.syncPlayerVariables(entity);
                });

        // The reset above runs even when the level is null; only the sound depends on the level.
        Level lvl = entity.m_9236_();
        if (lvl == null) {
            return;
        }

        BlockPos pos = entity.m_20183_();

        // Where m_5776_ is false the sound goes through m_5594_ with a null first argument.
        // Otherwise m_7785_ plays it locally at the block's integer coordinates.
        if (!lvl.m_5776_()) {
            lvl.m_5594_(
                    null,
                    pos,
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")),
                    SoundSource.NEUTRAL,
                    1,
                    1
            );
        } else {
            lvl.m_7785_(
                    pos.m_123341_(),
                    pos.m_123342_(),
                    pos.m_123343_(),
                    ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.lava.extinguish")),
                    SoundSource.NEUTRAL,
                    1,
                    1,
                    false
            );
        }
    }
}
