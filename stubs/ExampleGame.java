// Stand-in for the game: loads the mod, spawns, ticks and hits each creature.
import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkRegistry;
import net.renmenex.marionette_lib.MarionetteMod;
import net.renmenex.marionette_lib.entity.examples.octopus.OctopusEntity;
import net.renmenex.marionette_lib.entity.examples.worm.WormEntity;
import net.renmenex.marionette_lib.entity.examples.wyvern.WyvernEntity;
import net.renmenex.marionette_lib.utility.AbstractPartEntity;

public class ExampleGame {
    public static void main(String[] args) {
        new MarionetteMod();
        Level server = new Level(false);
        Player player = new Player(server), clientPlayer = new Player(new Level(true));
        clientPlayer.m_20234_(player.m_19879_());
        player.m_146884_(new Vec3(Double.parseDouble(args[0]), 0, 0));
        server.m_7967_(player);
        NetworkRegistry.connection = player;
        for (EntityType<? extends Mob> type : List.of(new EntityType<>(OctopusEntity::new), new EntityType<>(WormEntity::new), new EntityType<>(WyvernEntity::new))) {
            Mob creature = type.m_20615_(server);
            server.m_7967_(creature);
            creature.m_8119_();
            AbstractPartEntity<?>[] parts = (AbstractPartEntity<?>[]) creature.getParts();
            double distance = parts[parts.length - 1].getEndPos().m_82554_(player.m_20182_());
            parts[0].m_6469_(clientPlayer.m_269291_().m_269075_(clientPlayer), 5);
            System.out.printf("%s: chain end %.2f from the player, health %.0f%n", creature.getClass().getSimpleName(), distance, creature.m_21223_());
        }
    }
}
