// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Level {
    public final boolean f_46443_;
    private final List<Entity> entities = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
    public Entity m_6815_(int id) { return entities.stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null); }

    /**
     * The range is inclusive here. Minecraft compares strictly, skips spectators and treats a
     * negative range as unlimited.
     */
    public Player m_45930_(Entity from, double range) {
        return (Player) entities.stream().filter(e -> e instanceof Player && e.m_20182_().m_82554_(from.m_20182_()) <= range)
                .min(Comparator.comparingDouble(e -> e.m_20182_().m_82554_(from.m_20182_()))).orElse(null);
    }
}
