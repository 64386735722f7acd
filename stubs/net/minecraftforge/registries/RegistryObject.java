// Stand-in: Forge's handle to a deferred registry entry.
package net.minecraftforge.registries;

import java.util.Objects;

public class RegistryObject<T> {
    T value;

    RegistryObject() {}

    /**
     * Fails until the registry event has created the entry.
     */
    public T get() {
        return Objects.requireNonNull(value, "Registry Object not present");
    }
}
