// Stand-in: Forge's player events.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;

public class PlayerEvent {
    public static class PlayerLoggedOutEvent {
        private final Entity player;

        public PlayerLoggedOutEvent(Entity player) {
            this.player = player;
        }

        /**
         * This gives a plain Entity here; Forge's logout event gives the Player.
         */
        public Entity getEntity() {
            return player;
        }
    }
}
