// Stand-in: Forge's network channel types.
package net.minecraftforge.network;

public final class Channel {
    private Channel() {}

    public interface VersionTest {
        static VersionTest exact(int version) {
            // This test accepts any version, unlike Forge's, which accepts only the exact one.
            return new VersionTest() {};
        }
    }
}
