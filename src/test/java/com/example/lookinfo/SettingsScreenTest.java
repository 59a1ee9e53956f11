/*
 * Checks the settings screen that lists blocks, items and entities, each with an On/Off button.
 * open() starts a world, presses key 79 and ticks. rows() and position() pick the row names and
 * the range label out of one printed frame by their text colours, and search() types into widget
 * 0, the search box. The tests cover opening by key and by command, the tabs, search by name or
 * id, and paging with buttons and the mouse wheel.
 */
package com.example.lookinfo;

import static com.example.lookinfo.TestGame.CLIENT;
import static com.example.lookinfo.TestGame.POS;
import static com.example.lookinfo.TestGame.frame;
import static com.example.lookinfo.TestGame.press;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.lookinfo.fabric.LookInfoSettingsScreen;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.minecraft.resources.ResourceLocation;

class SettingsScreenTest {
	/**
	 * Row names are the text drawn in fff2f2f2, and the range label, such as "1–7 / n", is the
	 * text drawn in ffbfc1c7.
	 */
	private static final Pattern ROW = Pattern.compile("text \"(.*)\" at \\S+ colour fff2f2f2");
	private static final Pattern POSITION = Pattern.compile("text \"(.*)\" at \\S+ colour ffbfc1c7");

	private static void open() throws Exception {
		TestGame.start();
		CLIENT.pressKey(79);
		CLIENT.tick();
	}

	private static List<String> rows() {
		List<String> rows = new ArrayList<>();
		for (Matcher row = ROW.matcher(frame()); row.find();) rows.add(row.group(1));
		return rows;
	}

	private static String position() {
		Matcher position = POSITION.matcher(frame());
		return position.find() ? position.group(1) : null;
	}

	private static void search(String text) {
		// Each character goes through charTyped separately, as typing would.
		for (char character : text.toCharArray()) TestGame.widgets().get(0).charTyped(character);
	}

	@Test
	void settingsOpenOnOAtOnceAndOnTheCommandTwoTicksLaterAndTheirButtonsHideEntries() throws Exception {
		open();
		assertInstanceOf(LookInfoSettingsScreen.class, CLIENT.f_91080_);
		assertFalse(CLIENT.m_91104_());
		List<String> rows = rows();
		// A page holds seven rows, sorted by name without regard to case.
		assertEquals(7, rows.size());
		assertEquals(rows.stream().sorted(Comparator.comparing(name -> name.toLowerCase(Locale.ROOT))).toList(), rows);
		assertTrue(position().startsWith("1\u20137 / "));
		// Closing the screen first shows that the command, not the earlier key press, is what
		// opens it again.
		CLIENT.m_91152_(null);
		assertEquals(1, ClientCommandManager.getActiveDispatcher().execute("lookinfo", null));
		CLIENT.tick();
		// One tick after the command the screen is still closed; it opens on the second tick.
		assertNull(CLIENT.f_91080_);
		CLIENT.tick();
		search("stone");
		assertEquals(List.of("Stone"), rows());
		press("On");
		// The row's On button, widget 5, now reads Off.
		assertEquals("Off", TestGame.widgets().get(5).getMessage().getString());
		CLIENT.m_91152_(null);
		CLIENT.f_91073_.setBlock(POS, TestGame.STONE.defaultState());
		TestGame.aim(POS);
		// Hiding Stone in the All tab removed its block panel, and its item is hidden as well.
		assertEquals("", frame());
		assertFalse(LookInfoVisibility.isVisible(new ResourceLocation("minecraft", "stone"), "item"));
	}

	@Test
	void tabsSplitEntriesAndTheAllRowOfABlockSetsItsItemToo() throws Exception {
		open();
		search("chest");
		// In All a block and its item share one row, while Chest Minecart is listed only as an
		// item.
		assertEquals(List.of("Chest", "Chest Minecart"), rows());
		press("Blocks");
		assertEquals(List.of("Chest"), rows());
		press("On");
		press("Items");
		// Hiding the block from Blocks leaves the item, so Items still lists Chest.
		assertEquals(List.of("Chest", "Chest Minecart"), rows());
		press("Entities");
		assertEquals(List.of(), rows());
		// An empty list shows its range as 0 / 0.
		assertEquals("0 / 0", position());
		// In All the block row reads On while its item is visible, and one click hides both.
		press("All");
		press("On");
		ResourceLocation chest = new ResourceLocation("minecraft", "chest");
		assertFalse(LookInfoVisibility.isVisible(chest, "block") || LookInfoVisibility.isVisible(chest, "item"));
		// The row now reads Off, and pressing it shows both the block and the item again.
		press("Off");
		assertTrue(LookInfoVisibility.isVisible(chest, "block") && LookInfoVisibility.isVisible(chest, "item"));
	}

	@Test
	void searchMatchesNameOrId() throws Exception {
		open();
		// The search matches the name without regard to case.
		search("ice cube");
		assertEquals(List.of("Ice Cube Maker"), rows());
		// open() again gives a fresh screen with an empty search box.
		open();
		// "icecube:" appears only in the id, so this row is found by its id.
		search("icecube:");
		assertEquals(List.of("Ice Cube Maker"), rows());
	}

	@Test
	void pagesAndTheWheelStayWithinTheList() throws Exception {
		open();
		// total keeps " / n", and entries is n.
		String total = position().substring(position().indexOf(" / "));
		int entries = Integer.parseInt(total.substring(3));
		press(">");
		// > moves a full page, from 1–7 to 8–14.
		assertEquals("8\u201314" + total, position());
		// One wheel notch down (-1) over the list at y 200 scrolls three rows, to 11–17.
		CLIENT.f_91080_.m_6050_(300, 200, -1);
		assertEquals("11\u201317" + total, position());
		// At y 50 the wheel is not taken and the range stays the same.
		assertFalse(CLIENT.f_91080_.m_6050_(300, 50, -1));
		assertEquals("11\u201317" + total, position());
		for (int i = 0; i < 4; i++) CLIENT.f_91080_.m_6050_(300, 200, 1);
		// Four notches up would be 12 rows, but the range stops at the start, 1–7.
		assertEquals("1\u20137" + total, position());
		press("<");
		// < on the first page leaves it there.
		assertEquals("1\u20137" + total, position());
		for (int i = 0; i < entries; i++) press(">");
		// n presses of > is more than enough, and the last page ends at n and starts six entries
		// before it.
		assertEquals((entries - 6) + "\u2013" + entries + total, position());
	}
}
