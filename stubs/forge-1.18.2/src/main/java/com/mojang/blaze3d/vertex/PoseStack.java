// Stand-in for Mojang's PoseStack (no renderer here).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
