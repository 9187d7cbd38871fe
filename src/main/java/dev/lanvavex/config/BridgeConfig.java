/*
 * Declares a Forge config spec with one "general" section, built once in a static initializer when
 * the class loads. Each value field holds the handle the builder returns for its key. SPEC is
 * built only after every entry is defined and the section is popped, so each handle belongs to it.
 * TNT_RADIUS is a plain constant outside the spec, so config files cannot change it.
 */
package dev.lanvavex.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class BridgeConfig
{
	/** Blast radius of real TNT, in blocks. */
	public static final float TNT_RADIUS = 4.0F;
	/**
	 * The entry handles are assigned exactly once in the static block below, which is why they can
	 * be final without initializers.
	 */
	public static final ForgeConfigSpec.BooleanValue ENABLED;

	public static final ForgeConfigSpec.DoubleValue MINIMUM_TNT;

	public static final ForgeConfigSpec.DoubleValue BREACH_PER_TNT;

	public static final ForgeConfigSpec.DoubleValue MAX_DESTROY_CHANCE;

	public static final ForgeConfigSpec.BooleanValue DROP_BLOCKS;

	public static final ForgeConfigSpec.BooleanValue BREAK_EFFECTS;

	/**
	 * Built last, after all entries are defined, so it describes every key above.
	 */
	public static final ForgeConfigSpec SPEC;

	static
	{
		ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();

		// The comment given before push attaches to the "general" section itself rather than to
		// any single value.
		builder
				.comment("SC-SuperB Bridge - Configuration", "",
						"Explosion strength is measured in TNT: 1.0 = one vanilla TNT block.",
						"For reference, roughly:",
						"  Hand grenade      ~0.5 TNT",
						"  Tank AP shell     ~1.0 TNT",
						"  Tank HE shell     ~2.5 TNT",
						"  Heavy bomb        ~5.5 TNT",
						"  Nuclear weapon    ~7.5 TNT and up"
				)
				.push("general");

		ENABLED = builder
				.comment(
						"Master switch. When false the mod does nothing at all and",
						"reinforced blocks behave exactly like they do in SecurityCraft alone.",
						"Default: true"
				)
				.define("enabled", true);

		// The range bounds become part of the spec, so a file value outside 0.0 to 25.0 does not
		// pass the spec's validation.
		MINIMUM_TNT = builder
				.comment(
						"Minimum blast strength, in TNT, needed to damage reinforced blocks.",
						"Anything weaker (pistols, small grenades) has no effect whatsoever.",
						"",
						"NOTE: explosions do NOT add up. Every TNT block detonates on its own,",
						"so setting this above 1.0 disables plain TNT no matter how much you",
						"pile up. To make something take more hits, lower maxDestroyChance.",
						"Default: 0.75  |  Range: 0.0 - 25.0"
				)
				.defineInRange("minimumTnt", 0.75D, 0.0D, 25.0D);

		// Worked example: a 1.5 TNT blast times the default 2.8 gives a breach radius of 4.2
		// blocks, and a value of 0.0 gives a radius of zero at any strength.
		BREACH_PER_TNT = builder
				.comment(
						"How many blocks deep a single TNT of blast strength breaches into",
						"reinforced material. Higher = reinforced blocks are weaker.",
						"",
						"Breach radius = (blast strength in TNT) * this value.",
						"For comparison, TNT clears about 4 blocks of ordinary stone, so the",
						"default of 2.8 leaves reinforced blocks meaningfully tougher.",
						"",
						"Examples at the default 2.8:",
						"  1 TNT             -> ~2.8 blocks",
						"  Tank HE  (2.5)    -> ~7 blocks",
						"  Heavy bomb (5.5)  -> ~15 blocks",
						"  Nuke     (7.5)    -> ~21 blocks",
						"Default: 2.8  |  Range: 0.0 - 16.0"
				)
				.defineInRange("breachPerTnt", 2.8D, 0.0D, 16.0D);

		MAX_DESTROY_CHANCE = builder
				.comment(
						"Chance a reinforced block at the very centre of the blast is destroyed.",
						"The chance fades out linearly towards the edge of the breach radius.",
						"",
						"Lower this to make blocks survive single hits, so breaking through",
						"takes several explosions on the same spot.",
						"  1.00 = centre blocks always break",
						"  0.25 = roughly four blasts to clear the centre",
						"Default: 1.0  |  Range: 0.0 - 1.0"
				)
				.defineInRange("maxDestroyChance", 1.0D, 0.0D, 1.0D);

		DROP_BLOCKS = builder
				.comment(
						"Whether destroyed reinforced blocks drop as items.",
						"False means they are simply obliterated, like blocks caught in a",
						"normal explosion usually are.",
						"Default: false"
				)
				.define("dropBlocks", false);

		BREAK_EFFECTS = builder
				.comment(
						"Play the usual block-breaking particles and sound when a reinforced",
						"block is destroyed. Turning this off makes blocks vanish silently,",
						"which is slightly cheaper on very large blasts.",
						"Default: true"
				)
				.define("breakEffects", true);

		// Closes the section opened by push, keeping push and pop paired before the spec is built.
		builder.pop();

		SPEC = builder.build();
	}
}
