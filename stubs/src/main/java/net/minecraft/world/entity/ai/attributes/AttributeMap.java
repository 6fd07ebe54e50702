// Stand-in of Minecraft's AttributeMap: a living entity's attribute instances, started from its type's supplier.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeMap {
	private final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		if (supplier != null)
			for (Map.Entry<Attribute, Double> e : supplier.standinBaseValues().entrySet())
				instances.put(e.getKey(), new AttributeInstance(e.getKey(), e.getValue()));
	}

	/** The instance of an attribute; one the type did not list is made with the attribute's default value. */
	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.computeIfAbsent(attribute, a -> new AttributeInstance(a, a.m_22082_()));
	}

	public double m_22181_(Attribute attribute) {
		return m_22146_(attribute).m_22135_();
	}

	public void standinCopyFrom(AttributeMap other) {
		for (AttributeInstance inst : other.instances.values())
			m_22146_(inst.m_22099_()).m_22102_(inst);
	}
}
