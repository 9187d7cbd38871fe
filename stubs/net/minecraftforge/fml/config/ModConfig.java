package net.minecraftforge.fml.config;

/** Stand-in for Forge's ModConfig: the config type that the mod registers. */
public class ModConfig
{
	public enum Type
	{
		COMMON
	}
}
