// Stand-in of Minecraft's RandomSource: a random number source over java.util.Random; seeds can be fixed for runs.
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

	/** create(seed) */
	static RandomSource m_216335_(long seed) {
		return new Impl(seed);
	}

	/** Makes every later create() reproducible from this seed (host runs and tests). */
	static void standinSeed(long seed) {
		Impl.seeds = new Random(seed);
	}

	/** nextInt(bound) */
	int m_188503_(int bound);

	/** nextInt() */
	int m_188502_();

	/** nextLong */
	long m_188505_();

	/** nextBoolean */
	boolean m_188499_();

	/** nextFloat */
	float m_188501_();

	/** nextDouble */
	double m_188500_();

	/** nextGaussian */
	double m_188583_();

	/** nextIntBetweenInclusive */
	default int m_216339_(int min, int max) {
		return m_188503_(max - min + 1) + min;
	}

	/** nextInt(origin, bound): origin inclusive, bound exclusive. */
	default int m_216332_(int origin, int bound) {
		if (origin >= bound)
			throw new IllegalArgumentException("bound - origin is non positive");
		return origin + m_188503_(bound - origin);
	}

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
		public int m_188502_() {
			return random.nextInt();
		}

		@Override
		public long m_188505_() {
			return random.nextLong();
		}

		@Override
		public boolean m_188499_() {
			return random.nextBoolean();
		}

		@Override
		public float m_188501_() {
			return random.nextFloat();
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
