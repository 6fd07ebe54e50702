// Stand-in of Minecraft's RandomSource: a random number source over java.util.Random.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	/** create: a new source, seeded from the host's seed sequence. */
	static RandomSource m_216327_() {
		return new Impl(Impl.nextSeed());
	}

	static RandomSource create() {
		return m_216327_();
	}

	/** nextInt(bound) */
	int m_188503_(int bound);

	/** nextDouble */
	double m_188500_();

	/** nextGaussian */
	double m_188583_();

	final class Impl implements RandomSource {
		private static Random seeds = new Random();
		private final Random random;

		private Impl(long seed) {
			this.random = new Random(seed);
		}

		private static synchronized long nextSeed() {
			return seeds.nextLong();
		}

		@Override
		public int m_188503_(int bound) {
			return random.nextInt(bound);
		}

		@Override
		public double m_188500_() {
			return random.nextDouble();
		}

		@Override
		public double m_188583_() {
			return random.nextGaussian();
		}
	}
}
