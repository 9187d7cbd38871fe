package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/** Stand-in for Forge's loader: main constructs the @Mod class named in args[0] and loads each config it registers. */
public class ModLoadingContext
{
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();

	private String modId;

	private Path folder;

	public static ModLoadingContext get()
	{
		return INSTANCE;
	}

	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec)
	{
		spec.load(folder.resolve(modId + "-" + type.name().toLowerCase() + ".toml"));
	}

	/** args[1], where given, is the config folder in place of ./config. */
	public static void main(String[] args) throws Exception
	{
		Class<?> mod = Class.forName(args[0]);
		INSTANCE.modId = mod.getAnnotation(Mod.class).value();
		INSTANCE.folder = Files.createDirectories(Paths.get(args.length > 1 ? args[1] : "config"));
		mod.getConstructor().newInstance();
	}
}
