package dev.lanvavex;

import dev.lanvavex.config.BridgeConfig;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/** The mod's entry point: registers its settings as the common config. */
@Mod("bridge")
public class Bridge
{
	public Bridge()
	{
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, BridgeConfig.SPEC);
	}
}
