// Stand-in of Minecraft's Holder: a reference to a registry value, by key (Reference).
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	/** value */
	T m_203334_();

	/** unwrapKey */
	Optional<ResourceKey<T>> m_203543_();

	/** is(key) */
	default boolean m_203565_(ResourceKey<T> key) {
		return m_203543_().map(k -> k == key).orElse(false);
	}

	/** A holder bound to a key of a registry; its value is whatever the registry holds under the key. */
	class Reference<T> implements Holder<T> {
		private final Registry<T> owner;
		private final ResourceKey<T> key;

		Reference(Registry<T> owner, ResourceKey<T> key) {
			this.owner = owner;
			this.key = key;
		}

		@Override
		public T m_203334_() {
			return owner.m_6246_(key);
		}

		@Override
		public Optional<ResourceKey<T>> m_203543_() {
			return Optional.of(key);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "}";
		}
	}
}
