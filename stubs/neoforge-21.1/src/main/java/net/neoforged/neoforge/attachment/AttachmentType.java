// Stand-in for net.neoforged.neoforge.attachment.AttachmentType.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.neoforged.neoforge.common.util.INBTSerializable;

public record AttachmentType<T>(Supplier<T> defaultValueSupplier) {
	public T createDefault() { return defaultValueSupplier.get(); }

	public static <S extends INBTSerializable<?>> Builder<S> serializable(Supplier<S> defaultValueSupplier) { return new Builder<>(defaultValueSupplier); }

	public record Builder<T>(Supplier<T> defaultValueSupplier) {
		/**
		 * Keeps no serializer; saving relies on the value being INBTSerializable.
		 */
		public AttachmentType<T> build() { return new AttachmentType<>(defaultValueSupplier); }
	}
}
