// Stand-in for Minecraft's Minecraft client, with the user the host signs in.
package net.minecraft.client;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private User user;

    public static Minecraft getInstance() { return INSTANCE; }

    public User getUser() { return user; }

    /**
     * Minecraft's own has no such setter.
     */
    public void setUser(User user) { this.user = user; }
}
