/*
 * Draws a floating, camera-facing info panel in the world for whatever block or entity the
 * crosshair targets, and fades it in and out. Each frame, render3D first resets caches when the
 * world changes and drops targets that LookInfoVisibility hides. It then collects a name, an icon
 * stack, text details and an optional BlockVisualInfo, either from server replies cached by the
 * registerNetworking receiver or built locally. These go into the static current* fields, so the
 * last target keeps showing while the panel fades out. The panel's size comes from text widths and
 * the visual kind; its quads are drawn through PANEL_BUFFERS, and text, hearts, arrows and item
 * icons through the client's buffer source and GuiGraphics.
 */
package com.example.lookinfo;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public class LookInfoCommon {
    /**
     * Sheet that drawVanillaHearts cuts every heart from; each heart is a 9x9 cell taken from the
     * row at v = 0.
     */
    private static final net.minecraft.resources.ResourceLocation VANILLA_GUI_ICONS =
            new net.minecraft.resources.ResourceLocation("minecraft", "textures/gui/icons.png");
    /**
     * Both arrow textures stay null until the first furnace or brewing visual is drawn;
     * ensureArrowTextures then creates them once and reuses them.
     */
    private static net.minecraft.resources.ResourceLocation arrowBaseTexture;
    private static net.minecraft.resources.ResourceLocation arrowFillTexture;
    /**
     * Panel scale grows linearly with camera distance, so the panel keeps a similar size on
     * screen. For example, 5 blocks gives 0.019. MAX_HOLOGRAM_SCALE stops the growth at about 8.9
     * blocks (0.034 / 0.0038), and MIN_HOLOGRAM_SCALE applies only very close to the anchor.
     */
    private static final float HOLOGRAM_SCALE_PER_BLOCK = 0.0038F;
    private static final float MIN_HOLOGRAM_SCALE = 0.001F;
    private static final float MAX_HOLOGRAM_SCALE = 0.034F;
    /**
     * Server replies keyed by block position. Only the network receiver writes here, on the client
     * thread. render3D reads it and empties it when the world changes.
     */
    private static final Map<BlockPos, BlockVisualInfo> SERVER_BLOCK_DETAILS = new HashMap<>();
    /**
     * Together with lastRequestTime, this throttles requests to one per 400 ms while the same
     * block stays targeted.
     */
    private static BlockPos lastRequestedBlock;
    private static long lastRequestTime;
    /**
     * Compared by reference each frame to detect a world switch.
     */
    private static net.minecraft.client.multiplayer.ClientLevel cachedWorld;

    /**
     * Eased toward 1 while a target is valid and toward 0 otherwise; below 0.01 nothing is drawn.
     */
    private static float currentAlpha = 0f;
    /**
     * The current* fields keep the last valid target's data so the panel can fade out still
     * showing it. They are only overwritten when a new valid target is found.
     */
    private static ItemStack currentStack = ItemStack.f_41583_;
    private static Component currentName = null;
    private static List<Component> currentDetails = List.of();
    private static BlockVisualInfo currentBlockInfo = null;
    /**
     * A value of -1 means no health display; any value of 0 or more marks a living-entity target
     * and turns on the heart rows.
     */
    private static float currentHealthFraction = -1f;
    private static float currentHealthPoints = 0;
    private static float currentMaxHealth = 0;
    private static double currentTargetX = 0, currentTargetY = 0, currentTargetZ = 0;
    /**
     * Separate buffer source with its own 1024-byte builder for the panel quads. render3D flushes
     * it before any text is submitted, so the background is drawn first.
     */
    private static final net.minecraft.client.renderer.MultiBufferSource.BufferSource PANEL_BUFFERS =
            net.minecraft.client.renderer.MultiBufferSource.m_109898_(new com.mojang.blaze3d.vertex.BufferBuilder(1024));

    /**
     * Emits one quad as four vertices at z 0, in the order (x1,y2), (x2,y2), (x2,y1), (x1,y1). The
     * int color is read as ARGB bytes and scaled to 0..1; for example 0x80FF0000 gives alpha
     * 128/255 ≈ 0.50 and red 1.0.
     */
    private static void drawRect(Matrix4f matrix, VertexConsumer consumer,
                                 float x1, float y1, float x2, float y2, int color) {
        float alpha = (color >> 24 & 255) / 255F;
        float red = (color >> 16 & 255) / 255F;
        float green = (color >> 8 & 255) / 255F;
        float blue = (color & 255) / 255F;
        consumer.m_252986_(matrix, x1, y2, 0F).m_85950_(red, green, blue, alpha).m_5752_();
        consumer.m_252986_(matrix, x2, y2, 0F).m_85950_(red, green, blue, alpha).m_5752_();
        consumer.m_252986_(matrix, x2, y1, 0F).m_85950_(red, green, blue, alpha).m_5752_();
        consumer.m_252986_(matrix, x1, y1, 0F).m_85950_(red, green, blue, alpha).m_5752_();
    }

    /**
     * Scales the panel alpha by a per-layer factor and places it in the top byte. rgb must leave
     * that byte zero because it is ORed in. For example, alpha 255 with layer 0.72 gives 183, so
     * the body color is 0xB7 followed by the rgb.
     */
    private static int panelColor(int alpha, float layerAlpha, int rgb) {
        return (int) (alpha * layerAlpha) << 24 | rgb;
    }

    /**
     * Builds the panel from layered rectangles in draw order. These are a 2-unit translucent frame
     * outside the bounds, the main body, lighter upper and darker lower halves, one-unit edge
     * lines on each side, and a thin line two units inside the top. Every layer's alpha is derived
     * from the same alpha argument, so the whole panel fades together.
     */
    private static void drawPanel(Matrix4f matrix, VertexConsumer consumer,
                                  float x1, float y1, float x2, float y2, int alpha) {
        // The inner area is split at its vertical midpoint into the two tint halves.
        float splitY = (y1 + y2) / 2F;
        int shadow = panelColor(alpha, 0.12F, 0x000000);
        drawRect(matrix, consumer, x1 - 2, y1 - 2, x2 + 2, y1, shadow);
        drawRect(matrix, consumer, x1 - 2, y2, x2 + 2, y2 + 2, shadow);
        drawRect(matrix, consumer, x1 - 2, y1, x1, y2, shadow);
        drawRect(matrix, consumer, x2, y1, x2 + 2, y2, shadow);
        drawRect(matrix, consumer, x1, y1, x2, y2, panelColor(alpha, 0.72F, 0x141519));
        drawRect(matrix, consumer, x1 + 1, y1 + 1, x2 - 1, splitY, panelColor(alpha, 0.06F, 0x5b5d66));
        drawRect(matrix, consumer, x1 + 1, splitY, x2 - 1, y2 - 1, panelColor(alpha, 0.04F, 0x050609));
        drawRect(matrix, consumer, x1 + 1, y1, x2 - 1, y1 + 1, panelColor(alpha, 0.48F, 0x93959c));
        drawRect(matrix, consumer, x1, y1 + 1, x1 + 1, y2 - 1, panelColor(alpha, 0.42F, 0x757780));
        drawRect(matrix, consumer, x1 + 1, y2 - 1, x2 - 1, y2, panelColor(alpha, 0.7F, 0x34363d));
        drawRect(matrix, consumer, x2 - 1, y1 + 1, x2, y2 - 1, panelColor(alpha, 0.7F, 0x34363d));
        drawRect(matrix, consumer, x1 + 2, y1 + 2, x2 - 2, y1 + 3, panelColor(alpha, 0.09F, 0xffffff));
    }

    /**
     * Converts game ticks to seconds at 20 per second and clamps negatives to 0; for example, 150
     * ticks gives "7.5s".
     */
    private static String formatTime(int ticks) {
        return String.format("%.1fs", Math.max(0, ticks) / 20.0);
    }

    /**
     * Caps any details list at six lines; further lines are silently dropped.
     */
    private static void addDetail(List<Component> details, String value) {
        if (details.size() < 6) details.add(Component.m_237113_(value));
    }

    /**
     * Registers the receiver for block-info replies. The position and BlockVisualInfo are decoded
     * on the receiving thread, in the order the sender writes them. Only the decoded values are
     * handed to client.execute, because SERVER_BLOCK_DETAILS is a plain HashMap that render3D
     * reads on the client thread.
     */
    public static void registerNetworking() {
        ClientPlayNetworking.registerGlobalReceiver(LookInfoNetworking.BLOCK_INFO_RESPONSE,
                (client, handler, buffer, responseSender) -> {
                    BlockPos position = buffer.m_130135_();
                    BlockVisualInfo details = BlockVisualInfo.read(buffer);
                    client.execute(() -> {
                        // Crude size bound: past 512 entries, the whole cache is emptied. Lookups
                        // then miss and fall back to localInfo until fresh replies arrive.
                        if (SERVER_BLOCK_DETAILS.size() > 512) SERVER_BLOCK_DETAILS.clear();
                        SERVER_BLOCK_DETAILS.put(position, details);
                    });
                });
    }

    /**
     * Returns without sending when client.m_91403_() is null or the server cannot receive the
     * request channel. A repeat request for the same block is sent only after 400 ms, while a
     * different block is requested at once. For example, target A at t=0 sends, t=300 skips, t=450
     * sends again; switching to B at t=100 sends immediately.
     */
    private static void requestServerDetails(net.minecraft.client.Minecraft client, BlockPos position) {
        if (client.m_91403_() == null || !ClientPlayNetworking.canSend(LookInfoNetworking.BLOCK_INFO_REQUEST)) return;
        long now = System.currentTimeMillis();
        if (position.equals(lastRequestedBlock) && now - lastRequestTime < 400) return;
        // The request body is only the block position, so the server must read exactly one
        // position.
        FriendlyByteBuf request = PacketByteBufs.create();
        request.m_130064_(position);
        ClientPlayNetworking.send(LookInfoNetworking.BLOCK_INFO_REQUEST, request);
        // Stores position.m_7949_() instead of the passed instance; equals() at the throttle check
        // compares by value.
        lastRequestedBlock = position.m_7949_();
        lastRequestTime = now;
    }

    /**
     * Builds up to six text lines from a block state. These are the registry ID; a tool line when
     * state.m_60834_() is true; growth or level from integer properties named "age" or "level";
     * yes/no lines for three boolean properties; and a fluid line. addDetail enforces the six-line
     * cap.
     */
    private static List<Component> getStateDetails(net.minecraft.client.Minecraft client, net.minecraft.world.level.block.state.BlockState state) {
        List<Component> details = new ArrayList<>();
        String blockId = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_()).toString();
        addDetail(details, "ID: " + blockId);
        if (state.m_60834_()) {
            boolean canHarvest = client.f_91074_ != null && client.f_91074_.m_21205_().m_41735_(state);
            addDetail(details, canHarvest ? "Tool: suitable" : "Tool: not suitable");
        }
        for (var property : state.m_61147_()) {
            if (property instanceof net.minecraft.world.level.block.state.properties.IntegerProperty age
                    && property.m_61708_().equals("age")) {
                // The maximum is the largest allowed value of the age property, for example 7 for
                // values 0..7, giving "Growth: 3 / 7". If the property had no values it would be
                // 0.
                int maximum = age.m_6908_().stream().mapToInt(Integer::intValue).max().orElse(0);
                addDetail(details, "Growth: " + state.m_61143_(age) + " / " + maximum);
            } else if (property instanceof net.minecraft.world.level.block.state.properties.IntegerProperty level
                    && property.m_61708_().equals("level")) {
                addDetail(details, "Level: " + state.m_61143_(level));
            } else if (property instanceof net.minecraft.world.level.block.state.properties.BooleanProperty flag) {
                String name = flag.m_61708_();
                // Only these three boolean names are shown, with the first letter capitalised; for
                // example "lit" becomes "Lit: yes".
                if (name.equals("lit") || name.equals("powered") || name.equals("open")) {
                    addDetail(details, Character.toUpperCase(name.charAt(0)) + name.substring(1) + ": "
                            + (state.m_61143_(flag) ? "yes" : "no"));
                }
            }
        }
        // The fluid line is added only when m_76178_() is false for the state's fluid.
        if (!state.m_60819_().m_76178_()) {
            addDetail(details, "Fluid: " + BuiltInRegistries.f_257020_.m_7981_(state.m_60819_().m_76152_()));
        }
        return details;
    }

    /**
     * A null block entity gives an immutable empty list. Otherwise the result is one or two status
     * lines for furnaces and brewing stands, followed by container contents while the six-line cap
     * allows.
     */
    private static List<Component> getBlockDetails(net.minecraft.world.level.block.entity.BlockEntity blockEntity) {
        if (blockEntity == null) return List.of();
        List<Component> details = new ArrayList<>();
        var data = blockEntity.m_187482_();
        if (blockEntity instanceof net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity) {
            int cooking = data.m_128451_("CookTime");
            int totalCooking = data.m_128451_("CookTimeTotal");
            int burning = data.m_128451_("BurnTime");
            // Cooking takes priority over fuel. For example, CookTime 50 and CookTimeTotal 200
            // give "Cooking: 25% (7.5s)", with the remaining time being 150 ticks. Only when no
            // total is set is the burn time shown, and then "idle".
            if (totalCooking > 0) details.add(Component.m_237113_("Cooking: "
                    + Math.round(cooking * 100.0 / totalCooking) + "% (" + formatTime(totalCooking - cooking) + ")"));
            else if (burning > 0) details.add(Component.m_237113_("Fuel remaining: " + formatTime(burning)));
            else details.add(Component.m_237113_("Furnace: idle"));
        } else if (blockEntity instanceof net.minecraft.world.level.block.entity.BrewingStandBlockEntity) {
            int brewing = data.m_128451_("BrewTime");
            int fuel = data.m_128451_("Fuel");
            // These lines go through details.add directly; at most two are added, so the six-line
            // cap is not exceeded here.
            details.add(Component.m_237113_(brewing > 0 ? "Brewing: " + formatTime(brewing) : "Brewing stand: ready"));
            details.add(Component.m_237113_("Blaze powder: " + fuel));
        }
        // Every non-empty slot counts toward filled, but only the first four such stacks are
        // listed, and only while fewer than six lines exist.
        if (blockEntity instanceof net.minecraft.world.Container inventory) {
            int shown = 0;
            int filled = 0;
            for (int slot = 0; slot < inventory.m_6643_(); slot++) {
                ItemStack stack = inventory.m_8020_(slot);
                if (stack.m_41619_()) continue;
                filled++;
                if (shown++ < 4 && details.size() < 6)
                    addDetail(details, stack.m_41786_().getString() + " x" + stack.m_41613_());
            }
            if (filled > shown) addDetail(details, "+" + (filled - shown) + " more stacks");
            // "Empty" appears only when the container has no stacks and no status line was added
            // before it.
            if (filled == 0 && details.isEmpty()) addDetail(details, "Empty");
        }
        return details;
    }

    /**
     * Builds a visual summary from the client-side block entity. Non-containers return null, so
     * the panel then shows no item visual. The kind is FURNACE or BREWING for those entity types,
     * and INVENTORY for any other container.
     */
    private static BlockVisualInfo localInfo(net.minecraft.world.level.block.entity.BlockEntity blockEntity) {
        if (!(blockEntity instanceof net.minecraft.world.Container inventory)) return null;
        BlockVisualInfo.Kind kind = blockEntity instanceof net.minecraft.world.level.block.entity.AbstractFurnaceBlockEntity
                ? BlockVisualInfo.Kind.FURNACE
                : blockEntity instanceof net.minecraft.world.level.block.entity.BrewingStandBlockEntity
                ? BlockVisualInfo.Kind.BREWING : BlockVisualInfo.Kind.INVENTORY;
        List<ItemStack> stacks = new ArrayList<>();
        int occupied = 0;
        // occupied counts every non-empty stack, while only the first 9 are copied.
        if (kind == BlockVisualInfo.Kind.INVENTORY) {
            for (int slot = 0; slot < inventory.m_6643_(); slot++) {
                ItemStack stack = inventory.m_8020_(slot);
                if (stack.m_41619_()) continue;
                occupied++;
                if (stacks.size() < 9) stacks.add(stack.m_41777_());
            }
        } else if (kind == BlockVisualInfo.Kind.FURNACE) {
            // Slots are stored in the order 0, 2, 1, so item(1) is slot 2. Its count becomes
            // occupied, which drawVisualItems uses to decide whether to print item(1)'s count.
            stacks.add(inventory.m_8020_(0).m_41777_());
            stacks.add(inventory.m_8020_(2).m_41777_());
            stacks.add(inventory.m_8020_(1).m_41777_());
            occupied = inventory.m_8020_(2).m_41613_();
        } else for (int slot = 0; slot < Math.min(inventory.m_6643_(), 5); slot++) {
            stacks.add(inventory.m_8020_(slot).m_41777_());
        }
        var data = blockEntity.m_187482_();
        // Furnace progress is CookTime / CookTimeTotal. Brewing progress is 1 − BrewTime/400 while
        // BrewTime is positive, so BrewTime 100 gives 0.75; otherwise it is 0. fraction clamps
        // every result to 0..1.
        float progress = kind == BlockVisualInfo.Kind.FURNACE
                ? fraction(data.m_128451_("CookTime"), data.m_128451_("CookTimeTotal"))
                : kind == BlockVisualInfo.Kind.BREWING && data.m_128451_("BrewTime") > 0
                ? 1F - fraction(data.m_128451_("BrewTime"), 400) : 0F;
        // Furnace fuel is just 1 or 0, depending on whether BurnTime is positive. Every other kind
        // uses Fuel/20 clamped; for example, Fuel 10 gives 0.5.
        float fuel = kind == BlockVisualInfo.Kind.FURNACE
                ? data.m_128451_("BurnTime") > 0 ? 1F : 0F
                : fraction(data.m_128451_("Fuel"), 20);
        // Capacity is the container's full slot count, which drawVisualBackground uses for the
        // INVENTORY occupancy bar.
        return new BlockVisualInfo(kind, stacks, progress, fuel, occupied, inventory.m_6643_());
    }

    /**
     * Returns 0 for a zero or negative maximum so nothing is divided by zero; other results are
     * clamped to 0..1, for example fraction(300, 200) gives 1.
     */
    private static float fraction(int value, int maximum) {
        return maximum <= 0 ? 0F : net.minecraft.util.Mth.m_14036_((float) value / maximum, 0F, 1F);
    }

    /**
     * Called once per rendered frame with the camera's pose stack. It updates the current* state
     * and then draws the panel relative to the camera. Every path that pushes the pose stack
     * reaches the matching pop at the end.
     */
    public static void render3D(com.mojang.blaze3d.vertex.PoseStack matrices,
                                net.minecraft.client.Camera camera, float tickDelta) {
        net.minecraft.client.Minecraft client = net.minecraft.client.Minecraft.m_91087_();
        if (client == null || client.f_91073_ == null || client.f_91074_ == null) return;
        // On a world change, server data, the request throttle and the current block visual are
        // all discarded, so nothing from the old world is shown at matching positions.
        if (cachedWorld != client.f_91073_) {
            cachedWorld = client.f_91073_;
            SERVER_BLOCK_DETAILS.clear();
            lastRequestedBlock = null;
            currentBlockInfo = null;
        }
        // This early return leaves currentAlpha untouched, so the fade resumes from the same value
        // once drawing continues.
        if (client.f_91066_.f_92062_) return;

        HitResult hit = client.f_91077_; // crosshair target
        if (hit instanceof BlockHitResult detectedBlock) {
            net.minecraft.resources.ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(
                    client.f_91073_.m_8055_(detectedBlock.m_82425_()).m_60734_());
            // A hidden block, entity or contained item sets alpha straight to 0 and returns, so
            // the panel vanishes at once instead of fading.
            if (!LookInfoVisibility.isVisible(id, "block")) {
                currentAlpha = 0f;
                return;
            }
        }
        if (hit instanceof EntityHitResult detectedEntity) {
            net.minecraft.resources.ResourceLocation id = BuiltInRegistries.f_256780_.m_7981_(
                    detectedEntity.m_82443_().m_6095_());
            if (!LookInfoVisibility.isVisible(id, "entity")) {
                currentAlpha = 0f;
                return;
            }
        }
        if (hit instanceof EntityHitResult detectedEntity) {
            net.minecraft.world.entity.Entity entity = detectedEntity.m_82443_();
            ItemStack containedStack = entity instanceof net.minecraft.world.entity.item.ItemEntity itemEntity
                    ? itemEntity.m_32055_()
                    : entity instanceof net.minecraft.world.entity.decoration.ItemFrame frame
                    ? frame.m_31822_() : ItemStack.f_41583_;
            // For dropped items and item frames, the contained item's ID is also checked; empty
            // frames skip this check.
            if (!containedStack.m_41619_() && !LookInfoVisibility.isVisible(
                    BuiltInRegistries.f_257033_.m_7981_(containedStack.m_41720_()), "item")) {
                currentAlpha = 0f;
                return;
            }
        }

        boolean validTarget = false;
        ItemStack newStack = ItemStack.f_41583_;
        Component newName = null;
        List<Component> newDetails = List.of();
        double newX = 0, newY = 0, newZ = 0;

        // A null or MISS hit leaves validTarget false. The current* fields then keep the last
        // target while the panel fades out.
        if (hit != null && hit.m_6662_() != HitResult.Type.MISS) {
            if (hit.m_6662_() == HitResult.Type.BLOCK) {
                BlockHitResult blockHit = (BlockHitResult) hit;
                BlockPos detectedBlock = blockHit.m_82425_();
                net.minecraft.world.level.block.state.BlockState state = client.f_91073_.m_8055_(detectedBlock);
                // Blocks for which state.m_60795_() is true produce no panel.
                if (!state.m_60795_()) {
                    validTarget = true;
                    newStack = state.m_60734_().m_5456_().m_7968_();
                    net.minecraft.resources.ResourceLocation blockId = BuiltInRegistries.f_256975_.m_7981_(state.m_60734_());
                    newName = withModTag(LookInfoNames.readable(state.m_60734_().m_49954_(), blockId, "block"),
                            blockId.m_135827_());
                    // A request is attempted every frame and throttled inside
                    // requestServerDetails. The cached server reply wins unless it is missing or
                    // of kind OTHER; then localInfo is used, which may be null. currentBlockInfo
                    // is set here directly rather than through a temporary.
                    requestServerDetails(client, detectedBlock);
                    BlockVisualInfo serverInfo = SERVER_BLOCK_DETAILS.get(detectedBlock);
                    currentBlockInfo = serverInfo != null && serverInfo.kind() != BlockVisualInfo.Kind.OTHER
                            ? serverInfo
                            : localInfo(client.f_91073_.m_7702_(detectedBlock));
                    newDetails = List.of();
                    Direction face = blockHit.m_82434_();
                    // The anchor is the block centre pushed half a block toward the hit face on x
                    // and z, while y stays at the centre. For example, block (10, 64, −3) hit on a
                    // face whose x step is 1 gives (11.0, 64.5, −2.5).
                    newX = detectedBlock.m_123341_() + 0.5 + face.m_122429_() * 0.5;
                    newY = detectedBlock.m_123342_() + 0.5;
                    newZ = detectedBlock.m_123343_() + 0.5 + face.m_122431_() * 0.5;
                }
            } else if (hit.m_6662_() == HitResult.Type.ENTITY) {
                EntityHitResult entityHit = (EntityHitResult) hit;
                net.minecraft.world.entity.Entity entity = entityHit.m_82443_();
                validTarget = true;

                net.minecraft.resources.ResourceLocation entityId = BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_());
                newName = withModTag(LookInfoNames.readable(entity.m_7755_(), entityId, "entity"),
                        entityId.m_135827_());

                newStack = LookInfoEntityIcons.forEntity(entity);
                if (entity instanceof net.minecraft.world.entity.LivingEntity living) {
                    newDetails = List.of();
                    // The divisor is at least 1, so a zero maximum cannot divide by zero. For
                    // example, 15 of 20 health gives 0.75.
                    currentHealthFraction = net.minecraft.util.Mth.m_14036_(
                            living.m_21223_() / Math.max(1f, living.m_21233_()),
                            0f,
                            1f
                    );
                    currentHealthPoints = living.m_21223_();
                    currentMaxHealth = living.m_21233_();
                } else if (entity instanceof net.minecraft.world.entity.decoration.ItemFrame itemFrame
                        && !itemFrame.m_31822_().m_41619_()) {
                    newDetails = List.of(itemFrame.m_31822_().m_41786_());
                }
                // Entities are anchored at the coordinates of entity.m_20191_().m_82399_().
                newX = entity.m_20191_().m_82399_().f_82479_;
                newY = entity.m_20191_().m_82399_().f_82480_;
                newZ = entity.m_20191_().m_82399_().f_82481_;
            }
        }

        // Fade in/out logic
        if (validTarget) {
            // These resets stop a block visual or health bar from a previous target kind from
            // appearing on the new one.
            if (hit.m_6662_() != HitResult.Type.BLOCK) currentBlockInfo = null;
            if (hit.m_6662_() != HitResult.Type.ENTITY
                    || !(((EntityHitResult) hit).m_82443_() instanceof net.minecraft.world.entity.LivingEntity)) {
                currentHealthFraction = -1f;
                currentHealthPoints = 0;
                currentMaxHealth = 0;
            }
            currentName = newName;
            currentStack = newStack;
            currentDetails = newDetails;
            currentTargetX = newX;
            currentTargetY = newY;
            currentTargetZ = newZ;
        }

        float targetAlpha = validTarget ? 1f : 0f;
        float fadeSpeed = 0.15f;
        // Each frame closes 15% of the gap to the target alpha, so the fade depends on frame rate.
        // Fading in goes 0.15, 0.2775, 0.386…; fading out from 1 drops below 0.01 after 29 frames,
        // since 0.85^29 ≈ 0.009.
        currentAlpha += (targetAlpha - currentAlpha) * fadeSpeed;

        if (currentAlpha < 0.01f) return; // Don't render if fully transparent

        // The name is still null when no valid target has been seen yet.
        if (currentName == null) return;

        // Camera adjusted coordinates
        Vec3 camPos = camera.m_90583_();
        // Coordinates are made relative to the camera before translating.
        double x = currentTargetX - camPos.f_82479_;
        double y = currentTargetY - camPos.f_82480_;
        double z = currentTargetZ - camPos.f_82481_;

        matrices.m_85836_();
        matrices.m_85837_(x, y, z);

        // Billboard rotation
        matrices.m_252781_(camera.m_253121_());

        // For example, a target 5 blocks away gets scale 5 × 0.0038 = 0.019.
        double distance = Math.sqrt(x * x + y * y + z * z);
        float hologramScale = net.minecraft.util.Mth.m_14036_(
                (float) distance * HOLOGRAM_SCALE_PER_BLOCK,
                MIN_HOLOGRAM_SCALE,
                MAX_HOLOGRAM_SCALE
        );
        // Negating x and y flips the font's downward-growing y axis so text appears upright after
        // the camera rotation. One scaled unit is one font pixel.
        matrices.m_85841_(-hologramScale, -hologramScale, hologramScale);

        // Start rendering

        RenderSystem.clear(0x100, false);

        // The client's shared buffer source is used for text and for the GuiGraphics draws below;
        // it is flushed several times so later layers draw after earlier ones.
        net.minecraft.client.renderer.MultiBufferSource.BufferSource buffering =
                client.m_91269_().m_110104_();

        net.minecraft.client.gui.Font renderer = client.f_91062_;

        // Calculate width including details
        int nameWidth = renderer.m_92852_(currentName);
        int detailsWidth = currentDetails.stream().mapToInt(renderer::m_92852_).max().orElse(0);

        // Item kinds need at least one non-empty stack to show a visual. BEEHIVE needs a positive
        // occupied or capacity, and OTHER never shows one.
        boolean hasVisualInfo = currentBlockInfo != null
                && switch (currentBlockInfo.kind()) {
            case FURNACE, BREWING, INVENTORY, CAMPFIRE -> currentBlockInfo.items().stream()
                    .anyMatch(stack -> !stack.m_41619_());
            case BEEHIVE -> currentBlockInfo.occupied() > 0 || currentBlockInfo.capacity() > 0;
            case OTHER -> false;
        };
        // Visual widths per kind: INVENTORY uses 20 per column minus 4, so 2 items give 36 and 5
        // or more give 56. CAMPFIRE uses 18 per item minus 2, so 4 items give 70.
        int visualWidth = !hasVisualInfo ? 0 : switch (currentBlockInfo.kind()) {
            case FURNACE -> 132;
            case BREWING -> 152;
            case INVENTORY -> Math.min(3, currentBlockInfo.items().size()) * 20 - 4;
            case CAMPFIRE -> Math.min(4, currentBlockInfo.items().size()) * 18 - 2;
            case BEEHIVE -> 42;
            default -> 0;
        };
        if (currentHealthFraction >= 0) {
            // One heart per 2 max health, between 1 and 20 hearts, with at most 10 per row 8 units
            // apart. For example, max 20 gives 10 hearts and width 81. Above 40 max health, the
            // numeric "current/max" text must also fit.
            int heartTotal = Math.min(20, Math.max(1, (int) Math.ceil(currentMaxHealth / 2f)));
            visualWidth = Math.max(visualWidth, Math.min(10, heartTotal) * 8 + 1);
            if (currentMaxHealth > 40f) {
                String health = (int) Math.ceil(currentHealthPoints) + "/" + (int) Math.ceil(currentMaxHealth);
                visualWidth = Math.max(visualWidth, renderer.m_92895_(health));
            }
        }
        float bgWidth = Math.max(Math.max(nameWidth, detailsWidth), visualWidth);

        // The fade alpha as a 0..255 byte, shared by the panel, visual backgrounds and arrows.
        int alpha = (int) (Math.min(1f, Math.max(0f, currentAlpha)) * 255);
        // The font draws an alpha byte below 4 as opaque, so faded text keeps at least 4.
        int textColor = (Math.max(4, alpha) << 24) | 0xFFFFFF;

        float bgX = -bgWidth / 2f;
        float bgPaddingX = 6f;
        // The panel's top and bottom y. Both are recomputed further down before the panel is
        // drawn.
        float bgTop = -4f;
        float bgBottom = 12f;
        // Visuals start below the name and detail lines, 10 units per detail. FURNACE and BREWING
        // start 6 lower to make room for their 1.5× title.
        float currentY = 17f + currentDetails.size() * 10f;
        boolean largeVisual = hasVisualInfo && currentBlockInfo != null
                && (currentBlockInfo.kind() == BlockVisualInfo.Kind.FURNACE
                || currentBlockInfo.kind() == BlockVisualInfo.Kind.BREWING);
        float visualY = currentY + (largeVisual ? 6f : 0f);

        // Render Background
        float headerIconX = bgX;
        float textStartX = bgX;
        boolean showHeaderIcon = !currentStack.m_41619_();
        // With a header icon, the panel widens to fit the icon, a gap and the name: 24 + name
        // width, or 30 + 1.5 × name width with the large title. This header block is centred. For
        // example, bgWidth 100 and name width 40 give headerWidth 64, icon x −32 and text x −8.
        // bgTop moves up to −6 for the icon.
        if (showHeaderIcon) {
            bgWidth = Math.max(bgWidth, 24 + nameWidth);
            if (largeVisual) bgWidth = Math.max(bgWidth, 30 + nameWidth * 1.5f);
            bgX = -bgWidth / 2f;
            float headerWidth = largeVisual ? 30 + nameWidth * 1.5f : 24 + nameWidth;
            headerIconX = bgX + (bgWidth - headerWidth) / 2f;
            textStartX = headerIconX + (largeVisual ? 30f : 24f);
            bgTop = -6f;
        }
        // For INVENTORY, the height is 19 per row of up to three items, plus 4; for example, 5
        // items make 2 rows, so 42 plus 2 more below visualY. BREWING is taller only when its fuel
        // row is drawn.
        bgBottom = 16 + currentDetails.size() * 10f;
        if (hasVisualInfo) {
            bgBottom = Math.max(bgBottom, visualY + switch (currentBlockInfo.kind()) {
                case FURNACE -> 33;
                case BREWING -> currentBlockInfo.fuel() > 0 || !currentBlockInfo.item(4).m_41619_() ? 52 : 30;
                case INVENTORY -> 4 + (float) Math.ceil(Math.min(9, currentBlockInfo.items().size()) / 3f) * 19;
                case CAMPFIRE -> 23;
                case BEEHIVE -> 36;
                default -> 0;
            } + 2);
        }
        if (currentHealthFraction >= 0) {
            // Heart blocks are 11 high for one row, 21 for two rows (max above 20), and 32 with
            // the numeric line (max above 40).
            bgBottom = Math.max(bgBottom,
                    visualY + (currentMaxHealth > 40f ? 32 : currentMaxHealth > 20f ? 21 : 11) + 2);
        }
        // Shifts the content up so the panel's vertical midpoint sits on the anchor. For example,
        // top −4 and bottom 36 shift by −16.
        matrices.m_252880_(0f, -(bgTop + bgBottom) / 2f, 0f);
        Matrix4f worldMatrix = matrices.m_85850_().m_252922_();
        // Panel quads go into PANEL_BUFFERS and are flushed just below, before any text is
        // submitted, so text and icons draw over the background.
        VertexConsumer panelConsumer = PANEL_BUFFERS.m_6299_(
                net.minecraft.client.renderer.RenderType.m_286086_());
        drawPanel(worldMatrix, panelConsumer,
                bgX - bgPaddingX, bgTop, bgX + bgWidth + bgPaddingX,
                bgBottom, alpha);
        // The visual block is centred horizontally in the panel; the same x is reused for arrows
        // and items.
        if (hasVisualInfo) drawVisualBackground(worldMatrix, panelConsumer, currentBlockInfo,
                bgX + (bgWidth - visualWidth) / 2f, visualY, alpha);
        PANEL_BUFFERS.m_109911_();

        if (largeVisual) {
            // The 1.5× scale is applied to a copy of worldMatrix, so the details and visuals keep
            // the unscaled matrix.
            Matrix4f titleMatrix = new Matrix4f(worldMatrix).translate(
                    textStartX, 0f, 0f).scale(1.5f);
            renderer.m_272077_(currentName, 0f, 0f, textColor, false,
                    titleMatrix, buffering,
                    net.minecraft.client.gui.Font.DisplayMode.SEE_THROUGH,
                    0, 15728880);
        } else renderer.m_272077_(currentName, textStartX, 0f,
                textColor, false, worldMatrix, buffering,
                net.minecraft.client.gui.Font.DisplayMode.SEE_THROUGH,
                0, 15728880);

        // Render Details
        for (int i = 0; i < currentDetails.size(); i++) {
            // Detail lines sit at 10-unit steps starting 10 below the name, at the same x as the
            // name.
            renderer.m_272077_(currentDetails.get(i), textStartX, 10 + i * 10f, textColor, false,
                    worldMatrix, buffering,
                    net.minecraft.client.gui.Font.DisplayMode.SEE_THROUGH,
                    0, 15728880);
        }

        // The numeric health line appears only above 40 max health, centred below the two heart
        // rows.
        if (currentHealthFraction >= 0 && currentMaxHealth > 40f) {
            String health = (int) Math.ceil(currentHealthPoints)
                    + "/" + (int) Math.ceil(currentMaxHealth);
            renderer.m_271703_(health, bgX + (bgWidth - renderer.m_92895_(health)) / 2f,
                    visualY + 23f, textColor, false, worldMatrix, buffering,
                    net.minecraft.client.gui.Font.DisplayMode.SEE_THROUGH,
                    0, 15728880);
        }
        // Each beehive number sits right of a 21-unit icon slot, and the icon-plus-text pair is
        // centred on the panel. This matches drawVisualItems, whose x + 21 equals this centre
        // because the BEEHIVE visual is 42 wide.
        if (currentBlockInfo != null && currentBlockInfo.kind() == BlockVisualInfo.Kind.BEEHIVE) {
            float center = bgX + bgWidth / 2f;
            String occupied = Integer.toString(currentBlockInfo.occupied());
            String max = Integer.toString(currentBlockInfo.capacity());
            float occupiedX = center - (21f + renderer.m_92895_(occupied)) / 2f;
            float maxX = center - (21f + renderer.m_92895_(max)) / 2f;
            renderer.m_271703_(occupied, occupiedX + 21f, visualY + 4f, textColor, false,
                    worldMatrix, buffering, net.minecraft.client.gui.Font.DisplayMode.SEE_THROUGH,
                    0, 15728880);
            renderer.m_271703_(max, maxX + 21f, visualY + 24f, textColor, false,
                    worldMatrix, buffering, net.minecraft.client.gui.Font.DisplayMode.SEE_THROUGH,
                    0, 15728880);
        }
        // Text is flushed before the arrow, heart and item draws, each of which builds its own
        // GuiGraphics on this buffer source.
        buffering.m_109911_();
        if (hasVisualInfo && (currentBlockInfo.kind() == BlockVisualInfo.Kind.FURNACE
                || currentBlockInfo.kind() == BlockVisualInfo.Kind.BREWING)) {
            float arrowBaseX = bgX + (bgWidth - visualWidth) / 2f;
            drawVisualArrow(client, matrices, buffering, currentBlockInfo, arrowBaseX, visualY, alpha);
        }
        // Hearts are centred on the panel, 2 units below the visual start, with the float fade
        // alpha as shader alpha.
        if (currentHealthFraction >= 0) drawVanillaHearts(client, matrices, buffering,
                bgX + bgWidth / 2f, visualY + 2f, currentHealthPoints, currentMaxHealth, currentAlpha);
        if (hasVisualInfo) drawVisualItems(client, matrices, buffering, currentBlockInfo,
                bgX + (bgWidth - visualWidth) / 2f, visualY);

        // Render Icon if present
        if (showHeaderIcon) {
            icon(client, matrices, buffering, currentStack, headerIconX,
                    largeVisual ? -5f : -4f, largeVisual ? 24f : 16f);
        }

        // Pops the push made before the camera-relative translation.
        matrices.m_85849_();
    }

    /**
     * Names from any namespace other than "minecraft" get a gold " (Mod)" suffix appended to a new
     * component.
     */
    private static Component withModTag(Component name, String namespace) {
        if ("minecraft".equals(namespace)) return name;
        return Component.m_237119_().m_7220_(name).m_7220_(Component.m_237113_(" (Mod)")
                .m_130940_(net.minecraft.ChatFormatting.GOLD));
    }

    private static void drawVanillaHearts(net.minecraft.client.Minecraft client,
                                          com.mojang.blaze3d.vertex.PoseStack matrices,
                                          net.minecraft.client.renderer.MultiBufferSource.BufferSource buffering,
                                          float centerX, float y, float health,
                                          float maxHealth, float alpha) {
        // Up to 20 hearts, 10 per row. The row's left edge is centerX minus 4 per heart, which
        // centres a row of 8-unit steps.
        int total = Math.min(20, Math.max(1, (int) Math.ceil(maxHealth / 2f)));
        net.minecraft.client.gui.GuiGraphics gui =
                new net.minecraft.client.gui.GuiGraphics(client, buffering);
        gui.m_280168_().m_252931_(matrices.m_85850_().m_252922_());
        gui.m_280168_().m_252880_(centerX - Math.min(10, total) * 4f, y, 0.7f);
        // The shader color is global state: it is set before drawing, applied at the flush below,
        // then reset to opaque so later rendering is not faded.
        RenderSystem.setShaderColor(1f, 1f, 1f, alpha);
        for (int i = 0; i < total; i++) {
            int x = i % 10 * 8;
            int rowY = i / 10 * 10;
            gui.m_280218_(VANILLA_GUI_ICONS, x, rowY, 16, 0, 9, 9);
            // Each heart's background is drawn first, then an overlay picked by how much of its 2
            // health points remain. For example, health 7 gives full overlays on hearts 0–2, the
            // partial one on heart 3 (portion 1), and none from heart 4.
            float portion = health - i * 2;
            if (portion > 0) {
                gui.m_280218_(VANILLA_GUI_ICONS, x, rowY, portion >= 2f ? 52 : 61, 0, 9, 9);
            }
        }
        buffering.m_109911_();
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
    }

    /**
     * Draws a 36×18 progress arrow. The left part comes from the fill texture and the rest from
     * the base texture. For example, progress 0.5 gives fill 18, so columns 0–17 are filled and
     * 18–35 are base. The offset is (64, 3) inside a furnace visual and (41, 7) inside a brewing
     * one.
     */
    private static void drawVisualArrow(net.minecraft.client.Minecraft client,
                                        com.mojang.blaze3d.vertex.PoseStack matrices,
                                        net.minecraft.client.renderer.MultiBufferSource.BufferSource buffering,
                                        BlockVisualInfo info, float x, float y, int alpha) {
        ensureArrowTextures(client);
        net.minecraft.client.gui.GuiGraphics gui =
                new net.minecraft.client.gui.GuiGraphics(client, buffering);
        gui.m_280168_().m_252931_(matrices.m_85850_().m_252922_());
        gui.m_280168_().m_252880_(x + (info.kind() == BlockVisualInfo.Kind.FURNACE ? 64 : 41),
                y + (info.kind() == BlockVisualInfo.Kind.FURNACE ? 3 : 7), 0.55f);
        RenderSystem.setShaderColor(1f, 1f, 1f, alpha / 255f);
        int fill = Math.round(36f * net.minecraft.util.Mth.m_14036_(info.progress(), 0f, 1f));
        if (fill > 0) gui.m_280163_(arrowFillTexture, 0, 0, 0f, 0f, fill, 18, 36, 18);
        if (fill < 36) gui.m_280163_(arrowBaseTexture, fill, 0, fill, 0f, 36 - fill, 18, 36, 18);
        buffering.m_109911_();
        RenderSystem.setShaderColor(1f, 1f, 1f, 1f);
    }

    private static void ensureArrowTextures(net.minecraft.client.Minecraft client) {
        // Both textures are created together on first use and then reused every frame.
        if (arrowBaseTexture != null && arrowFillTexture != null) return;
        arrowBaseTexture = registerArrowTexture(client, "lookinfo_arrow_base", 0xd9c8c8c8);
        arrowFillTexture = registerArrowTexture(client, "lookinfo_arrow_fill", 0xffffffff);
    }

    private static net.minecraft.resources.ResourceLocation registerArrowTexture(
            net.minecraft.client.Minecraft client, String id, int color) {
        // The 36×18 image is first filled with the color with its alpha byte cleared, so pixels
        // outside the arrow are transparent. The shape is then painted at full color.
        com.mojang.blaze3d.platform.NativeImage image =
                new com.mojang.blaze3d.platform.NativeImage(36, 18, false);
        image.m_84997_(0, 0, 36, 18, color & 0x00ffffff);
        for (int y = 0; y < 18; y++) {
            for (int x = 0; x < 36; x++) {
                // The shaft covers x < 23 in rows 6–11. The head narrows in steps from x = 23 to a
                // two-row tip in rows 7–10 that reaches the right edge.
                boolean shaft = x < 23 && y >= 6 && y < 12;
                boolean head = (x >= 23 && ((x < 26 && y >= 1 && y < 17)
                        || (x < 29 && y >= 3 && y < 15)
                        || (x < 33 && y >= 5 && y < 13)
                        || (y >= 7 && y < 11)));
                if (shaft || head) image.m_84988_(x, y, color);
            }
        }
        net.minecraft.client.renderer.texture.DynamicTexture texture =
                new net.minecraft.client.renderer.texture.DynamicTexture(image);
        // The returned location is the one later passed to GuiGraphics for drawing.
        net.minecraft.resources.ResourceLocation location =
                client.m_91097_().m_118490_(id, texture);
        texture.m_117960_(true, false);
        return location;
    }

    /**
     * Adds bars under some visuals using the panel's consumer, so they are flushed with the panel.
     * FURNACE and BEEHIVE add nothing here.
     */
    private static void drawVisualBackground(Matrix4f matrix, VertexConsumer consumer,
                                             BlockVisualInfo info, float x, float y, int alpha) {
        switch (info.kind()) {
            case BREWING -> {
                if (info.fuel() > 0) {
                    // The brewing fuel bar is a 51-wide track at 25% alpha with a fill
                    // proportional to fuel; for example, fuel 0.5 fills 25.5 units.
                    drawRect(matrix, consumer, x + 27, y + 40, x + 78, y + 43,
                            (int) (alpha * 0.25f) << 24 | 0xffffff);
                    drawRect(matrix, consumer, x + 27, y + 40, x + 27 + 51 * info.fuel(), y + 43,
                            alpha << 24 | 0xf6b451);
                }
            }
            case CAMPFIRE -> {
                int shown = Math.min(4, info.items().size());
                // The campfire bar spans the shown item row, scaled by progress.
                drawRect(matrix, consumer, x, y + 20, x + (shown * 18 - 2) * info.progress(), y + 23,
                        alpha << 24 | 0x79e7c0);
            }
            case BEEHIVE -> {}
            case INVENTORY -> {
                int shown = Math.min(9, info.items().size());
                // rows is the ceiling of shown/3. For example, 9 stacks make 3 rows, placing the
                // bar at y+58..y+60. With capacity 27 and 12 occupied, it fills 12/27 of the
                // 56-unit width, about 24.9 units.
                int rows = (shown + 2) / 3;
                int width = Math.min(3, shown) * 20 - 4;
                if (info.capacity() > 0) {
                    drawRect(matrix, consumer, x, y + rows * 19 + 1, x + width, y + rows * 19 + 3,
                            (int) (alpha * 0.25f) << 24 | 0xffffff);
                    drawRect(matrix, consumer, x, y + rows * 19 + 1,
                            x + width * net.minecraft.util.Mth.m_14036_(
                                    (float) info.occupied() / info.capacity(), 0f, 1f),
                            y + rows * 19 + 3, alpha << 24 | 0x79e7c0);
                }
            }
            default -> {}
        }
    }

    private static void drawVisualItems(net.minecraft.client.Minecraft client,
                                        com.mojang.blaze3d.vertex.PoseStack matrices,
                                        MultiBufferSource.BufferSource buffering, BlockVisualInfo info,
                                        float x, float y) {
        switch (info.kind()) {
            // Furnace stacks sit at x, x+32 and x+104 in 24-unit icons, with counts right-aligned
            // at each icon's lower right. item(1)'s count is printed only when occupied is
            // positive.
            case FURNACE -> {
                icon(client, matrices, buffering, info.item(0), x, y + 2, 24);
                icon(client, matrices, buffering, info.item(2), x + 32, y + 2, 24);
                icon(client, matrices, buffering, info.item(1), x + 104, y + 2, 24);
                Matrix4f itemCountMatrix = matrices.m_85850_().m_252922_();
                drawFurnaceCount(client, buffering, itemCountMatrix, info.item(0), x + 29, y + 24);
                drawFurnaceCount(client, buffering, itemCountMatrix, info.item(2), x + 61, y + 24);
                if (info.occupied() > 0) drawFurnaceCount(client, buffering, itemCountMatrix,
                        info.item(1), x + 133, y + 24);
            }
            case BREWING -> {
                icon(client, matrices, buffering, info.item(3), x + 3, y + 3, 24);
                // The lower brewing icon appears when there is fuel or slot 4 holds a stack; with
                // fuel but an empty slot, a fixed Items.f_42593_ stack is shown instead. Slots 0–2
                // are drawn to the right, 21 units apart.
                if (info.fuel() > 0 || !info.item(4).m_41619_())
                    icon(client, matrices, buffering, info.item(4).m_41619_()
                            ? new ItemStack(Items.f_42593_) : info.item(4), x + 5, y + 35);
                for (int i = 0; i < 3; i++)
                    icon(client, matrices, buffering, info.item(i), x + 88 + i * 21, y + 5, 20);
            }
            case INVENTORY -> {
                // Up to nine stacks in rows of three, 19 units apart, with the last row centred by
                // inventorySlotX.
                for (int i = 0; i < Math.min(info.items().size(), 9); i++) {
                    icon(client, matrices, buffering, info.item(i),
                            x + inventorySlotX(i, Math.min(info.items().size(), 9)), y + i / 3 * 19);
                }
            }
            case CAMPFIRE -> {
                for (int i = 0; i < Math.min(info.items().size(), 4); i++) icon(client, matrices,
                        buffering, info.item(i), x + i * 18, y);
            }
            case BEEHIVE -> {
                float center = x + 21f;
                String occupied = Integer.toString(info.occupied());
                String max = Integer.toString(info.capacity());
                // Same centring as the count text in render3D, so each icon lands just left of its
                // number.
                float occupiedX = center - (21f + client.f_91062_.m_92895_(occupied)) / 2f;
                float maxX = center - (21f + client.f_91062_.m_92895_(max)) / 2f;
                icon(client, matrices, buffering, new ItemStack(Items.f_42548_), occupiedX, y);
                icon(client, matrices, buffering, new ItemStack(Items.f_42787_), maxX, y + 20);
            }
            default -> {}
        }
    }

    /**
     * Shifts a short last row right by 10 per missing item so it stays centred under full rows.
     * For example, with 5 slots, index 3 gives x 10 and index 4 gives 30, while full rows use 0,
     * 20, 40.
     */
    private static int inventorySlotX(int index, int slots) {
        int columns = Math.min(3, slots);
        int itemsInRow = Math.min(3, slots - index / 3 * 3);
        return (columns - itemsInRow) * 10 + index % 3 * 20;
    }

    private static void drawFurnaceCount(net.minecraft.client.Minecraft client,
                                         MultiBufferSource.BufferSource buffering,
                                         Matrix4f matrix, ItemStack stack, float right, float y) {
        // Empty stacks print nothing. Otherwise the count is drawn with right edge at right, in
        // color −1 with a shadow, and flushed at once.
        if (stack.m_41619_()) return;
        String count = Integer.toString(stack.m_41613_());
        client.f_91062_.m_271703_(count, right - client.f_91062_.m_92895_(count), y, -1, true,
                matrix, buffering, net.minecraft.client.gui.Font.DisplayMode.SEE_THROUGH,
                0, 15728880);
        buffering.m_109911_();
    }

    private static void icon(net.minecraft.client.Minecraft client,
                             com.mojang.blaze3d.vertex.PoseStack matrices,
                             net.minecraft.client.renderer.MultiBufferSource.BufferSource buffering,
                             ItemStack stack, float x, float y) {
        // Uses the default 16-unit icon size.
        icon(client, matrices, buffering, stack, x, y, 16);
    }

    private static void icon(net.minecraft.client.Minecraft client,
                             com.mojang.blaze3d.vertex.PoseStack matrices,
                             net.minecraft.client.renderer.MultiBufferSource.BufferSource buffering,
                             ItemStack stack, float x, float y, float size) {
        // Empty stacks are skipped. Each call builds a GuiGraphics on the shared buffer source and
        // copies the current pose into it, so the caller's pose stack is never modified.
        if (stack.m_41619_()) return;
        net.minecraft.client.gui.GuiGraphics gui =
                new net.minecraft.client.gui.GuiGraphics(client, buffering);
        com.mojang.blaze3d.vertex.PoseStack itemPose = gui.m_280168_();
        itemPose.m_252931_(matrices.m_85850_().m_252922_());
        itemPose.m_252880_(x, y, 0.6f);
        // XY scale is size/16, so 24 gives 1.5 × the normal item size; depth is flattened to 0.025
        // so the item stays nearly flat against the panel.
        itemPose.m_85841_(size / 16f, size / 16f, 0.025f);
        itemPose.m_252880_(0f, 0f, -150f);
        gui.m_280480_(stack, 0, 0);
    }

}
