/*
 * Drives the kit plug-in through the stub server and checks three outputs: the written config.yml,
 * the text printed to standard output, and each player's inventory string. Each test gets a fresh
 * temporary plugins folder. It calls enable first, so that output is captured and the plug-in
 * loads that folder's config, and then dispatches commands. restore puts the real standard output
 * back after every test.
 */
package me.BrineNor.easykits;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class KitCommandTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private final PrintStream out = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private final Player steve = new Player("Steve", "Kits.Default", "Kits.Food", "Kits.Cmds");

    private Path enable() throws Exception {
        // Autoflush pushes each println into the buffer at once, and this must happen before
        // Bukkit.enable so that nothing printed while enabling escapes the buffer.
        System.setOut(new PrintStream(printed, true, UTF_8));
        Bukkit.enable(getClass().getClassLoader(), plugins.getRoot());
        return plugins.getRoot().toPath().resolve("EasyKits/config.yml");
    }

    @After
    public void restore() {
        System.setOut(out);
    }

    @Test
    public void defaultKitIsWrittenListedAndGiven() throws Exception {
        Path config = enable();
        Bukkit.dispatchCommand(steve, "kits");
        Bukkit.dispatchCommand(steve, "kit Default");
        assertTrue(Files.readString(config).contains("ItemID: IRON_HELMET"));
        assertEquals("To Steve: Kits » [Default]\n", printed.toString(UTF_8));
        assertEquals("[1 IRON_HELMET:0 named §c§lConfig not set-up, lore [] DURABILITY:1]", steve.getInventory().toString());
    }

    @Test
    public void configuredKitIsGivenAndItsCommandsRun() throws Exception {
        Files.writeString(plugins.newFolder("EasyKits").toPath().resolve("config.yml"), "Kits: {Cmds: {Commands: [say hi]}, Food: {Commands: ['give {player} apple 1'], Content: {a: {DisplayName: '&aLunch', ItemID: BREAD,"
                + " DataValue: 200, Amount: 3, Lore: ['&7Tasty']}, b: {ItemID: APPLE, Amount: 1}}}}");
        enable();
        Bukkit.dispatchCommand(steve, "kit Food");
        Bukkit.dispatchCommand(steve, "kit Cmds");
        // DataValue 200 shows as -56 (200 - 256), so the value wraps through a byte before it
        // becomes the stack's short durability. &a and &7 become § codes, and APPLE without a
        // DisplayName gets an empty name rather than null.
        assertEquals("[3 BREAD:-56 named §aLunch, lore [§7Tasty], 1 APPLE:0 named , lore []]", steve.getInventory().toString());
        assertEquals("Server runs: give Steve apple 1\nServer runs: say hi\n", printed.toString(UTF_8));
    }

    @Test
    public void refusalsGiveNothing() throws Exception {
        enable();
        Player alex = new Player("Alex");
        // No argument, an unknown kit and two arguments give one message each, in that order, and
        // none of them adds items.
        for (String line : new String[] {"kit", "kit nope", "kit a b"}) {
            Bukkit.dispatchCommand(steve, line);
        }
        Bukkit.dispatchCommand(alex, "kit Default");
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "kit Default");
        assertEquals("To Steve: Please type a kit\nTo Steve: Kit does not exist\nTo Steve: /kit <kit>\n"
                + "To Alex: No permission\nTo CONSOLE: Not a player\n", printed.toString(UTF_8));
        assertEquals("[][]", steve.getInventory() + "" + alex.getInventory());
    }
}
