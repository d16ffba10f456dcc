// Stand-in for net.minecraft.world.entity.Entity.
package net.minecraft.world.entity;

import java.util.*;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private int id = ENTITY_COUNTER.incrementAndGet();
	private Level level;

	protected Entity(Level level) { this.level = level; }
	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public Level level() { return level; }
	public void setLevel(Level level) { this.level = level; }
	public HolderLookup.Provider registryAccess() { return level.registryAccess(); }
	public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, AttachmentType::createDefault); }
	public <T> T getData(Supplier<AttachmentType<T>> type) { return getData(type.get()); }
	public <T> T setData(Supplier<AttachmentType<T>> type, T data) { return (T) attachments.put(type.get(), data); }

	// Each attachment is saved under its type's registry name.
	public CompoundTag saveWithoutId(CompoundTag tag) {
		CompoundTag saved = new CompoundTag();
		// Saves every registered type, creating defaults for ones the entity lacks, whereas
		// NeoForge saves only attachments the entity holds.
		NeoForgeRegistries.Keys.ATTACHMENT_TYPES.forEach((id, type) -> saved.put(id.toString(), ((INBTSerializable<CompoundTag>) getData(type)).serializeNBT(registryAccess())));
		tag.put("neoforge:attachments", saved);
		return tag;
	}

	public void load(CompoundTag tag) {
		CompoundTag saved = tag.getCompound("neoforge:attachments");
		// An unregistered key is not skipped here; NeoForge logs and skips it.
		for (String key : saved.getAllKeys())
			((INBTSerializable<CompoundTag>) getData(NeoForgeRegistries.Keys.ATTACHMENT_TYPES.get(ResourceLocation.parse(key)))).deserializeNBT(registryAccess(), saved.getCompound(key));
	}
}
