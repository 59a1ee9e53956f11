// Stand-in for Fabric API's WorldRenderContext, so the mod runs without the game.
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;

public record WorldRenderContext(PoseStack matrixStack, Camera camera, float tickDelta) {}
