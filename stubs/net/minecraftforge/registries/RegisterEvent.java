// Stand-in: Forge's registry event, posted once for each registry, blocks before items.
package net.minecraftforge.registries;

public record RegisterEvent(IForgeRegistry<?> registry) {
}
