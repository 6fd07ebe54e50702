/*
 * Listens on the Forge event bus to every command run and cancels any whose trimmed text starts
 * with settickrate, in any letter case, then answers a player sender with a chat message.
 */
package net.mcreator.speedforcebyyofadda.events;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CancelTickrateCommand {

    @SubscribeEvent
    public static void onCommand(CommandEvent event) {
        String cmd = event.getParseResults().getReader().getString().trim();
        // Matching is by prefix, so the command is blocked with any arguments after it.
        if (cmd.toLowerCase().startsWith("settickrate")) {
            event.setCanceled(true);
            // Sources that are not a ServerPlayer, such as the console, are blocked silently.
            if (event.getParseResults().getContext().getSource().m_81373_() instanceof ServerPlayer player) {
                player.m_5661_(Component.m_237113_("§cSPEEDFORCE BY QUILL MARROW: Ha! Nice Try Lmao."), false);
            }
        }
    }

}
