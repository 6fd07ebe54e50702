// Stand-in of Minecraft's GoalSelector: a mob's prioritised goals; runs those that can, each tick.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Unlike Minecraft, goals cannot be removed and control flags cannot be disabled; goals can only
 * be added.
 */
public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void m_25373_() {
		for (Entry e : goals)
			if (e.running && !e.goal.m_8045_()) {
				e.running = false;
				e.goal.m_8041_();
			}
		for (Entry e : goals) {
			if (e.running || !e.goal.m_8036_())
				continue;
			boolean blocked = false;
			for (Entry other : goals)
				if (other != e && other.running && !Collections.disjoint(other.goal.m_7684_(), e.goal.m_7684_())
						&& (other.priority <= e.priority || !other.goal.m_6767_()))
					blocked = true;
			if (blocked)
				continue;
			for (Entry other : goals)
				if (other != e && other.running && !Collections.disjoint(other.goal.m_7684_(), e.goal.m_7684_())) {
					other.running = false;
					other.goal.m_8041_();
				}
			e.running = true;
			e.goal.m_8056_();
		}
		for (Entry e : goals)
			if (e.running)
				e.goal.m_8037_();
	}

	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
