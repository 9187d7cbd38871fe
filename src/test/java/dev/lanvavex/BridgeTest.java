/*
 * Tests the mod's config end to end. Each test starts the mod on a temporary folder, edits the
 * TOML file it wrote with regex pairs, starts it again, and checks both the file text and the
 * values read back through the BridgeConfig fields.
 */
package dev.lanvavex;

import static dev.lanvavex.config.BridgeConfig.*;
import static org.junit.Assert.*;

import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BridgeTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Starts the mod, first editing the file it wrote before by each regex and replacement pair. */
	private String start(String... edits) throws Exception
	{
		Path file = folder.getRoot().toPath().resolve("bridge-common.toml");
		for (int i = 0; i < edits.length; i += 2)
		{
			// A file must already exist before it can be edited, so each test first calls start()
			// with no edits. Each regex replaces every match in the file, comments included.
			Files.writeString(file, Files.readString(file).replaceAll(edits[i], edits[i + 1]));
		}
		ModLoadingContext.main(new String[] {"dev.lanvavex.Bridge", folder.getRoot().toString()});
		return Files.readString(file);
	}

	@Test
	public void writesDefaultsWithCommentsInOrder() throws Exception
	{
		assertTrue(start().matches("\\s#SC-SuperB(?s).*\\[general]\\s+#Master.*Default: true\\s+enabled = true\\s+#.*Tnt = 0.75\\s+#.*"
				+ "Tnt = 2.8\\s+#.*Chance = 1.0\\s+#.*Blocks = false\\s+#.*Effects = true\\s*"));
	}

	@Test
	public void readsEditedValues() throws Exception
	{
		start();
		// All the edited values stay valid, so nothing is corrected and the file is not saved
		// again; it keeps the edited text.
		assertTrue(start("true", "false", "0.75", "2.0").contains("Tnt = 2.0"));
		assertFalse(ENABLED.get());
		assertEquals(2.0, MINIMUM_TNT.get(), 0);
	}

	@Test
	public void putsBackInvalidValues() throws Exception
	{
		start();
		// Comments and the Effects line are removed, Chance is set to 1.5 and the only remaining
		// false becomes a string. The in-range 2.0 is kept, while the other changes go back to
		// their defaults and the comments are written again.
		String text = start("#.*|.*Effects.*", "", "0.75", "2.0", "= 1.0", "= 1.5", "false", "\"yes\"");
		assertTrue(text.contains("Chance = 1.0") && text.contains("#Master"));
		assertEquals(2.0, MINIMUM_TNT.get(), 0);
		assertEquals(1.0, MAX_DESTROY_CHANCE.get(), 0);
		assertFalse(DROP_BLOCKS.get());
		assertTrue(BREAK_EFFECTS.get());
	}
}
