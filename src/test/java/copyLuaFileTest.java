/*
 * Tests a console program that reads a name from standard input and writes a panel and a data Lua
 * file into the working folder. Each test swaps the standard streams around a call to main, then
 * checks the printed text and the files.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

/** Runs copyLuaFile.main with a typed name; Surefire's working folder is target/. */
public class copyLuaFileTest {

	/**
	 * Feeds the typed text plus a newline as input and captures what main prints as UTF-8; the
	 * finally restores the real streams even if main throws.
	 */
	static String run(String typed) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream((typed + "\n").getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			copyLuaFile.main(new String[0]);
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	@Test
	public void writesPanelAndDataFiles() throws Exception {
		// Deleting first means a file left by an earlier run cannot make the checks pass.
		Files.deleteIfExists(Path.of("ShopUIPanel.lua"));
		Files.deleteIfExists(Path.of("ShopUI.lua"));
		assertTrue(run("Shop").contains("创建成功"));
		String panel = Files.readString(Path.of("ShopUIPanel.lua"));
		assertTrue(panel.startsWith("ShopUIPanel = {\n"));
		assertTrue(panel.contains("function ShopUIPanel:Create(para)\n"));
		assertTrue(panel.contains("local p_name = \"ShopUI\"\n"));
		assertTrue(Files.readString(Path.of("ShopUI.lua")).startsWith("function ShopUIPanelData()\n"));
	}

	@Test
	public void removesDotsFromTheName() throws Exception {
		Files.deleteIfExists(Path.of("bagluaUIPanel.lua"));
		Files.deleteIfExists(Path.of("bagluaUI.lua"));
		run("bag.lua");
		assertTrue(Files.exists(Path.of("bagluaUIPanel.lua")));
		assertTrue(Files.exists(Path.of("bagluaUI.lua")));
	}

	@Test
	public void reportsAFileItCannotWrite() throws Exception {
		// Writing is expected to fail because the folder nodir is absent, and the program must not
		// create it.
		String printed = run("nodir/Shop");
		assertTrue(printed.contains("write object failed"));
		assertFalse(printed.contains("创建成功"));
		assertFalse(Files.exists(Path.of("nodir")));
	}
}
