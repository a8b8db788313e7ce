// Stand-in for the game's GameSettings (the type alone).
package net.minecraft.client.settings;

public class GameSettings {
}
