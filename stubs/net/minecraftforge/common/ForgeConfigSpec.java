/*
 * Builder records each key under the pushed prefix with its pending comment and defines it in a
 * NightConfig spec. load corrects the file against that spec and saves it, with the comments, only
 * when something was corrected.
 */
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Forge's ForgeConfigSpec: NightConfig checks and corrects the values of a commented TOML file. */
public class ForgeConfigSpec
{
	private final ConfigSpec spec = new ConfigSpec();

	private final Map<String, String> comments = new LinkedHashMap<>();

	private CommentedFileConfig config;

	/** Loads the file and, when anything was missing or invalid, saves it corrected and with the comments. */
	public void load(Path file)
	{
		config = CommentedFileConfig.builder(file).sync().build();
		config.load();
		if (spec.correct(config) > 0)
		{
			comments.forEach(config::setComment);
			config.save();
		}
	}

	public static class Builder
	{
		static
		{
			Config.setInsertionOrderPreserved(true);
		}

		private final ForgeConfigSpec built = new ForgeConfigSpec();

		private String prefix = "";

		private String comment;

		public Builder comment(String... lines)
		{
			comment = String.join("\n", lines);
			return this;
		}

		private String key(String name)
		{
			built.comments.put(prefix + name, comment);
			comment = null;
			return prefix + name;
		}

		public Builder push(String name)
		{
			prefix = key(name) + ".";
			return this;
		}

		public Builder pop()
		{
			prefix = prefix.substring(0, prefix.lastIndexOf('.', prefix.length() - 2) + 1);
			return this;
		}

		public BooleanValue define(String name, boolean value)
		{
			BooleanValue result = built.new BooleanValue();
			result.key = key(name);
			built.spec.define(result.key, value);
			return result;
		}

		public DoubleValue defineInRange(String name, double value, double min, double max)
		{
			DoubleValue result = built.new DoubleValue();
			result.key = key(name);
			built.spec.defineInRange(result.key, value, min, max);
			return result;
		}

		public ForgeConfigSpec build()
		{
			return built;
		}
	}

	public class ConfigValue<T>
	{
		String key;

		public T get()
		{
			return config.get(key);
		}
	}

	public class BooleanValue extends ConfigValue<Boolean>
	{
	}

	public class DoubleValue extends ConfigValue<Double>
	{
	}
}
