// Stand-in for net.minecraft.world.level.Level: a dimension's entities by id, on either side.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
	/**
	 * Every level shares one empty provider with no registries.
	 */
	private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};
	private final ResourceLocation dimension;
	private final Map<Integer, Entity> entities = new LinkedHashMap<>();

	public Level(ResourceLocation dimension) { this.dimension = dimension; }
	public ResourceLocation dimension() { return dimension; }
	public HolderLookup.Provider registryAccess() { return REGISTRIES; }
	public Entity getEntity(int id) { return entities.get(id); }
	public void removeEntity(Entity entity) { entities.remove(entity.getId(), entity); }
	public List<? extends Player> players() { return entities.values().stream().filter(Player.class::isInstance).map(Player.class::cast).toList(); }

	public void addEntity(Entity entity) {
		entity.setLevel(this);
		entities.put(entity.getId(), entity);
	}
}
