/*
 * Server side of the block lookup. The receiver reads the requested position and hands the rest of
 * the work to the server's main thread. There, sendBlockInfo checks the distance and whether the
 * position is loaded, and snapshot turns the block entity into a BlockVisualInfo from its saved
 * tag and, for containers, its slots. The reply echoes the position first so the client can match
 * it. Positions that fail either check get no reply at all.
 */
package com.example.lookinfo.fabric;

import com.example.lookinfo.BlockVisualInfo;
import com.example.lookinfo.LookInfoNetworking;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BrewingStandBlockEntity;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;

public final class LookInfoFabricServer implements ModInitializer {
	/**
	 * Upper bound for the value computed in sendBlockInfo from the player to the block's centre
	 * (offset 0.5 on each axis); requests beyond it are dropped.
	 */
	private static final double MAX_LOOKUP_DISTANCE_SQUARED = 64.0;

	@Override
	public void onInitialize() {
		ServerPlayNetworking.registerGlobalReceiver(LookInfoNetworking.BLOCK_INFO_REQUEST,
			(server, player, handler, buf, responseSender) -> {
				BlockPos pos = buf.m_130135_();
				// The position is read from buf immediately, and only the level access is deferred
				// to the server thread through execute.
				server.execute(() -> sendBlockInfo(player, pos));
			});
	}

	private static void sendBlockInfo(ServerPlayer player, BlockPos pos) {
		if (player.m_20275_(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D,
			pos.m_123343_() + 0.5D) > MAX_LOOKUP_DISTANCE_SQUARED) return;
		ServerLevel level = player.m_284548_();
		if (!level.m_46805_(pos)) return;

		BlockVisualInfo info = snapshot(level.m_7702_(pos));
		FriendlyByteBuf response = PacketByteBufs.create();
		response.m_130064_(pos);
		info.write(response);
		ServerPlayNetworking.send(player, LookInfoNetworking.BLOCK_INFO_RESPONSE, response);
	}

	/**
	 * Clamped to 0..1, with zero for a non-positive total: 150 of 200 gives 0.75, 300 of 200 gives
	 * 1.0, and any value over 0 gives 0.
	 */
	private static float ratio(int value, int total) {
		return total <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, (float) value / total));
	}

	private static BlockVisualInfo snapshot(BlockEntity blockEntity) {
		if (blockEntity == null)
			return new BlockVisualInfo(BlockVisualInfo.Kind.OTHER, List.of(), 0.0F, 0.0F, 0, 0);

		CompoundTag tag = blockEntity.m_187482_();
		BlockVisualInfo.Kind kind = BlockVisualInfo.Kind.OTHER;
		float progress = 0.0F;
		float fuel = 0.0F;
		List<ItemStack> items = new ArrayList<>();
		int occupied = 0;
		int capacity = 0;

		if (blockEntity instanceof AbstractFurnaceBlockEntity) {
			kind = BlockVisualInfo.Kind.FURNACE;
			progress = ratio(tag.m_128451_("CookTime"), tag.m_128451_("CookTimeTotal"));
			// Furnace fuel is reported as all or nothing, 1.0 while BurnTime is positive, not as a
			// fraction.
			fuel = tag.m_128451_("BurnTime") > 0 ? 1.0F : 0.0F;
		} else if (blockEntity instanceof BrewingStandBlockEntity) {
			kind = BlockVisualInfo.Kind.BREWING;
			// Counts down from 400, so BrewTime 100 gives progress 1 - 0.25 = 0.75; a BrewTime of
			// 0 means idle and gives 0. Fuel of 10 out of 20 gives 0.5.
			progress = tag.m_128451_("BrewTime") > 0 ? 1.0F - ratio(tag.m_128451_("BrewTime"), 400) : 0.0F;
			fuel = ratio(tag.m_128451_("Fuel"), 20);
		} else if (blockEntity instanceof BeehiveBlockEntity) {
			kind = BlockVisualInfo.Kind.BEEHIVE;
			// Occupied is the number of entries in the Bees list.
			occupied = tag.m_128437_("Bees", 10).size();
			// The honey level is reported in the capacity field
			for (Property<?> property : blockEntity.m_58900_().m_61147_())
				if (property instanceof IntegerProperty level && level.m_61708_().equals("honey_level")) {
					capacity = blockEntity.m_58900_().m_61143_(level);
					break;
				}
		} else if (tag.m_128425_("CookingTimes", 11)) {
			kind = BlockVisualInfo.Kind.CAMPFIRE;
			int[] times = tag.m_128465_("CookingTimes");
			int[] totals = tag.m_128465_("CookingTotalTimes");
			// Campfire progress is that of the furthest-along slot: times {100, 300} with totals
			// {600, 600} give max(0.17, 0.5) = 0.5. Extra entries in the longer array are ignored.
			for (int i = 0; i < Math.min(times.length, totals.length); i++)
				progress = Math.max(progress, ratio(times[i], totals[i]));
			if (tag.m_128425_("Items", 9)) {
				ListTag list = tag.m_128437_("Items", 10);
				for (net.minecraft.nbt.Tag element : list)
					if (element instanceof CompoundTag itemTag) {
						ItemStack item = ItemStack.m_41712_(itemTag);
						// At most four non-empty stacks are kept, in list order.
						if (!item.m_41619_() && items.size() < 4) items.add(item);
					}
			}
		}

		if (blockEntity instanceof Container container) {
			// The container's slot count replaces any capacity set above, and a block entity with
			// no more specific kind becomes INVENTORY.
			capacity = container.m_6643_();
			if (kind == BlockVisualInfo.Kind.OTHER) kind = BlockVisualInfo.Kind.INVENTORY;
			if (kind == BlockVisualInfo.Kind.FURNACE) {
				// Furnace items: input, result (predicted from the recipe while the output slot is empty), fuel
				items.add(container.m_8020_(0).m_41777_());
				// For furnaces, occupied comes from the slot 2 stack rather than from a count of
				// filled slots.
				occupied = container.m_8020_(2).m_41613_();
				ItemStack result = container.m_8020_(2).m_41777_();
				// A prediction is tried only when slot 2's copy is empty, the block entity has a
				// level and the input copy is not empty; the recipe type is chosen by furnace
				// class.
				if (result.m_41619_() && blockEntity.m_58904_() != null && !items.get(0).m_41619_())
				{ if (blockEntity instanceof net.minecraft.world.level.block.entity.BlastFurnaceBlockEntity)
					result = blockEntity.m_58904_().m_7465_().m_44015_(RecipeType.f_44109_, container, blockEntity.m_58904_())
						.map(r -> r.m_8043_(blockEntity.m_58904_().m_9598_()).m_41777_())
						.orElse(ItemStack.f_41583_);
				else if (blockEntity instanceof net.minecraft.world.level.block.entity.SmokerBlockEntity)
					result = blockEntity.m_58904_().m_7465_().m_44015_(RecipeType.f_44110_, container, blockEntity.m_58904_())
						.map(r -> r.m_8043_(blockEntity.m_58904_().m_9598_()).m_41777_())
						.orElse(ItemStack.f_41583_);
				else
					result = blockEntity.m_58904_().m_7465_().m_44015_(RecipeType.f_44108_, container, blockEntity.m_58904_())
						.map(r -> r.m_8043_(blockEntity.m_58904_().m_9598_()).m_41777_())
						.orElse(ItemStack.f_41583_); }
				items.add(result);
				items.add(container.m_8020_(1).m_41777_());
			} else if (kind == BlockVisualInfo.Kind.BREWING) {
				// The first five slots are copied, empty ones included, so each item keeps its
				// slot position on the client.
				for (int i = 0; i < Math.min(container.m_6643_(), 5); i++)
					items.add(container.m_8020_(i).m_41777_());
			} else {
				// Occupied counts every non-empty slot, but only the first nine copies are kept: a
				// 27-slot chest with 12 filled slots gives occupied 12, capacity 27 and nine
				// items. This limit matches the cap in BlockVisualInfo.read.
				for (int i = 0; i < container.m_6643_(); i++) {
					ItemStack item = container.m_8020_(i);
					if (!item.m_41619_()) {
						occupied++;
						if (items.size() < 9) items.add(item.m_41777_());
					}
				}
			}
		}

		return new BlockVisualInfo(kind, items, progress, fuel, occupied, capacity);
	}
}
