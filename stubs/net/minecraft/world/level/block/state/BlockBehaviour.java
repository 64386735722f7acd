// Stand-in: Minecraft's block settings, taken and not kept.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public final class BlockBehaviour {
    private BlockBehaviour() {}

    public static final class Properties {
        private Properties() {}

        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * Both setters ignore their argument, whereas Minecraft's store the strength and the sound
         * type.
         */
        public Properties m_60978_(float strength) {
            return this;
        }

        public Properties m_60918_(SoundType sound) {
            return this;
        }
    }
}
