// Stand-in for Minecraft's Component, so the mod runs without the game.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.ChatFormatting;

/** Literal or translatable text, with appended parts and a formatting. */
public class Component {
	/** Host side: the loaded language files, key to text. */
	public static final Map<String, String> TRANSLATIONS = new HashMap<>();
	final List<Component> siblings = new ArrayList<>();
	ChatFormatting style;
	private final String text;
	private final boolean translatable;

	Component(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	public static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, false);
	}

	public static MutableComponent m_237115_(String key) {
		return new MutableComponent(key, true);
	}

	public static MutableComponent m_237119_() {
		return m_237113_("");
	}

	/** The text, translated where the language files have the key, with its parts. */
	public String getString() {
		StringBuilder string = new StringBuilder(ownText());
		siblings.forEach(sibling -> string.append(sibling.getString()));
		return string.toString();
	}

	/** As getString, with each formatted part marked, such as "Ice Cube Maker<gold> (Mod)</gold>". */
	@Override
	public String toString() {
		StringBuilder string = new StringBuilder(ownText());
		siblings.forEach(string::append);
		if (style == null) return string.toString();
		String name = style.name().toLowerCase(Locale.ROOT);
		return "<" + name + ">" + string + "</" + name + ">";
	}

	private String ownText() {
		return translatable ? TRANSLATIONS.getOrDefault(text, text) : text;
	}
}
