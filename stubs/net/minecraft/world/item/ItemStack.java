// Stand-in for Minecraft's ItemStack, so the mod runs without the game.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private final int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	/** A stack from a tag with "id" and "Count". */
	public static ItemStack m_41712_(CompoundTag tag) {
		return new ItemStack(BuiltInRegistries.f_257033_.m_7745_(ResourceLocation.parse(tag.m_128461_("id"))),
			tag.m_128451_("Count"));
	}

	public boolean m_41619_() {
		return item == null || item == Items.f_41852_ || count <= 0;
	}

	public ItemStack m_41777_() {
		return m_41619_() ? f_41583_ : new ItemStack(item, count);
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public Component m_41786_() {
		return m_41720_().m_41466_();
	}

	/** The stand-in has no tools, so no item is the right tool for a block. */
	public boolean m_41735_(BlockState state) {
		return false;
	}

	@Override
	public String toString() {
		return m_41613_() + " " + BuiltInRegistries.f_257033_.m_7981_(m_41720_());
	}
}
