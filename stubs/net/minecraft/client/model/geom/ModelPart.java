// Stand-in for Minecraft's ModelPart: a baked part with its rotation and named children.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
    public float xRot, yRot, zRot;
    private final Map<String, ModelPart> children;

    /**
     * Keeps only the pose's rotation; Minecraft's ModelPart also keeps its offset and cubes.
     */
    public ModelPart(Map<String, ModelPart> children, PartPose pose) {
        this.children = children;
        xRot = pose.xRot();
        yRot = pose.yRot();
        zRot = pose.zRot();
    }

    public ModelPart getChild(String name) {
        if (!children.containsKey(name)) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return children.get(name);
    }
}
