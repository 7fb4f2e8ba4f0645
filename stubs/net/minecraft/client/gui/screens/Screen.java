// Stand-in for Minecraft's Screen: plain, UI is not rebuilt.
package net.minecraft.client.gui.screens;

public class Screen {}
